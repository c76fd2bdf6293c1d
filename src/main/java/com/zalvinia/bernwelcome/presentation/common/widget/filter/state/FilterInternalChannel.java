/*
 * Keeps the latest filter request and internal filter state. Each is held in a volatile field for
 * direct reads and is also pushed through a BehaviorSubject, so a new subscriber first gets the
 * last value. The synchronized update and reset methods write the field and then emit it, so the
 * getters and subscribers see the same value. The two-argument update also turns a response into
 * internal state, while reset keeps the current state but clears its selections and dates.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.state;

import java.util.HashMap;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Channel to exchange and store the filter request- and response-objects
 */
public class FilterInternalChannel {

    private volatile FilterRequestUiModel mRequestValue;
    private BehaviorSubject<FilterRequestUiModel> mRequestSubject = BehaviorSubject.create();

    private volatile FilterInternalState mStateValue;
    private BehaviorSubject<FilterInternalState> mStateSubject = BehaviorSubject.create();



    public FilterRequestUiModel getRequestValue() {
        return mRequestValue;
    }

    public Observable<FilterRequestUiModel> getRequestObservable() {
        // Delivery happens on the io scheduler. Repeats are judged by FilterRequestUiModel.equals,
        // which ignores the enabled flag, so a request that differs only in that flag is not
        // emitted again.
        return mRequestSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).distinctUntilChanged();
    }



    public FilterInternalState getStateValue() {
        return mStateValue;
    }

    public Observable<FilterInternalState> getStateObservable() {
        // FilterInternalState does not override equals here, so only an emission of the very same
        // instance is dropped.
        return mStateSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).distinctUntilChanged();
    }



    public synchronized void update(FilterRequestUiModel request, FilterResponseUiModel response) {
        mRequestValue = request;
        mRequestSubject.onNext(mRequestValue);

        mStateValue = FilterInternalState.create(response);
        mStateSubject.onNext(mStateValue);
    }

    public synchronized void update(FilterInternalState value) {
        mStateValue = value;
        mStateSubject.onNext(mStateValue);
    }

    public synchronized void reset() {
        // Needs an earlier update, because cloning a null state fails.
        FilterInternalState value = FilterInternalState.clone(mStateValue);
        value.setSelections(new HashMap<>());
        value.setStartDate(null);
        value.setEndDate(null);

        mStateValue = value;
        mStateSubject.onNext(mStateValue);
    }

}
