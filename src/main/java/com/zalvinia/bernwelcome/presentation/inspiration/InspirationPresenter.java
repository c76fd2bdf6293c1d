/*
 * Drives the inspiration screen. It merges weather, POIs, favorite category keys, upcoming events,
 * per-date event page counts and the current day into one item list, which InspirationUiMapper
 * builds and the view renders. attachView starts a half-hourly weather refresh and this combined
 * stream. Adapter callbacks grow the page-count map, toggle POI favorites, or hand navigation to
 * InspirationNavigationDelegate.
 */
package com.zalvinia.bernwelcome.presentation.inspiration;

import com.zalvinia.bernwelcome.Constants;
import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.UserInteractor;
import com.zalvinia.bernwelcome.domain.interactor.WeatherInteractor;
import com.zalvinia.bernwelcome.domain.model.CetDateModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.domain.model.FullWeatherModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventMoreUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.inspiration.mapper.InspirationUiMapper;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.RxRepeatTimer;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class InspirationPresenter
        extends BasePresenter<InspirationContract.View>
        implements InspirationContract.EventListener {
    private final InfoTreeInteractor mInfoTreeInteractor;
    private final CategoryInteractor mCategoryInteractor;
    private final InspirationUiMapper mUiMapper;
    private final PoiInteractor mPoiInteractor;
    private final FavoritesInteractor mFavoritesInteractor;
    private final UserInteractor mUserInteractor;
    private final WeatherInteractor mWeatherInteractor;
    private final InspirationNavigationDelegate mNavigationDelegate;

    /**
     * Map of <date, pages> for each day of event pager.
     */
    private final BehaviorSubject<Map<Long, Integer>> mMorePagesByDateSubject =
            BehaviorSubject.create(new HashMap<>());

    @Inject
    public InspirationPresenter(InfoTreeInteractor infoTreeInteractor,
                                CategoryInteractor categoryInteractor,
                                InspirationUiMapper uiMapper,
                                PoiInteractor poiInteractor,
                                FavoritesInteractor favoritesInteractor,
                                UserInteractor userInteractor,
                                WeatherInteractor weatherInteractor,
                                InspirationNavigationDelegate navigationDelegate) {
        mInfoTreeInteractor = infoTreeInteractor;
        mCategoryInteractor = categoryInteractor;
        mUiMapper = uiMapper;
        mPoiInteractor = poiInteractor;
        mFavoritesInteractor = favoritesInteractor;
        mUserInteractor = userInteractor;
        mWeatherInteractor = weatherInteractor;
        mNavigationDelegate = navigationDelegate;
    }

    /**
     * Each call starts two subscriptions handed to manageSubscription. The first ticks at once and
     * then every 30 minutes, asking the weather interactor to refresh. switchMap drops an
     * unfinished refresh when the next tick arrives, and a failure becomes an empty result so the
     * timer keeps going. toCompletable discards the refresh's items.
     */
    @Override
    public void attachView(InspirationContract.View view) {
        super.attachView(view);

        // Update once a half hour
        manageSubscription(Observable.interval(0, 30, TimeUnit.MINUTES)
                .switchMap(tick -> mWeatherInteractor.updateWeather(Constants.INSPIRATION_DAYS_LOAD)
                        .toObservable()
                        .onErrorResumeNext(throwable -> Observable.empty()))
                .toCompletable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), EmptyAction.ERROR));

        // Weather errors become an empty list, so a failed read does not end the combined stream
        // below.
        Observable<List<FullWeatherModel>> weatherObs =
                mWeatherInteractor.getWeather()
                        .onErrorReturn(throwable -> Collections.emptyList());

        Observable<List<FullPoiModel>> poiObs = mPoiInteractor.getFullPois();
        Observable<Set<String>> favoritesObs = mFavoritesInteractor.getFavoriteCategoryKeys();
        // Every minute this computes the end of the event window as now plus INSPIRATION_DAYS_LOAD
        // days; a load of 3 days adds 259,200,000 ms. Only a changed end triggers a new query, and
        // switchMap abandons the previous one.
        Observable<List<FullPoiModel>> eventsObs = Observable.interval(0, 1, TimeUnit.MINUTES)
                .map(tick -> CetDateModel.create().getNowTimestamp() + TimeUnit.DAYS.toMillis(Constants.INSPIRATION_DAYS_LOAD))
                .distinctUntilChanged()
                .switchMap(mPoiInteractor::getFullEventsByPeriodEnd)
                .compose(upstream -> RxRepeatTimer.create(upstream, mUiMapper::createEventsUpdateTimestamp));

        // Force update current day
        Observable<CetDateModel> nowObs = Observable.interval(0, 5, TimeUnit.SECONDS)
                .map(tick -> CetDateModel.create())
                .distinctUntilChanged(CetDateModel::getStartDayTimestamp);

        // Nothing renders until all six sources have emitted once; the page-count subject is
        // seeded with an empty map, so it never holds back the first render. After that, any
        // single emission re-runs mUiMapper.map with the latest values of the rest. nowObs polls
        // every 5 seconds but passes a value only when the start-of-day timestamp changes. An
        // error from any source is logged and ends the stream.
        manageSubscription(Observable.combineLatest(
                weatherObs,
                poiObs,
                favoritesObs,
                eventsObs,
                mMorePagesByDateSubject.asObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                nowObs,
                mUiMapper::map)
                .compose(RxUtils.applySchedulers())
                .subscribe(items -> getView().renderData(items), Logging::e));
    }

    /* Event listener */

    @Override
    public void onMoreClicked(long type) {
        // Copies the current map instead of editing it, so the map already handed to the mapper is
        // never changed under it.
        Map<Long, Integer> moreEventPagesByDate = new HashMap<>(mMorePagesByDateSubject.getValue());

        Integer count = moreEventPagesByDate.get(type);
        // A key seen for the first time counts as 0, so two clicks on key 5 take the map from {}
        // to {5=1} to {5=2}.
        int newCount = (count != null ? count : 0) + 1;

        moreEventPagesByDate.put(type, newCount);

        // Emitting the new map makes combineLatest rebuild and re-render the list with the
        // incremented count.
        mMorePagesByDateSubject.onNext(moreEventPagesByDate);
    }

    @Override
    public void onPoiItemRootClicked(PoiItemUiModel model) {
        mNavigationDelegate.onNavigateToPoiDetails(model.getId(), model.getTitle());
    }

    @Override
    public void onPoiItemFavoriteClicked(PoiItemUiModel model, boolean favorite) {
        // Runs the favorite update on an io thread; failures go to EmptyAction.ERROR, and nothing
        // is rendered here directly.
        manageSubscription(mFavoritesInteractor.setFavoritePois(model.getId(), model.getIds(), favorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), EmptyAction.ERROR));
    }

    @Override
    public void onEventItemClicked(EventItemUiModel model) {
        mNavigationDelegate.onNavigateToPoiDetails(model.getId(), model.getTitle());
    }

    @Override
    public void onEventMoreClicked(EventMoreUiModel model) {
        mNavigationDelegate.onNavigateToEventList();
    }

    @Override
    public void onEventSwipeOutEnd() {
        mNavigationDelegate.onNavigateToEventList();
    }
}
