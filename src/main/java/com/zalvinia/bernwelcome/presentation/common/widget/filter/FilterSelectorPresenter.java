/*
 * Presenter for the filter dialog that turns a request (category keys plus a map of available
 * keys) and the user's choices into page models. Requests and the current state live in a
 * FilterInternalChannel. Clicks build candidate states that pass through mValidateSubject, are
 * pruned by the mapper against the current groups and availability, and are written back to the
 * channel. attachView wires these streams. Apply reads the channel's state and hands a response to
 * the view's delegate.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import com.zalvinia.bernwelcome.domain.interactor.FilterInteractor;
import com.zalvinia.bernwelcome.domain.model.FilterGroupModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.model.FilterItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterInternalChannel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterInternalState;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.moqod.android.rxutils.RxUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Actions;
import rx.subjects.PublishSubject;

public class FilterSelectorPresenter extends BasePresenter<FilterSelectorContract.View> implements FilterSelectorContract.EventListener {


    private final FilterInteractor mFilterInteractor;
    private final FilterSelectorMapper mMapper;

    private final FilterInternalChannel mStateChannel = new FilterInternalChannel();
    /**
     * A PublishSubject keeps no value, so a candidate sent before attachView subscribes is
     * dropped.
     */
    private final PublishSubject<FilterInternalState> mValidateSubject = PublishSubject.create();


    @Inject
    public FilterSelectorPresenter(final FilterInteractor interactor,
                                   final FilterSelectorMapper mapper) {
        mFilterInteractor = interactor;
        mMapper = mapper;
    }


    @Override
    public void attachView(final FilterSelectorContract.View view) {
        super.attachView(view);

        // Loads groups only when the category keys change. switchMap drops a load still in flight
        // once new keys arrive. replay(1).refCount() shares the latest list between the validation
        // and page pipelines, so one load feeds both.
        Observable<List<FilterGroupModel>> filterGroupModelList = mStateChannel.getRequestObservable()
                .map(FilterRequestUiModel::getCategoryKeys)
                .distinctUntilChanged()
                .switchMap(mFilterInteractor::getFiltersByKeys)
                .replay(1)
                .refCount();

        // Each candidate is validated once, on the calling thread, against the latest groups and
        // available keys. A candidate that arrives before both are known is not validated.
        Observable<FilterInternalState> stateObservable = mValidateSubject.withLatestFrom(
                filterGroupModelList
                        .map(mMapper::groupKeysAndItemKeysByGroupKey)
                        .distinctUntilChanged(),

                mStateChannel.getRequestObservable()
                        .map(FilterRequestUiModel::getAvailableFilterKeys)
                        .distinctUntilChanged(),

                (candidate, groupKeys, availableKeys) -> mMapper.validateSelections(groupKeys, availableKeys, candidate));
        // Writing the validated state into the channel feeds the state stream that the page
        // pipeline below reads.
        manageSubscription(stateObservable
                .doOnNext(mStateChannel::update)
                .compose(RxUtils.applySchedulers())
                .subscribe(Actions.empty(), EmptyAction.ERROR));

        // Emits only after groups, available keys and state have each produced a value, then
        // re-maps on any change. The result replaces the pager's pages.
        Observable<List<Object>> itemModelListObservable = Observable.combineLatest(
                filterGroupModelList,

                mStateChannel.getRequestObservable()
                        .map(FilterRequestUiModel::getAvailableFilterKeys)
                        .distinctUntilChanged(),

                mStateChannel.getStateObservable()
                        .distinctUntilChanged(),

                mMapper::mapData);

        manageSubscription(itemModelListObservable
                .compose(RxUtils.applySchedulers())
                .subscribe(models -> getView().updatePages(models), EmptyAction.ERROR));
    }


    @Override
    public void onStateChanged(final FilterRequestUiModel request, final FilterResponseUiModel response) {
        mStateChannel.update(request, response);
    }


    @Override
    public void onFilterItemClicked(final FilterItemUiModel item) {
        // The click only proposes a state. It reaches the channel after validation in the pipeline
        // that attachView builds.
        FilterInternalState internalState = FilterInternalState.create(
                mStateChannel.getStateValue(),
                item.getParentKey(),
                item.getKey());
        mValidateSubject.onNext(internalState);
    }


    @Override
    public void onDateRangeChanged(final Date start, final Date end) {
        FilterInternalState internalState = FilterInternalState.create(
                mStateChannel.getStateValue(),
                start, end);
        mValidateSubject.onNext(internalState);
    }


    @Override
    public void onCloseClicked() {
        getView().getEventDelegate().onFilterCloseClicked();
    }


    @Override
    public void onApplyClicked() {
        // Builds the response from the channel's state at the moment of the click.
        FilterResponseUiModel response = FilterInternalState.response(mStateChannel.getStateValue());
        getView().getEventDelegate().onFilterApplyClicked(response);
    }


    @Override
    public void onResetClicked() {
        mStateChannel.reset();
    }

}
