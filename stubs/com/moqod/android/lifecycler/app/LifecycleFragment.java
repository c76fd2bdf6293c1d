// Stand-in for the private moqod library (com.moqod.android.lifecycler.app.LifecycleFragment), which no registry serves.
package com.moqod.android.lifecycler.app;

import androidx.fragment.app.Fragment;

import com.moqod.android.lifecycler.LifecycleAdapter;
import com.moqod.android.lifecycler.LifecycleDispatcher;

/**
 * A Fragment that hands its start, resume, pause, stop and destroy on to every adapter added
 * with {@link #addLifecycle(LifecycleAdapter)}.
 */
public class LifecycleFragment extends Fragment {

    private final LifecycleDispatcher mDispatcher = new LifecycleDispatcher();

    public void addLifecycle(LifecycleAdapter adapter) {
        mDispatcher.add(adapter);
    }

    public void removeLifecycle(LifecycleAdapter adapter) {
        mDispatcher.remove(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        mDispatcher.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDispatcher.onResume();
    }

    @Override
    public void onPause() {
        mDispatcher.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mDispatcher.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mDispatcher.onDestroy();
        super.onDestroy();
    }
}
