/*
 * Builds the AR screen's state from three sources: the top categories, the user's selected
 * category and the device location. onAllowLocationTracking starts the pipeline. Categories are
 * combined with the selection and a default is picked. POIs for that category are loaded and
 * sorted by distance, and the result is combined with the latest location into an
 * ArDiscoverUiModel that is pushed to the view. Category changes arrive through onCategoryChanged
 * and restart only the POI load. Close, denial and POI taps go to the event delegate, and category
 * changes are tracked through a TrackingFilter.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import android.location.Location;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.interactor.LocationInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.model.LocationDataModel;
import com.zalvinia.bernwelcome.presentation.ar.caterories.CategoriesUiModel;
import com.zalvinia.bernwelcome.presentation.ar.model.ArPoiUiModel;
import com.zalvinia.bernwelcome.presentation.ar.pois.AROverlayView;
import com.zalvinia.bernwelcome.presentation.common.mapper.CategoriesUiMapper;
import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.ErrorUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.utils.CategoryUtils;
import com.zalvinia.bernwelcome.utils.analytics.TrackingFilter;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.moqod.android.rxutils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.javatuples.Pair;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class ARDiscoverPresenter extends BasePresenter<ARDiscoverContract.View> implements ARDiscoverContract.EventListener, AROverlayView.ItemClickListener {

    /**
     * Holds the user's selected category. It has no initial value, which is why the pipeline
     * prepends null.
     */
    private final BehaviorSubject<CardUiModel> mCurrentCategory = BehaviorSubject.create();

    private final ArPoiMapper mArPoiMapper;

    private final CategoryInteractor mCategoryInteractor;

    private final CategoriesUiMapper mCategoreisUiMapper;

    private final ARDiscoverContract.EventDelegate mEventDelegate;

    private final LocationInteractor mLocationInteractor;

    private final PoiInteractor mPoiInteractor;

    private final TrackingFilter mTrackingFilter;

    @Inject
    ARDiscoverPresenter(ArDiscoverNavigationDelegate eventDelagate,
                        CategoryInteractor categoryInteractor,
                        PoiInteractor poiInteractor,
                        CategoriesUiMapper categoriesUiMapper,
                        ArPoiMapper arPoiMapper,
                        LocationInteractor locationInteractor,
                        TrackingHandler trackingHandler) {
        mEventDelegate = eventDelagate;
        mCategoryInteractor = categoryInteractor;
        mPoiInteractor = poiInteractor;
        mCategoreisUiMapper = categoriesUiMapper;
        mArPoiMapper = arPoiMapper;
        mLocationInteractor = locationInteractor;
        // Category change events are posted through this filter instead of going straight to the
        // handler; the flag and number are passed in as given.
        mTrackingFilter = new TrackingFilter(trackingHandler, true, 2000L);
    }

    @Override
    public void attachView(ARDiscoverContract.View view) {
        super.attachView(view);
    }

    @Override
    public void onAllowLocationTracking() {
        // The first state shows both categories and POIs loading, with no location yet.
        getView().updateUi(new ArDiscoverUiModel(UiState.loading(), UiState.loading(), null));

        // current category observable
        Observable<CategoriesUiModel> currentCategoryObs =
                // combine categories & selected category
                Observable.combineLatest(
                        mCategoryInteractor.getTopCategories()
                                .map(mCategoreisUiMapper::transformForAr),
                        mCurrentCategory
                                // start with null category
                                .startWith(Observable.just(null)),
                        // tuple with both categories and selected category
                        (categoryModels, categoryUiModel) -> Pair.with(categoryUiModel, categoryModels))
                .observeOn(AndroidSchedulers.mainThread())
                .map(pair -> {
                    // unwrap value
                    CardUiModel categoryUiModel = pair.getValue0();

                    // get categories
                    List<CardUiModel> categoryModels = pair.getValue1();

                    // if we have categories list and selected category is null,
                    // set current category to first element in categories list
                    if (categoryUiModel == null && categoryModels != null && categoryModels.size() > 0) {
                        // Without the prepended null, combineLatest would wait for the first user
                        // selection. The null lets the first category list emit at once, and this
                        // line picks its first entry: for example, [A, B] with no selection makes
                        // A current.
                        categoryUiModel = categoryModels.get(0);
                    }

                    // wrap in CategoriesUiModel
                    CategoriesUiModel categoriesUiModel = new CategoriesUiModel(categoryUiModel, categoryModels);

                    // update Ui with preliminary data
                    getView().updateUi(new ArDiscoverUiModel(UiState.content(categoriesUiModel), UiState.loading(), null));

                    // The preliminary updateUi above runs on the main thread because of the
                    // observeOn before this map; the chain then moves to io for the POI load.
                    return categoriesUiModel;
                });

        // list of pois for current category
        Observable<Pair<CategoriesUiModel, List<ArPoiUiModel>>> poiObs = currentCategoryObs
                .observeOn(Schedulers.io())
                .switchMap(categoriesUiModel -> {
                    // Reached only when nothing is selected and the category list is null or
                    // empty, so an empty POI list is emitted. switchMap drops the pending load for
                    // an earlier category when a new one arrives.
                    if (categoriesUiModel.getCurrentCategory() == null) {
                        return Observable.just(Pair.with(categoriesUiModel, (List<ArPoiUiModel>) new ArrayList<ArPoiUiModel>()));
                    } else {
                        return getPoiByCategory(categoriesUiModel.getCurrentCategory())
                                .map(arPoiUiModels -> Pair.with(categoriesUiModel, arPoiUiModels));
                    }
                });

        // current device location
        Observable<Location> locationObs = mLocationInteractor
                .getLocation()
                .map(locationModel -> {
                    // Null location data passes on as null, so the view receives a null location.
                    if (locationModel == null) return null;

                    // Only latitude and longitude are copied; the provider string is just a label.
                    Location location = new Location("provider");
                    location.setLatitude(locationModel.getLatitude());
                    location.setLongitude(locationModel.getLongitude());

                    return location;
                });

        // combine poi and locations
        manageSubscription(Observable.combineLatest(poiObs, locationObs, (poiModels, location) -> Pair.with(poiModels, location))
                .map(pair -> {
                    // combineLatest emits only after both the POI stream and the location stream
                    // have produced a value, and then again whenever either one changes.
                    CategoriesUiModel category = pair.getValue0().getValue0();
                    List<ArPoiUiModel> poiList = pair.getValue0().getValue1();
                    Location location = pair.getValue1();

                    return new ArDiscoverUiModel(UiState.content(category), UiState.content(poiList), location);
                })
                .doOnNext(arDiscoverUiModel -> trackCategory(arDiscoverUiModel.getCategoriesState()))
                .compose(RxUtils.applySchedulers())
                .subscribe(vm -> {
                    getView().updateUi(vm);
                }, this::handleError));

    }

    private void trackCategory(UiState<CategoriesUiModel> uiState) {
        // Loading states and models without a current category are not tracked.
        if (uiState.isLoading() == false) {
            CategoriesUiModel categoriesUiModels = uiState.getModel();
            if (categoriesUiModels != null && categoriesUiModels.getCurrentCategory() != null) {
                String key = categoriesUiModels.getCurrentCategory().getKey();

                AppEvent appEvent = EventBuilder.newBuilder("map_ar_change_category")
                        .setParam("category", key)
                        .build();
                mTrackingFilter.post(appEvent);
            }
        }
    }

    private void handleError(Throwable error) {
        // After an error the Rx chain has ended, so no further updates arrive until
        // onAllowLocationTracking runs again.
        error.printStackTrace();
        getView().showError(new ErrorUiModel(error, error.getMessage()));
    }

    @Override
    public void onDeniedLocationTracking() {
        // A denied location permission closes the screen the same way the close button does.
        mEventDelegate.onCloseArDiscoverClicked();
    }

    @Override
    public void onCloseClicked() {
        mEventDelegate.onCloseArDiscoverClicked();
    }

    @Override
    public void onCategoryChanged(CardUiModel categoryUiModel) {
        // Each new value makes the combined stream rebuild the categories model and switch the POI
        // load to this category.
        mCurrentCategory.onNext(categoryUiModel);
    }

    @Override
    public void onPoiClicked(PoiItemUiModel poiModel) {
        mEventDelegate.onPoiClicked(poiModel);
    }

    private Observable<List<ArPoiUiModel>> getPoiByCategory(CardUiModel categoryUiModel) {
        return mCategoryInteractor.getCategoryByKey(categoryUiModel.getKey())
                // if category is events, fetch all events
                // else fetch poi by top category
                .switchMap(categoryModel -> {
                    // The events check uses the key of the category returned by the interactor,
                    // while the POI query uses the UI model's key.
                    if (CategoryUtils.isEventsCategory(categoryModel.getKey())) {
                        return mPoiInteractor.getFullEvents();
                    } else {
                        return mPoiInteractor.getFullPoisByTopCategoryKey(categoryUiModel.getKey(), true);
                    }
                })
                // sort by distance, items without location data last
                .map(poiItemModels -> Stream.of(poiItemModels)
                        .sortBy(poiItemModel -> {
                            LocationDataModel locationData = poiItemModel.getLocationData();
                            if (locationData == null) {
                                // Missing location data ranks as Float.MAX_VALUE, so distances
                                // 300, none and 120 sort as 120, 300, none.
                                return Float.MAX_VALUE;
                            }

                            return locationData.getDistance();
                        })
                        .toList())
                // map to uiModel
                .map(mArPoiMapper::transform);
    }

    @Override
    public void onItemClicked(long poidId) {
        // Overlay taps carry only an id, which is forwarded unchanged to the delegate.
        mEventDelegate.onPoiIdClicked(poidId);
    }
}
