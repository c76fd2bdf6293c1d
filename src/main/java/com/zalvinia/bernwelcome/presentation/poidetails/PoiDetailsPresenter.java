/*
 * Presenter for the place details screen. On attachView it loads one full place or event by the
 * view's id and shares that stream among three subscriptions. These render the details, the
 * opening hours (combined with a collapsed/expanded flag) and up to three related places from the
 * same subcategory. Click handlers mostly log an analytics event and then hand off to the
 * navigation delegate. Favorite toggles write through the favorites interactor on the io
 * scheduler. Sharing combines place and share data into an external link before the share route is
 * opened.
 */
package com.zalvinia.bernwelcome.presentation.poidetails;

import android.util.Pair;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.ShareInteractor;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.mapper.HoursUiMapper;
import com.zalvinia.bernwelcome.presentation.poidetails.mapper.PoiDetailsMapper;
import com.zalvinia.bernwelcome.presentation.poidetails.model.PoiDetailsUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.model.RelevantDataModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.bernwelcome.utils.links.LinksConverter;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.utils.CollectionUtils;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class PoiDetailsPresenter extends BasePresenter<PoiDetailsContract.View> implements PoiDetailsContract.EventListener {

    private final PoiInteractor mPoiInteractor;
    private final ShareInteractor mShareInteractor;
    private final FavoritesInteractor mFavoritesInteractor;
    private final LinksConverter mLinksConverter;
    private final PoiDetailsMapper mPoiDetailsMapper;
    private final HoursUiMapper mHoursUiMapper;
    private final PoiUiMapper mPoiUiMapper;
    private final PoiDetailsNavigationDelegate mNavigationDelegate;
    private final TrackingEventHandler mTrackingHandler;

    /**
     * Starts at true, so hours render collapsed. Because combineLatest waits for a value from
     * every source, this initial value lets the hours render as soon as the first place arrives.
     */
    private final BehaviorSubject<Boolean> mOpeningHoursCollapsedChannel = BehaviorSubject.create(true);

    @Inject
    public PoiDetailsPresenter(PoiInteractor poiInteractor, ShareInteractor shareInteractor,
                               FavoritesInteractor favoritesInteractor, LinksConverter linksConverter,
                               PoiDetailsMapper poiDetailsMapper, HoursUiMapper hoursUiMapper,
                               PoiUiMapper poiUiMapper, PoiDetailsNavigationDelegate navigationDelegate, TrackingEventHandler trackingHandler) {
        mPoiInteractor = poiInteractor;
        mShareInteractor = shareInteractor;
        mFavoritesInteractor = favoritesInteractor;
        mLinksConverter = linksConverter;
        mPoiDetailsMapper = poiDetailsMapper;
        mHoursUiMapper = hoursUiMapper;
        mPoiUiMapper = poiUiMapper;
        mNavigationDelegate = navigationDelegate;
        mTrackingHandler = trackingHandler;
    }

    @Override
    public void attachView(PoiDetailsContract.View view) {
        super.attachView(view);
        // replay(1).refCount() makes the three subscriptions below share one upstream
        // subscription, and a subscriber that joins late still gets the latest place.
        // distinctUntilChanged drops repeated equal emissions, so an unchanged place triggers no
        // re-render.
        final Observable<FullPoiModel> poiSource = mPoiInteractor.getFullPoiOrEventById(getView().getPoiId())
                .distinctUntilChanged().replay(1).refCount();

        //poi details
        manageSubscription(poiSource.map(mPoiDetailsMapper::map)
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(poi -> getView().renderPoi(poi), Logging::e));

        //opening hours
        manageSubscription(Observable.combineLatest(poiSource, mOpeningHoursCollapsedChannel, mHoursUiMapper::map)
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(hours -> getView().renderHours(hours), Logging::e));

        //poi relevant
        manageSubscription(poiSource.switchMap(poi -> {
                    // switchMap drops the related-places query of an earlier place as soon as a
                    // new place is emitted.
                    long poiId = poi.getPoi().getId();
                    // Items where isPoi() is false get no related list: the category is null and
                    // the list is empty.
                    if (!poi.getPoi().isPoi()) {
                        return Observable.just(new RelevantDataModel(null, Collections.emptyList()));
                    }
                    final String poiSubCatKey = getView().getPoiSubCatKey();
                    // The category is looked up among the place's own subcategories by the key the
                    // view holds. If no match is found, the result is also an empty model.
                    final CategoryModel category = mPoiUiMapper.findCategory(poi.getSubCategories(), poiSubCatKey);
                    if (category == null) {
                        return Observable.just(new RelevantDataModel(null, Collections.emptyList()));
                    }
                    // Keeps the first three places that are neither the current one nor in the
                    // view's exclude list. For ids 5, 7, 9, 11, 13 with current id 7 and exclude
                    // list [9], this gives 5, 11, 13.
                    return mPoiInteractor.getFullPoisBySubCategoryKey(category.getKey(), false)
                            .map(list -> Stream.of(mPoiUiMapper.mapList(list, poiSubCatKey))
                                    .filter(relevantPoi -> relevantPoi.getId() != poiId && !getView().getPoiRelevantExcludeIds().contains(relevantPoi.getId()))
                                    .limit(3).toList())
                            .map(relevant -> new RelevantDataModel(category, relevant));
                })
                        .distinctUntilChanged()
                        .compose(RxUtils.applySchedulers())
                        .subscribe(relevantModel -> getView().renderRelevant(relevantModel), Logging::e));
    }

    @Override
    public void onFavoriteChecked(boolean checked) {
        // The write runs on the io scheduler. Completion is ignored, and errors are only logged.
        manageSubscription(mFavoritesInteractor.setFavoritePoi(getView().getPoiId(), checked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), Logging::e));
    }

    @Override
    public void onShareClicked() {
        // Marks sharing as busy. doOnEach below clears the mark on both success and error.
        getView().updateShare(true);
        // take(1).toSingle() uses only the first emission of the place stream. If that stream
        // completes empty, the Single fails with an error.
        manageSubscription(Single.zip(mPoiInteractor.getFullPoiOrEventById(getView().getPoiId()).take(1).toSingle(), mShareInteractor.getPoiData(), Pair::create)
                .flatMap(pair -> {
                    // For id 42 the in-app route is "poi_details/42". The converter combines it
                    // with the share data URL, the title and the description lead.
                    final String route = "poi_details/" + getView().getPoiId();
                    return mLinksConverter.convertToExternalLink(route, pair.second.getUrl(),
                            pair.first.getPoi().getTitle(), pair.first.getPoi().getDescriptionLead());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(notification -> getView().updateShare(false))
                .doOnError(throwable -> getView().showError(mPoiDetailsMapper.mapError(throwable)))
                .doOnSuccess(link -> {
                    // The analytics event is sent only on success, before the share route is
                    // opened. The side effects run after observeOn, so the view calls happen on
                    // the main thread.
                    AppEvent event = EventBuilder.newBuilder("link_share_poi")
                            .setParam("id", getView().getPoiId())
                            .build();
                    mTrackingHandler.setEvent(event);
                })
                .subscribe(mNavigationDelegate::share, Logging::e));
    }

    /**
     * This and the following contact handlers log "poi_item_click" with an item name first, then
     * delegate the action.
     */
    @Override
    public void onWebsiteClicked(String website) {
        AppEvent event = EventBuilder.newBuilder("poi_item_click")
                .setParam("item", "website")
                .build();
        mTrackingHandler.setEvent(event);
        mNavigationDelegate.onNavigateToWebsite(website);
    }

    @Override
    public void onPhoneClicked(String phone) {
        AppEvent event = EventBuilder.newBuilder("poi_item_click")
                .setParam("item", "phone")
                .build();
        mTrackingHandler.setEvent(event);
        mNavigationDelegate.onCallPhone(phone);
    }

    @Override
    public void onReservationClicked(String reservation) {
        AppEvent event = EventBuilder.newBuilder("poi_item_click")
                .setParam("item", "reservation")
                .build();
        mTrackingHandler.setEvent(event);
        mNavigationDelegate.onNavigateToReservation(reservation);
    }

    @Override
    public void onEmailClicked(String email) {
        AppEvent event = EventBuilder.newBuilder("poi_item_click")
                .setParam("item", "email")
                .build();
        mTrackingHandler.setEvent(event);
        mNavigationDelegate.onSendEmail(email);
    }

    @Override
    public void onMapClicked(PoiDetailsUiModel uiModel) {
        AppEvent event = EventBuilder.newBuilder("map_open_external_map")
                .setParam("id", uiModel.getId())
                .build();
        mTrackingHandler.setEvent(event);
        mNavigationDelegate.onNavigateToMap(uiModel.getLocation(), uiModel.getTitle().toString());
    }

    @Override
    public void onInfoLinkClicked(String link) {
        AppEvent event = EventBuilder.newBuilder("poi_item_click")
                .setParam("item", "info")
                .build();
        mTrackingHandler.setEvent(event);
        mNavigationDelegate.onWebLinkClicked(link);
    }

    @Override
    public void onHeaderClicked(boolean isOpen) {
        // The event is logged only when the header opens, not when it closes.
        if (isOpen) {
            AppEvent event = EventBuilder.newBuilder("poi_item_click")
                    .setParam("item", "opening_hours")
                    .build();
            mTrackingHandler.setEvent(event);
        }
        // Pushes the collapsed flag: opening the header sends false, and combineLatest then
        // re-renders the hours.
        mOpeningHoursCollapsedChannel.onNext(!isOpen);
    }

    @Override
    public void onPoiItemRootClicked(PoiItemUiModel model) {
        // Adds the current id to the existing exclude ids. For excludes [3] and current id 7, the
        // list holds 3 and 7, and the next screen's route carries it.
        final List<Long> relevantExcludeIds = CollectionUtils.unionToList(getView().getPoiRelevantExcludeIds(), Collections.singletonList(getView().getPoiId()));
        mNavigationDelegate.onPoiItemClicked(model, relevantExcludeIds);
    }

    @Override
    public void onPoiItemFavoriteClicked(PoiItemUiModel model, boolean check) {
        // Same write as onFavoriteChecked, but for the related place's id instead of the screen's
        // id.
        manageSubscription(mFavoritesInteractor.setFavoritePoi(model.getId(), check)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), Logging::e));
    }
}
