// Part of the stand-in for the private moqod library (lifecycler), which no registry serves.
package com.moqod.android.lifecycler;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the adapters added to a host and hands each lifecycle call on to all of them.
 */
public class LifecycleDispatcher {

    private final List<LifecycleAdapter> mAdapters = new ArrayList<>();

    public void add(LifecycleAdapter adapter) {
        mAdapters.add(adapter);
    }

    public void remove(LifecycleAdapter adapter) {
        mAdapters.remove(adapter);
    }

    public void onStart() {
        for (LifecycleAdapter adapter : new ArrayList<>(mAdapters)) {
            adapter.onStart();
        }
    }

    public void onResume() {
        for (LifecycleAdapter adapter : new ArrayList<>(mAdapters)) {
            adapter.onResume();
        }
    }

    public void onPause() {
        for (LifecycleAdapter adapter : new ArrayList<>(mAdapters)) {
            adapter.onPause();
        }
    }

    public void onStop() {
        for (LifecycleAdapter adapter : new ArrayList<>(mAdapters)) {
            adapter.onStop();
        }
    }

    public void onDestroy() {
        for (LifecycleAdapter adapter : new ArrayList<>(mAdapters)) {
            adapter.onDestroy();
        }
    }
}
