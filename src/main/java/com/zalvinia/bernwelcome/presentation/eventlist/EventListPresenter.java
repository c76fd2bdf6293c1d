/*
 * Drives the event list screen. On attach it loads full event data from the interactor, re-emits
 * it through RxRepeatTimer using timestamps from the mapper, and feeds two chains from one shared
 * source: one sends filter choices to the view, and the other combines mapped events with the
 * user's current filter, groups them and renders them. Filter changes arrive through
 * onFilterChanged and are pushed into a subject that the render chain listens to, so the list
 * updates without reloading the data. Search and event-item clicks are forwarded to the delegate,
 * and the other callbacks do nothing.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventMoreUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.RxRepeatTimer;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.moqod.android.rxutils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class EventListPresenter
        extends BasePresenter<EventListContract.View>
        implements EventListContract.EventListener {

    private final PoiInteractor mPoiInteractor;
    private final EventListMapper mUiMapper;
    private final EventListContract.EventDelegate mDelegate;
    /**
     * Seeded with null so that combineLatest in attachView can emit as soon as the first data
     * arrives, before the user has picked any filter; combineLatest waits until every source has
     * emitted once.
     */
    private final BehaviorSubject<FilterResponseUiModel> mFilterChannel = BehaviorSubject.create((FilterResponseUiModel) null);

    @Inject
    public EventListPresenter(PoiInteractor poiInteractor,
                              EventListMapper uiMapper,
                              EventListDelegateImpl delegate) {
        this.mPoiInteractor = poiInteractor;
        this.mUiMapper = uiMapper;
        this.mDelegate = delegate;
    }

    @Override
    public void attachView(EventListContract.View view) {
        super.attachView(view);
        // replay(1).refCount() lets the two chains below share one upstream subscription and hands
        // the latest list to whichever chain subscribes second.
        Observable<List<FullPoiModel>> result = mPoiInteractor
                .getFullEvents()
                .compose(data -> RxRepeatTimer.create(data, mUiMapper::createUpdateTimestamp))
                .map(mUiMapper::filter)
                .replay(1)
                .refCount();

        Subscription filterSub = result
                .map(data -> FilterRequestUiModel.create("events", data))
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(model -> getView().setFilterData(model), EmptyAction.ERROR);
        manageSubscription(filterSub);

        // Emits whenever either the mapped data or the filter changes, using the latest of each.
        // observeOn(Schedulers.io()) moves filter values off the caller's thread, so the filtering
        // and grouping that follow a filter change run on an io thread.
        Subscription sub = Observable.combineLatest(
                result.map(mUiMapper::mapData),
                mFilterChannel.observeOn(Schedulers.io()),
                mUiMapper::filter)
                .map(mUiMapper::groupData)
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(list -> getView().renderEvents(list), EmptyAction.ERROR);
        manageSubscription(sub);
    }

    @Override
    public void onSearchClicked() {
        mDelegate.onSearchClicked();
    }

    @Override
    public void onEventMoreClicked(EventMoreUiModel model) {
        //nothing to do
    }

    @Override
    public void onEventItemClicked(EventItemUiModel model) {
        mDelegate.onEventClicked(model);
    }

    @Override
    public void onEventSwipeOutEnd() {
        //nothing to do
    }

    @Override
    public void onFilterChanged(FilterResponseUiModel response) {
        // This is the only place that pushes filter values; each value triggers a new filtered
        // render through the combineLatest chain in attachView.
        mFilterChannel.onNext(response);
    }
}
