// Stand-in for the private moqod library (com.moqod.android.lifecycler.app.LifecycleActivity), which no registry serves.
package com.moqod.android.lifecycler.app;

import androidx.fragment.app.FragmentActivity;

import com.moqod.android.lifecycler.LifecycleAdapter;
import com.moqod.android.lifecycler.LifecycleDispatcher;

/**
 * A FragmentActivity that hands its start, resume, pause, stop and destroy on to every adapter
 * added with {@link #addLifecycle(LifecycleAdapter)}.
 */
public class LifecycleActivity extends FragmentActivity {

    private final LifecycleDispatcher mDispatcher = new LifecycleDispatcher();

    public void addLifecycle(LifecycleAdapter adapter) {
        mDispatcher.add(adapter);
    }

    public void removeLifecycle(LifecycleAdapter adapter) {
        mDispatcher.remove(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mDispatcher.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDispatcher.onResume();
    }

    @Override
    protected void onPause() {
        mDispatcher.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mDispatcher.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mDispatcher.onDestroy();
        super.onDestroy();
    }
}
