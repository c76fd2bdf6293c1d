/*
 * Runs a map screen in one of three modes read from the view: overview (category or subcategory
 * browsing with filters), favorites, and navigation to one POI. Widget callbacks write selections
 * and filters into MapUiStateChannel. For each mode, reactive pipelines observe that channel, load
 * POIs through the interactors, filter and map them, and push the results to the view.
 * replay(1).refCount() lets several pipelines share one load and lets late subscribers get the
 * latest list. Each mode stores a bounds observable that is read only when location becomes
 * enabled, and user actions are sent as analytics events.
 */
package com.zalvinia.bernwelcome.presentation.map;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.GetRouteToPoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.LocationInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.domain.model.LocationModel;
import com.zalvinia.bernwelcome.domain.model.PoiModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.CategoriesUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.utils.CategoryUtils;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorDataTransfer;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.bernwelcome.presentation.map.select_poi.SelectPoiWidget;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoriesUiMapper;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.StringUtils;
import com.zalvinia.bernwelcome.utils.analytics.TrackingFilter;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.moqod.android.rxutils.RxUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapPresenter extends BasePresenter<MapContract.View>
        implements MapContract.EventListener, SelectPoiWidget.Listener, FilterSelectorWidget.Listener {

    /**
     * Set by initOverview when the view supplies an initial subcategory. onFilterChanged reads it
     * to decide whether the chosen filter is also stored in FilterSelectorDataTransfer under that
     * subcategory key, and initOverview reads that stored filter back when it starts in
     * subcategory mode.
     */
    private boolean mIsSubCategoryMode = false;

    private CategoriesUiMapper mCategoriesUiMapper;
    private PoiInteractor mPoiInteractor;
    private CategoryInteractor mCategoryInteractor;
    private MapPoiUiMapper mMapPoiUiMapper;
    private MapUiStateChannel mMapUiStateChannel;
    private SelectSubcategoriesUiMapper mSelectSubcategoriesUiMapper;
    private FavoritesInteractor mFavoritesInteractor;
    private PoiUiMapper mPoiUiMapper;
    private RxPermissions mRxPermissions;
    private GetRouteToPoiInteractor mGetRouteToPoiInteractor;
    private LocationInteractor mLocationInteractor;
    private MapNavigationDelegate mMapNavigationDelegate;
    private TrackingHandler mTrackingHandler;

    /**
     * Shared, cached category list, assigned only in the category branch of initOverview.
     * onCategoryClicked subscribes to it, so it has to be assigned before a non-events category
     * click arrives.
     */
    private Observable<List<CategoryModel>> mCategoryModelsObservable;
    /**
     * Map bounds for the current mode. Each init method replaces it, and it stays null until one
     * has run. onLocationEnabled takes a single value from it to zoom the map.
     */
    private Observable<LatLngBounds> mLatLngBoundsObservable;

    /**
     * All three filters wrap the same tracking handler with true as the second argument. Category
     * and swipe events pass 2000 as the last argument, while marker clicks pass 0.
     */
    private TrackingFilter mCategoryTrackingFilter;
    private TrackingFilter mPoiClickTrackingFilter;
    private TrackingFilter mPoiSwipeTrackingFilter;

    /**
     * Dependencies are stored as given, except the Activity, which is used only to build the
     * RxPermissions helper that onLocationPermissionRequested uses.
     */
    @Inject
    MapPresenter(
            CategoriesUiMapper categoriesUiMapper,
            PoiInteractor poiInteractor,
            CategoryInteractor categoryInteractor,
            MapPoiUiMapper mapPoiUiMapper,
            MapUiStateChannel mapUiStateChannel,
            SelectSubcategoriesUiMapper selectSubcategoriesUiMapper,
            FavoritesInteractor favoritesInteractor,
            PoiUiMapper poiUiMapper,
            Activity activity,
            GetRouteToPoiInteractor getRouteToPoiInteractor,
            LocationInteractor locationInteractor,
            MapNavigationDelegate mapNavigationDelegate,
            TrackingHandler trackingHandler) {
        mCategoriesUiMapper = categoriesUiMapper;
        mPoiInteractor = poiInteractor;
        mCategoryInteractor = categoryInteractor;
        mMapPoiUiMapper = mapPoiUiMapper;
        mMapUiStateChannel = mapUiStateChannel;
        mSelectSubcategoriesUiMapper = selectSubcategoriesUiMapper;
        mFavoritesInteractor = favoritesInteractor;
        mPoiUiMapper = poiUiMapper;
        mRxPermissions = new RxPermissions(activity);
        mGetRouteToPoiInteractor = getRouteToPoiInteractor;
        mLocationInteractor = locationInteractor;
        mMapNavigationDelegate = mapNavigationDelegate;
        mTrackingHandler = trackingHandler;

        mCategoryTrackingFilter = new TrackingFilter(mTrackingHandler, true, 2000);
        mPoiClickTrackingFilter = new TrackingFilter(mTrackingHandler, true, 0);
        mPoiSwipeTrackingFilter = new TrackingFilter(mTrackingHandler, true, 2000);
    }

    @Override
    public void attachView(MapContract.View view) {
        super.attachView(view);

        // The view's mode is written into the state channel, and the mode subscription below then
        // reacts to it.
        String mode = getView().getCurrentMode();
        mMapUiStateChannel.setCurrentMode(mode);

        //observe mode changes
        Observable<String> modeObservable = mMapUiStateChannel.observeMapUiStateModel()
                .distinctUntilChanged(MapUiStateModel::getCurrentMode)
                .map(MapUiStateModel::getCurrentMode);
        // The key selector makes initMode run again only when the mode differs from the preceding
        // state's mode. Selection or filter updates that keep the same mode do not rebuild the
        // pipelines.
        manageSubscription(modeObservable.subscribe(this::initMode, EmptyAction.ERROR));
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    ///////// widget callbacks ///////////

    @Override
    public void onCategoryClicked(CardUiModel cardUiModel) {
        // The events category is handed to navigation instead of the subcategory picker. For any
        // other key, the cached category list is mapped into subcategory entries for the clicked
        // card and shown. Because of replay(1), the list already loaded for the category bar is
        // reused while that subscription is alive.
        if (CategoryUtils.isEventsCategory(cardUiModel.getKey())) {
            mMapNavigationDelegate.onEventsClicked();
        } else {
            manageSubscription(
                    mCategoryModelsObservable
                            .map(categories -> mSelectSubcategoriesUiMapper.getCategories(categories, cardUiModel.getKey()))
                            .compose(RxUtils.applySchedulers())
                            .subscribe(categoryUiModels -> getView().showSubcategorySelectWidget(categoryUiModels), EmptyAction.ERROR));
        }
    }

    @Override
    public void onSubcategoryKeySelected(String subcategoryKey) {
        // Subcategory picks go straight to the tracking handler, unlike category and POI events,
        // which pass through the filters.
        AppEvent event = EventBuilder.newBuilder("filter_subcategory_open")
                .setParam("key", subcategoryKey)
                .build();
        mTrackingHandler.setEvent(event);

        mMapUiStateChannel.putCategoryForSelected(subcategoryKey);
    }

    @Override
    public void onCategorySelected(CardUiModel cardUiModel) {
        AppEvent event = EventBuilder.newBuilder("filter_category_open")
                .setParam("key", cardUiModel.getKey())
                .build();
        mCategoryTrackingFilter.post(event);

        // Only the category key is written here. The POI, marker and details pipelines of
        // initOverview pick up the change through the channel.
        mMapUiStateChannel.setSelectedCategoryKey(cardUiModel.getKey());
    }

    @Override
    public void onLocationButtonClicked(int state) {
        // A state of 0 asks the view to turn location on, and any other value turns it off. The
        // state comes from setLocationButtonState, which onLocationEnabled and the permission
        // callback set to 1 when location is enabled and 0 otherwise.
        if (state == 0) {
            getView().setLocationEnabled(true);
        } else {
            getView().setLocationEnabled(false);
        }
    }

    /**
     * A marker tap shows that POI's details, moves the selection highlight to its id and makes the
     * selected-icon marker visible. The tracking event goes through the click filter.
     */
    public void onMarkerClicked(PoiUiModel poiUiModel) {
        AppEvent event = EventBuilder.newBuilder("map_poi_selected_by_icon")
                .setParam("id", poiUiModel.getId())
                .build();
        mPoiClickTrackingFilter.post(event);

        Log.d("MapPresenter", "on marker clicked " + poiUiModel.toString());
        getView().showPoiDetails(poiUiModel);
        getView().updateCurrentlySelectedMarker(poiUiModel.getId());
        getView().setSelectedIconMarkerVisible(true);
    }

    /**
     * A swipe only moves the marker highlight to the given id; the details are not shown again
     * here.
     */
    @Override
    public void onPoiSelected(long poiId) {
        AppEvent event = EventBuilder.newBuilder("map_poi_selected_by_swipe")
                .setParam("id", poiId)
                .build();
        mPoiSwipeTrackingFilter.post(event);

        getView().updateCurrentlySelectedMarker(poiId);
    }

    @Override
    public void onPoiItemRootClicked(PoiItemUiModel poiUiModel) {
        mMapNavigationDelegate.onPoiClicked(poiUiModel);
    }

    @Override
    public void onEventItemClicked(EventItemUiModel model) {
        mMapNavigationDelegate.onEventClicked(model);
    }

    @Override
    public void onPoiItemFavoriteClicked(PoiItemUiModel poiUiModel, boolean isFavorite) {
        // The favorite flag is written on the IO scheduler and observed on the main thread.
        // Completion needs no handling here, and errors go to EmptyAction.ERROR.
        manageSubscription(mFavoritesInteractor.setFavoritePoi(poiUiModel.getId(), isFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // do nothing
                }, EmptyAction.ERROR));
    }

    @Override
    public void onFilterChanged(FilterResponseUiModel response) {
        // The filter always goes into the state channel. In subcategory mode it is also stored
        // under the initial subcategory key, so a later initOverview for that key restores it.
        mMapUiStateChannel.putFilterForSelected(response);

        if (mIsSubCategoryMode) {
            FilterSelectorDataTransfer.set(getSubcategoryKey(), response);
        }
    }

    @Override
    public void onLocationEnabled(boolean enabled) {
        // When location turns on, the button state becomes 1. If a mode has already built its
        // bounds, only the first bounds value is taken to zoom. take(1) ends that subscription, so
        // later POI or location changes do not move the map again.
        if (enabled) {
            getView().setLocationButtonState(1);

            if (mLatLngBoundsObservable != null) {
                manageSubscription(mLatLngBoundsObservable
                        .take(1)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(bounds -> getView().zoomToBounds(bounds), EmptyAction.ERROR));
            }
        } else {
            getView().setLocationButtonState(0);
        }
    }

    @Override
    public void onLocationPermissionRequested() {
        // Fine and coarse location are requested together, and RxPermissions emits a single
        // boolean for the pair. Each outcome logs an analytics event and sets the button state to
        // 1 or 0, which onLocationButtonClicked later reads.
        manageSubscription(mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .compose(RxUtils.applySchedulers())
                .subscribe(granted -> {
                    if (granted) {
                        AppEvent event = EventBuilder.newBuilder("permission_granted")
                                .setParam("permission", "location")
                                .build();
                        mTrackingHandler.setEvent(event);

                        getView().setLocationButtonState(1);
                    } else {
                        AppEvent event = EventBuilder.newBuilder("permission_denied")
                                .setParam("permission", "location")
                                .build();
                        mTrackingHandler.setEvent(event);

                        getView().setLocationButtonState(0);
                    }
                }, EmptyAction.ERROR));
    }

    ///////// Internal logic ////////

    private void initMode(String mode) {
        // A mode string other than these three matches no branch and builds nothing.
        if (mode.equals("overview")) {
            initOverview();
        } else if (mode.equals("favorites")) {
            initFavorites();
        } else if (mode.equals("navigation")) {
            initNavigation();
        }
    }

    private void initOverview() {
        String subcategoryKey = getSubcategoryKey();
        // TextUtils.isEmpty treats null and the empty string alike. Either one means category
        // mode, with the category bar shown.
        mIsSubCategoryMode = !TextUtils.isEmpty(subcategoryKey);
        if (!mIsSubCategoryMode) {
            getView().showCategorySelectWidget(true);

            //categories
            mCategoryModelsObservable = mCategoryInteractor.getAllCategories()
                    .replay(1)
                    .refCount();
            // combineLatest emits cards only after both the categories and a first state have
            // arrived. It then rebuilds the cards on every state change, and distinctUntilChanged
            // drops lists equal to the previous one.
            Observable<List<CardUiModel>> categoriesObservable = Observable.combineLatest(
                    mCategoryModelsObservable,
                    mMapUiStateChannel.observeMapUiStateModel(),
                    mCategoriesUiMapper::combine
            ).distinctUntilChanged();
            manageSubscription(categoriesObservable
                    .compose(RxUtils.applySchedulers())
                    .subscribe(list -> getView().updateCategories(list), EmptyAction.ERROR));
        } else {
            //select the parent category and the initial subcategory with its stored filter
            manageSubscription(mCategoryInteractor.getCategoryByKey(getSubcategoryKey())
                    .compose(RxUtils.applySchedulers())
                    .subscribe(categoryModel -> {
                        // The parent category is selected before the subcategory and its filter
                        // are put. This matches the order of onCategorySelected, then
                        // onSubcategoryKeySelected, then onFilterChanged. The filter read here is
                        // the one onFilterChanged stored for this subcategory key.
                        mMapUiStateChannel.setSelectedCategoryKey(categoryModel.getParentKey());
                        mMapUiStateChannel.putCategoryForSelected(categoryModel.getKey());

                        FilterResponseUiModel filter = FilterSelectorDataTransfer.get(subcategoryKey);
                        mMapUiStateChannel.putFilterForSelected(filter);

                    }, EmptyAction.ERROR));

            //hide category selector
            getView().showCategorySelectWidget(false);
        }

        //pois are taken from subcategory (mode subcategory)
        //if not set - from category (mode category)
        Observable<List<FullPoiModel>> fullPoisObservable = mMapUiStateChannel.observeMapUiStateModel()
                .distinctUntilChanged(MapUiStateModel.CATEGORY_SUBCATEGORY_COMPARATOR)
                .switchMap(mapUiState -> {
                    // The subcategory key wins over the category key, and the events category
                    // loads events instead of POIs. With neither key, Observable.empty() emits no
                    // list, so the combined pipelines keep the last list they had. The
                    // comparator-based distinctUntilChanged avoids reloading on state updates that
                    // keep category and subcategory unchanged. switchMap drops the previous load
                    // when either one changes.
                    if (mapUiState.getSelectedSubcategoryKey() != null)
                        return mPoiInteractor.getFullPoisBySubCategoryKey(mapUiState.getSelectedSubcategoryKey(), true);
                    else {
                        String categoryKey = mapUiState.getSelectedCategoryKey();
                        if (categoryKey != null) {
                            if (CategoryUtils.isEventsCategory(categoryKey)) {
                                return mPoiInteractor.getFullEvents();
                            }
                            return mPoiInteractor.getFullPoisByTopCategoryKey(mapUiState.getSelectedCategoryKey(), true);
                        }
                        else
                            return Observable.empty();
                    }
                })
                .replay(1)
                .refCount();

        //filter button
        Observable<Boolean> filterObservable = mMapUiStateChannel.observeMapUiStateModel()
                .map(MapUiStateModel::isFilterButtonVisible);
        // There is no distinctUntilChanged here, so every state emission calls
        // setFilterButtonVisible, even with an unchanged value. The pipeline after this one pairs
        // each state with the current POI list through combineFilterModel for setFilter.
        manageSubscription(filterObservable
                .compose(RxUtils.applySchedulers())
                .subscribe(visible -> getView().setFilterButtonVisible(visible), EmptyAction.ERROR));

        //poi filter
        manageSubscription(
                Observable.combineLatest(
                        mMapUiStateChannel.observeMapUiStateModel(),
                        fullPoisObservable,
                        mMapPoiUiMapper::combineFilterModel
                )
                        .compose(RxUtils.applySchedulers())
                        .subscribe(pair -> getView().setFilter(pair.first, pair.second), EmptyAction.ERROR));

        //map pois
        Observable<List<FullPoiModel>> filteredPoisObservable = Observable.combineLatest(
                fullPoisObservable,
                mMapUiStateChannel.observeMapUiStateModel()
                        .map(MapUiStateModel::getSelectedFilterResponseModel)
                        .distinctUntilChanged(),
                mMapPoiUiMapper::filterFullModels
        )
                .replay(1)
                .refCount();

        // filteredPoisObservable reruns filterFullModels only when the POI list or the selected
        // filter changes, because the filter is passed through distinctUntilChanged. Its replay(1)
        // lets bounds, markers and details share one result. The bounds also wait for a first
        // location from getLocation, so onLocationEnabled gets no zoom until both POIs and a
        // location are known.
        mLatLngBoundsObservable = Observable.combineLatest(
                filteredPoisObservable,
                mLocationInteractor.getLocation(),
                mMapPoiUiMapper::mapLatLngBoundsForOverview
        ).replay(1)
                .refCount();

        // Markers are rebuilt from each filtered list. The details pipeline after this one
        // combines the list, subcategory and filter. It drops results equal to the previous one,
        // and the 100 ms debounce passes a value only after 100 ms with no newer one. So the
        // subcategory and filter puts made together at start produce a single details update.
        manageSubscription(
                filteredPoisObservable
                        .map(mMapPoiUiMapper::transformList)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(list -> getView().updateMapPois(list), EmptyAction.ERROR));

        //map poi details
        manageSubscription(
                Observable.combineLatest(
                        filteredPoisObservable,
                        mMapUiStateChannel.observeMapUiStateModel()
                                .map(MapUiStateModel::getSelectedSubcategoryKey)
                                .distinctUntilChanged(),
                        mMapUiStateChannel.observeMapUiStateModel()
                                .map(MapUiStateModel::getSelectedFilterResponseModel)
                                .distinctUntilChanged(),
                        mMapPoiUiMapper::mapToDetails)
                        .distinctUntilChanged()
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(pois -> getView().updatePoiDetails(pois), EmptyAction.ERROR));
    }

    /**
     * Favorites mode hides the category bar and filter button. The favorite id list is resolved
     * into POIs and events by id, and switchMap drops the previous lookup when the ids change.
     * filterFullModels is called with a null filter, and mapToDetails with null subcategory and
     * filter.
     */
    private void initFavorites() {
        getView().showCategorySelectWidget(false);
        getView().setFilterButtonVisible(false);

        Observable<List<FullPoiModel>> fullModelsObservable = mFavoritesInteractor.getFavoritePoiIdList()
                .switchMap(ids -> mPoiInteractor.getFullPoisAndEventsByIds(ids, true))
                .map(list -> mMapPoiUiMapper.filterFullModels(list, null))
                .replay(1)
                .refCount();

        //bounds
        mLatLngBoundsObservable = Observable.combineLatest(
                fullModelsObservable,
                mLocationInteractor.getLocation(),
                mMapPoiUiMapper::mapLatLngBoundsForOverview
        ).replay(1)
                .refCount();

        //close when no favorites
        manageSubscription(getView().getStarted()
                .filter(b -> b)
                .switchMap(s -> fullModelsObservable.map(List::isEmpty))
                .filter(b -> b)
                .compose(RxUtils.applySchedulers())
                .subscribe(b -> {
                    // Reached only while the view reports true from getStarted and the current
                    // favorites list is empty. Each new true restarts the inner subscription,
                    // which immediately gets the cached list from replay(1), so removing the last
                    // favorite closes the screen.
                    mMapNavigationDelegate.onClose();
                }, EmptyAction.ERROR));

        //pois
        manageSubscription(fullModelsObservable
                .map(mMapPoiUiMapper::transformList)
                .compose(RxUtils.applySchedulers())
                .subscribe(list -> getView().updateMapPois(list), EmptyAction.ERROR));

        //poi details
        manageSubscription(
                fullModelsObservable
                        .map(models -> mMapPoiUiMapper.mapToDetails(models, null, null))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(pois -> getView().updatePoiDetails(pois), EmptyAction.ERROR));
    }

    /**
     * Navigation needs a POI id from the view; with none, the method returns before changing the
     * view. The POI is loaded once and shared, and its location is the origin for the route. An
     * origin within 100 metres of the preceding one, measured by SphericalUtil, is dropped, so
     * small moves do not rebuild the route.
     */
    private void initNavigation() {
        Long poiId = getView().getPoiId();
        if (poiId == null) return;

        getView().setFilterButtonVisible(false);
        getView().showCategorySelectWidget(false);

        //get current poi
        Observable<FullPoiModel> fullPoiObservable = mPoiInteractor.getFullPoiOrEventById(poiId)
                .replay(1)
                .refCount();

        //get route for origin and current poi

        Observable<LatLng> originObservable = fullPoiObservable
                .map(FullPoiModel::getPoi)
                .map(PoiModel::getLocation)
                .map(LocationModel::getLatLng)
                .distinctUntilChanged((previous, current) -> SphericalUtil.computeDistanceBetween(previous, current) < 100);

        // Each route request starts with null so that combineLatest can emit, and show the
        // navigation view, before the route arrives. It does this again with null paths whenever a
        // new origin starts a fresh request, and switchMap cancels the older one.
        Observable<List<LatLng>> routeObservable = originObservable.switchMap(latLng ->
                mGetRouteToPoiInteractor.buildObservable(latLng).startWith(Observable.just(null)));

        //observe both
        Subscription subscription = Observable.combineLatest(
                fullPoiObservable, //current poi
                routeObservable, //its route
                (model, paths) -> new NavigationUiModel(paths, mPoiUiMapper.mapItem(model, null)))
                .compose(RxUtils.applySchedulers())
                .subscribe(navigationUiModel -> getView().showNavigationView(navigationUiModel), EmptyAction.ERROR);

        //set bounds
        mLatLngBoundsObservable = Observable.combineLatest(
                fullPoiObservable,
                mLocationInteractor.getLocation(),
                mMapPoiUiMapper::mapLatLngBoundsForNavigation
        );

        // The navigation subscription is created above but registered only here, after the bounds
        // are built. These bounds use mapLatLngBoundsForNavigation and have no replay, so each
        // take(1) in onLocationEnabled subscribes to the POI and location sources afresh.
        manageSubscription(subscription);
    }

    /**
     * Splits the view's initial subcategory string with StringUtils.splitTags and returns the
     * first key. It returns null when the string is null or splits into no keys, and any keys
     * after the first are ignored.
     */
    private String getSubcategoryKey() {
        String subcategory = getView().getInitSubcategory();
        if (subcategory != null) {
            List<String> keys = StringUtils.splitTags(subcategory);
            return keys.size() > 0 ? keys.get(0) : null;
        } else {
            return null;
        }
    }
}
