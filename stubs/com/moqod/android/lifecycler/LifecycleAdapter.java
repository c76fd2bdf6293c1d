// Stand-in for the private moqod library (com.moqod.android.lifecycler.LifecycleAdapter), which no registry serves.
package com.moqod.android.lifecycler;

/**
 * Receives the lifecycle calls of the activity or fragment it was added to. Every call does
 * nothing by default; subclasses override the ones they need.
 */
public class LifecycleAdapter {

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
