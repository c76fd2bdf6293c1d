/*
 * Keeps every tracked MapView in step with the host's lifecycle, so a map added at any point
 * catches up to the current state. onMapCreated calls onCreate and records the map, and
 * onMapAttached replays onStart and onResume as far as the current state has reached. The host
 * callbacks forward start, resume, pause and stop to the attached maps only. onMapDetached unwinds
 * pause and stop, and onDestroy detaches every attached map and then destroys every created map. A
 * map should be created before it is attached, and detached before it is dropped.
 */
package com.zalvinia.bernwelcome.presentation.common.lifecycle;

import com.annimon.stream.Stream;
import com.google.android.gms.maps.MapView;
import com.moqod.android.lifecycler.LifecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapLifecycle extends LifecycleAdapter {


    /**
     * The declaration order is meaningful: attach and detach compare ordinals, so each state must
     * come after the states it includes.
     */
    enum State {
        IDLE,
        CREATED,
        STARTED,
        RESUMED
    }

    private State state = State.IDLE;

    private List<MapView> createdMaps = new ArrayList<>();
    private List<MapView> attachedMaps = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        Stream.of(attachedMaps).forEach(MapView::onStart);
        state = State.STARTED;
    }

    @Override
    public void onResume() {
        Stream.of(attachedMaps).forEach(MapView::onResume);
        state = State.RESUMED;
    }

    @Override
    public void onPause() {
        super.onPause();
        Stream.of(attachedMaps).forEach(MapView::onPause);
        state = State.STARTED;
    }

    @Override
    public void onStop() {
        super.onStop();
        Stream.of(attachedMaps).forEach(MapView::onStop);
        state = State.CREATED;
    }

    @Override
    public void onDestroy() {
        clearMaps();
        state = State.IDLE;
    }

    public void onMapCreated(MapView map) {
        map.onCreate(null);
        createdMaps.add(map);
    }

    public void onMapAttached(MapView map) {
        // For example, attaching while STARTED calls only onStart, and attaching while RESUMED
        // calls onStart and then onResume. Attaching while IDLE or CREATED calls neither, and the
        // next onStart or onResume delivers them.
        if (state.ordinal() >= State.STARTED.ordinal()) {
            map.onStart();
        }
        if (state.ordinal() >= State.RESUMED.ordinal()) {
            map.onResume();
        }
        attachedMaps.add(map);
    }

    public void onMapDetached(MapView map) {
        // This mirrors onMapAttached in reverse: pause is undone before stop, and only the steps
        // the map has actually received are undone.
        if (state.ordinal() >= State.RESUMED.ordinal()) {
            map.onPause();
        }
        if (state.ordinal() >= State.STARTED.ordinal()) {
            map.onStop();
        }
        attachedMaps.remove(map);
    }

    private void onMapDestroyed(MapView map) {
        map.onDestroy();
        createdMaps.remove(map);
    }

    private void clearMaps() {
        // The loop iterates over a copy because onMapDetached removes each map from attachedMaps,
        // which would otherwise change the list during iteration.
        Stream.of(new ArrayList<>(attachedMaps)).forEach(this::onMapDetached);
        // This runs after detaching, so a map gets its pause and stop (if the state calls for
        // them) before onDestroy, which also removes it from createdMaps.
        Stream.of(new ArrayList<>(createdMaps)).forEach(this::onMapDestroyed);
    }
}
