/*
 * Holds the current ScreenState in a BehaviorSubject and rebuilds it on every change. init() must
 * run before onGuestTextChanged or onRunningChanged, because those methods read get(), which is
 * null until the first emission. Each change copies one map, puts a single entry and emits a new
 * state. Subscribers to observe() get the latest state at once, and only states that differ from
 * the one before.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ScreenStateManager {
    /**
     * Created without an initial value, so getValue() returns null until init() emits.
     */
    private BehaviorSubject<ScreenState> mStateSubject = BehaviorSubject.create();

    @Inject
    public ScreenStateManager() {
    }

    public void init() {
        // set running to false and emit last or default state
        ScreenState lastState = mStateSubject.getValue();
        // On a repeated init, guest texts are kept but all running flags are cleared; the first
        // call emits the state with both maps empty.
        ScreenState newState = lastState != null ?
                (lastState.toBuilder().runningByCodeMap(Collections.emptyMap()).build()) :
                (ScreenState.builder().build());
        mStateSubject.onNext(newState);
    }

    public Observable<ScreenState> observe() {
        // Equality is by map contents, so setting a guest to its current text emits a state that
        // observers never receive.
        return mStateSubject.distinctUntilChanged();
    }

    /**
     * get() and both change methods share this object's lock, so one change's read, copy and emit
     * cannot interleave with another's.
     */
    public synchronized ScreenState get() {
        return mStateSubject.getValue();
    }

    public synchronized void onGuestTextChanged(String code, String guest) {
        ScreenState oldState = get();
        // Copies before putting, because the current map may be the immutable empty map and is
        // also referenced by the previous state.
        Map<String, String> newGuestByCodeMap = new HashMap<>(oldState.guestByCodeMap());
        newGuestByCodeMap.put(code, guest);
        ScreenState newState = oldState.toBuilder().guestByCodeMap(newGuestByCodeMap).build();
        mStateSubject.onNext(newState);
    }

    public synchronized void onRunningChanged(String code, Boolean running) {
        ScreenState oldState = get();
        Map<String, Boolean> newRunningByCodeMap = new HashMap<>(oldState.runningByCodeMap());
        newRunningByCodeMap.put(code, running);
        ScreenState newState = oldState.toBuilder().runningByCodeMap(newRunningByCodeMap).build();
        mStateSubject.onNext(newState);
    }
}
