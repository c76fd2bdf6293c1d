/*
 * Runs the map screen: it hosts a Google Maps child fragment, a category carousel, two bottom
 * sheets (subcategory choice and POI details), a filter button, a location button and a navigation
 * widget, and it implements the view side of MapContract. The presenter pushes state in through
 * the View methods, and user input is forwarded back to the presenter. The map is only reached
 * through getMap, which resolves the child map fragment and waits for it asynchronously. POIs are
 * fed to a ClusterManager, whose renderer records where each POI actually appears. A separate
 * selected-halo marker uses those positions to follow the selected POI, even when it is drawn
 * inside a cluster.
 */
package com.zalvinia.bernwelcome.presentation.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.CategorySelectWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.bernwelcome.presentation.map.navigation.NavigationWidget;
import com.zalvinia.bernwelcome.presentation.map.select_poi.SelectPoiWidget;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoryUiModel;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoryWidget;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class MapFragment extends BaseFragment implements MapContract.View {

    private static final int PATTERN_DASH_LENGTH_PX = 20;
    private static final int PATTERN_GAP_LENGTH_PX = 10;
    /**
     * The navigation route pattern repeats a 10 px gap followed by a 20 px dash.
     */
    private static final PatternItem DASH = new Dash(PATTERN_DASH_LENGTH_PX);
    private static final PatternItem GAP = new Gap(PATTERN_GAP_LENGTH_PX);
    private static final List<PatternItem> POLYLINE_PATTERN = Arrays.asList(GAP, DASH);

    /**
     * The injected fields stay null until the injection in onCreate.
     */
    @Inject
    MapPresenter mPresenter;

    @Inject
    LocationObserver mLocationObserver;

    @Inject
    TrackingHandler mTrackingHandler;

    private SelectSubcategoryWidget mSelectSubcategoryWidget;
    private BottomSheetBehavior<SelectSubcategoryWidget> mBottomSheetBehavior;
    private CategorySelectWidget mCategorySelectWidget;
    private SelectPoiWidget mSelectPoiWidget;
    private BottomSheetBehavior<SelectPoiWidget> mSelectPoiWidgetBottomSheetBehavior;
    private NavigationWidget mNavigationWidget;

    private FilterSelectorWidget mMapFilterButton;
    private View mFilterButtonContainer;
    private ImageView mMyLocationIv;
    private Polyline mNavigationPolyLine;
    private Marker mNavigationTargetMarker;

    private View mBottomSheetBg;

    /**
     * These dimension values are applied as the map's bottom padding, depending on which panel
     * covers the lower part of the screen, so camera moves keep content above that panel.
     */
    private int mPoiSelectionBottomMapPadding;
    private int mCategorySelectionBottomMapPadding;
    private int mNavigationBottomMapPadding;

    /**
     * Holds the last bounds the camera was animated to after a POI update, so an identical result
     * set does not move the camera again. It is reset in onDestroyView.
     */
    private LatLngBounds mPreviousLatLngBounds;
    /**
     * Starts at false and replays the latest value to each new subscriber. The serialized wrapper
     * allows onNext calls from different threads.
     */
    private Subject<Boolean, Boolean> mStartedSubject = new SerializedSubject<>(BehaviorSubject.create(false));
    /**
     * POIs from the latest updateMapPois call, keyed by id. updateCurrentlySelectedMarker can only
     * select ids found here.
     */
    private LongSparseArray<PoiUiModel> mVisibleMarkers = new LongSparseArray<>();
    private LongSparseArray<PoiItemUiModel> mVisibleMarkersDetailed = new LongSparseArray<>();
    /**
     * Built once in onCreate and reused for every selected-halo marker.
     */
    private Bitmap mCurrentlySelectedMarkerBitmap;
    private ClusterManager<PoiUiModel> mClusterManager;

    private Configuration mConfiguration = new Configuration();
    private Marker mCurrentlySelectedMarker;
    private int mMapPadding;
    /**
     * Remembered so that a halo marker created later starts with the current visibility.
     */
    private boolean mIsSelectedMarkerVisible = false;
    /**
     * Last rendered position per POI id, filled by the renderer. It is the POI's own position, or
     * its cluster's centre when the POI is clustered.
     */
    private Map<Long, LatLng> mItemPositions = new HashMap<>();
    /**
     * Created in onCreate on the main thread. It delays re-enabling cluster animation, and its
     * callbacks are removed in onDestroyView.
     */
    private Handler mPoiUpdateHandler;
    private PoiUiModel mCurrentlySelectedPoi;
    /**
     * Remembered so that a route polyline added later in showNavigationView gets the state chosen
     * by the location button.
     */
    private boolean mPolylineVisible = false;
    private String mMapMode;
    /**
     * True only when the configuration lists at least one subcategory; an empty string counts as
     * none. It decides what onBottomSheetClosed restores.
     */
    private boolean mHasPredefinedCategories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCategorySelectionBottomMapPadding = getResources().getDimensionPixelOffset(R.dimen.map_category_selection_bottom_map_padding);
        mPoiSelectionBottomMapPadding = getResources().getDimensionPixelOffset(R.dimen.map_poi_selection_bottom_map_padding);
        mNavigationBottomMapPadding = getResources().getDimensionPixelOffset(R.dimen.map_navigation_bottom_map_padding);
        mMapPadding = getResources().getDimensionPixelOffset(R.dimen.map_camera_padding);
        mCurrentlySelectedMarkerBitmap = MappingUtils.createSelectedMarkerBitmapBg(getContext());

        // A null or empty descriptor falls back to "overview". The mode is later compared with
        // "favorites" in onBottomSheetClosed.
        mMapMode = getDataDescriptor();
        // better make it nonnull...
        if (mMapMode == null || mMapMode.isEmpty()) {
            mMapMode = "overview";
        }

        // Without a configuration descriptor, mConfiguration keeps null fields, so
        // getInitSubcategory and getPoiId return null.
        if (getConfigurationDescriptor() != null)
            readConfigurationFromDescriptor(getConfigurationDescriptor(), mConfiguration);

        // Injection runs after the configuration is read, and before anything in onViewCreated
        // uses the presenter.
        Injector.getComponent(requireActivity(), ActivityComponent.class).inject(this);
        mHasPredefinedCategories = mConfiguration.subcategories != null && !mConfiguration.subcategories.isEmpty();

        // Bound to the looper of the thread running onCreate, which is the main thread.
        mPoiUpdateHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_general, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh map fragment is created on every view creation, so map-bound objects from an
        // earlier view are dropped in onDestroyView. The commit is asynchronous; getMap forces it
        // to run if the fragment is not yet found.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content_root, mapFragment)
                .commit();

        mNavigationWidget = view.findViewById(R.id.map_navigation_widget);

        mCategorySelectWidget = view.findViewById(R.id.map_category_select_widget);
        mSelectPoiWidget = view.findViewById(R.id.map_select_poi_widget);
        mBottomSheetBg = view.findViewById(R.id.map_bottom_sheet_bg);
        // Tapping the dimmed background closes the subcategory sheet.
        mBottomSheetBg.setOnClickListener(v -> hideSubcategorySelectWidget());

        mSelectSubcategoryWidget = view.findViewById(R.id.map_select_subcategory_widget);

        // A peek height of zero makes the collapsed state fully off-screen, so collapsing works as
        // closing.
        mBottomSheetBehavior = BottomSheetBehavior.from(mSelectSubcategoryWidget);
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The dim background exists only while the sheet is dragging, settling or
                // expanded.
                if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                        newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBottomSheetBg.setVisibility(View.GONE);
                } else {
                    mBottomSheetBg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The offset runs from 0 when collapsed to 1 when expanded, so the background
                // fades in step; halfway open gives alpha 0.5.
                mBottomSheetBg.setAlpha(slideOffset);
            }
        });

        mSelectPoiWidgetBottomSheetBehavior = BottomSheetBehavior.from(mSelectPoiWidget);
        mSelectPoiWidgetBottomSheetBehavior.setPeekHeight(0);

        mFilterButtonContainer = view.findViewById(R.id.map_filter_button_container);
        mMapFilterButton = view.findViewById(R.id.map_filter_button);
        // Filter choices go straight to the presenter.
        mMapFilterButton.setListener(mPresenter);

        mMyLocationIv = view.findViewById(R.id.map_my_location_button);
        // Starts in state 0, which also hides any route polyline.
        setLocationButtonState(0);

        // Attached only after every view field above is bound, so any view method the presenter
        // calls finds them set.
        mPresenter.attachView(this);

        mSelectPoiWidgetBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Collapsing the POI sheet, whether by drag, map tap or code, restores the
                // previous panel through onBottomSheetClosed, then hides the widget.
                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    onBottomSheetClosed();
                    mSelectPoiWidget.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

        // The fragment shows its own location button (mMyLocationIv) instead of the map's built-in
        // one.
        getMap(map -> map.getUiSettings().setMyLocationButtonEnabled(false));
    }

    @Override
    public void onDestroyView() {
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        mPresenter.detachView();
        // Removes the pending animation re-enable, whose lambda would otherwise run against the
        // cluster manager nulled below.
        mPoiUpdateHandler.removeCallbacksAndMessages(null);
        // These objects belong to the map instance being destroyed. The next view's map recreates
        // them lazily, and a null mPreviousLatLngBounds lets the first POI update animate the
        // camera again.
        mClusterManager = null;
        mCurrentlySelectedMarker = null;
        mNavigationPolyLine = null;
        mNavigationTargetMarker = null;
        mPreviousLatLngBounds = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        mLocationObserver.onStart();
        // Pushes the started flag that getStarted exposes to the presenter.
        mStartedSubject.onNext(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("map");
    }

    @Override
    public void onStop() {
        mLocationObserver.onStop();
        mStartedSubject.onNext(false);
        super.onStop();
    }

    @NonNull
    @Override
    public Observable<Boolean> getStarted() {
        // Values are delivered on the io scheduler. distinctUntilChanged collapses repeats, so
        // true, true, false reaches subscribers as true, false.
        return mStartedSubject.observeOn(Schedulers.io()).distinctUntilChanged();
    }

    @Override
    public void setFilter(@NonNull FilterRequestUiModel filterRequestUiModel, @NonNull FilterResponseUiModel filterResponseUiModel) {
        mMapFilterButton.setData(filterRequestUiModel, filterResponseUiModel);
    }

    @Override
    public String getInitSubcategory() {
        return mConfiguration.subcategories;
    }

    @Override
    public void showCategorySelectWidget(boolean isVisible) {
        mCategorySelectWidget.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            // Keeps map controls and camera framing above the carousel.
            getMap(map -> map.setPadding(0, 0, 0, mCategorySelectionBottomMapPadding));
            // The card already showing is reported right away, before the listener is attached, so
            // the presenter matches what the carousel displays.
            CardUiModel currentItem = mCategorySelectWidget.getCurrentCard();
            if (currentItem != null) {
                mPresenter.onCategorySelected(currentItem);
            }
            mCategorySelectWidget.setListener(new CategorySelectWidget.Listener() {
                @Override
                public void onCategorySelected(@NonNull CardUiModel item) {
                    mPresenter.onCategorySelected(item);
                }

                @Override
                public void onCategoryClicked(@NonNull CardUiModel item) {
                    mPresenter.onCategoryClicked(item);
                }
            });
        } else {
            getMap(map -> map.setPadding(0, 0, 0, 0));
            // With the carousel hidden, its events are no longer forwarded.
            mCategorySelectWidget.setListener(null);
        }
    }

    @Override
    public void updateCategories(List<CardUiModel> items) {
        mCategorySelectWidget.updateCategories(items);
    }

    @Override
    public void updateMapPois(List<PoiUiModel> poiUiModelList) {

        // The selected POI is refreshed from the new list by id, and its halo is moved. If the id
        // is absent from the list, the old model is kept.
        if (mCurrentlySelectedPoi != null) {
            for (PoiUiModel poiUiModel : poiUiModelList) {
                if (poiUiModel.getId() == mCurrentlySelectedPoi.getId()) {
                    mCurrentlySelectedPoi = poiUiModel;
                    if (mCurrentlySelectedMarker != null) {
                        // When updating `mCurrentlySelectedMarker`'s position we check if we already
                        // know the latest position of that POI (e.g. when the result has been clustered)
                        // or we use the updated one (when the results weren't clustered).
                        LatLng poiPosition = mItemPositions.get(poiUiModel.getId());
                        if (poiPosition == null) {
                            poiPosition = mCurrentlySelectedPoi.getPosition();
                        }
                        mCurrentlySelectedMarker.setPosition(poiPosition);
                    }
                }
            }
        }

        getMap(map -> {
            // Created lazily, once per map. The map's camera-idle and marker-click listeners are
            // handed to the manager, so it reclusters when the camera stops and routes marker taps
            // to the item and cluster listeners.
            if (mClusterManager == null) {
                mClusterManager = new ClusterManager<>(requireContext(), map);
                ClusterPoiRenderer renderer = new ClusterPoiRenderer(getContext(), map, mClusterManager);
                mClusterManager.setRenderer(renderer);
                mClusterManager.setOnClusterItemClickListener(m -> {
                    mPresenter.onMarkerClicked(m);
                    // Returning true consumes the tap, so the map skips its default info window
                    // and camera move.
                    return true;
                });
                mClusterManager.setOnClusterClickListener(c -> {
                    // A cluster tap selects whichever item the cluster's collection yields first.
                    if (c.getItems().size() > 0) {
                        mPresenter.onMarkerClicked(c.getItems().iterator().next());
                    }
                    return true;
                });
                map.setOnCameraIdleListener(mClusterManager);
                map.setOnMarkerClickListener(mClusterManager);
            }

            mVisibleMarkers.clear();

            for (PoiUiModel poiModel : poiUiModelList) {
                mVisibleMarkers.put(poiModel.getId(), poiModel);
            }

            // The whole item set is replaced, not merged, so POIs missing from the list disappear.
            mClusterManager.clearItems();
            mClusterManager.addItems(poiUiModelList);

            // This recluster runs without animation, and animation is switched back on 1000 ms
            // later. Any earlier pending re-enable is cancelled first, so rapid updates each get
            // the full delay.
            mPoiUpdateHandler.removeCallbacksAndMessages(null);
            mClusterManager.setAnimation(false);
            mClusterManager.cluster();
            mPoiUpdateHandler.postDelayed(() -> mClusterManager.setAnimation(true), 1000);

            final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (int i = 0; i < poiUiModelList.size(); i++) {
                final PoiUiModel poiUiModel = poiUiModelList.get(i);
                boundsBuilder.include(poiUiModel.getPosition());
            }
            // LatLngBounds.Builder.build throws when no point was included, so an empty list stops
            // here, after the cluster manager has already been cleared.
            if (poiUiModelList.size() == 0) {
                return;
            }
            LatLngBounds latLngBounds = boundsBuilder.build();
            // The camera moves only when the bounds changed. Reloading the same POIs leaves the
            // camera where the user panned it.
            if (mPreviousLatLngBounds == null || !mPreviousLatLngBounds.equals(latLngBounds)) {
                if (mVisibleMarkers.size() > 0) {
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, mMapPadding));
                    mPreviousLatLngBounds = latLngBounds;
                }
            }
        });
    }

    @Override
    public void showSubcategorySelectWidget(@NonNull SelectSubcategoryUiModel model) {
        mSelectSubcategoryWidget.updateSelectSubcategoryUiModel(model);
        mSelectSubcategoryWidget.setVisibility(View.VISIBLE);
        // Posted so the expand runs on a later main-loop pass, after the widget that was just made
        // visible has been laid out.
        new Handler().post(() -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
        mSelectSubcategoryWidget.setListener(new SelectSubcategoryWidget.Listener() {
            @Override
            public void onSubcategoryKeySelected(@NonNull String selectedSubcategoryKey) {
                // The choice is forwarded first, then the sheet closes and its listener is
                // dropped.
                mPresenter.onSubcategoryKeySelected(selectedSubcategoryKey);
                hideSubcategorySelectWidget();
            }

            @Override
            public void onCloseClicked() {
                hideSubcategorySelectWidget();
            }
        });
    }

    @Override
    public void setFilterButtonVisible(boolean isFilterButtonVisible) {
        // INVISIBLE rather than GONE keeps the container's layout space.
        mFilterButtonContainer.setVisibility(isFilterButtonVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showPoiDetails(@Nullable PoiUiModel poiUiModel) {
        // A null model is ignored and the current panels stay as they are.
        if (poiUiModel == null) {
            return;
        }
        // Switches to POI mode: the carousel is hidden and the padding reset, the filter button is
        // hidden, and the POI sheet opens with its own padding.
        showCategorySelectWidget(false);
        setFilterButtonVisible(false);
        showSelectPoiWidget(true);
        // The listener is detached while the widget moves to this id, so whatever the widget
        // reports during the switch does not reach the presenter.
        mSelectPoiWidget.setListener(null);
        mSelectPoiWidget.updateCurrentPoiUiModel(poiUiModel.getId());
        mSelectPoiWidget.setListener(mPresenter);
    }

    @Override
    public void updateCurrentlySelectedMarker(@NonNull Long poiId) {
        // Only POIs from the latest updateMapPois can be selected; an unknown id leaves the
        // selection unchanged.
        final PoiUiModel currentPoi = mVisibleMarkers.get(poiId);

        if (currentPoi == null) {
            return;
        }

        mCurrentlySelectedPoi = currentPoi;

        getMap(map -> {
            // When updating `mCurrentlySelectedMarker`'s position we check if we already
            // know the latest position of that POI (e.g. when the result has been clustered)
            // or we use the updated one (when the results weren't clustered).
            LatLng poiPosition = mItemPositions.get(poiId);
            if (poiPosition == null) {
                poiPosition = currentPoi.getPosition();
            }
            // One halo marker is created per map and then only moved. It is centre-anchored like
            // the POI icons, and zIndex -1 draws it beneath markers at the default index 0.
            if (mCurrentlySelectedMarker == null) {
                final MarkerOptions markerOptions = new MarkerOptions()
                        .position(poiPosition)
                        .icon(BitmapDescriptorFactory.fromBitmap(mCurrentlySelectedMarkerBitmap))
                        .anchor(0.5f, 0.5f)
                        .zIndex(-1f)
                        .visible(mIsSelectedMarkerVisible);
                mCurrentlySelectedMarker = map.addMarker(markerOptions);
            } else {
                mCurrentlySelectedMarker.setPosition(poiPosition);
            }
        });
    }

    @Override
    public void updatePoiDetails(@NonNull List<Object> items) {
        mSelectPoiWidget.updatePois(items);
        // Cleared on every details update.
        mVisibleMarkersDetailed.clear();
    }

    private void showSelectPoiWidget(boolean isVisible) {
        if (isVisible) {
            getMap(map -> map.setPadding(0, 0, 0, mPoiSelectionBottomMapPadding));

            mSelectPoiWidget.setVisibility(View.VISIBLE);
            // A one-pixel peek is set only while the sheet is shown; it is reset to 0 in
            // onViewCreated.
            mSelectPoiWidgetBottomSheetBehavior.setPeekHeight(1);
            mSelectPoiWidgetBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mSelectPoiWidget.setListener(mPresenter);
            // A tap on empty map closes the sheet. The collapse fires the callback in
            // onViewCreated, whose onBottomSheetClosed removes this listener again.
            getMap(map -> map.setOnMapClickListener(latLng -> showSelectPoiWidget(false)));
        } else {
            getMap(map -> map.setPadding(0, 0, 0, 0));
            mSelectPoiWidgetBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void hideSubcategorySelectWidget() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mSelectSubcategoryWidget.setListener(null);
    }

    /**
     * If the replace transaction from onViewCreated is still pending, executing it makes the map
     * fragment findable. Called before onViewCreated, the lookup finds nothing. The callback
     * receives the map once it is ready, and each call registers its own callback.
     */
    private void getMap(@NonNull OnMapReadyCallback onMapReadyCallback) {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.content_root);
        if (mapFragment == null) {
            getChildFragmentManager().executePendingTransactions();
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.content_root);
        }
        mapFragment.getMapAsync(onMapReadyCallback);
    }

    /**
     * Sets the bottom padding once, after the next layout pass; the listener removes itself before
     * measuring.
     */
    private void observeMapPadding(View view) {
        final ViewTreeObserver observer = view.getViewTreeObserver();
        if (!observer.isAlive()) {
            return;
        }
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // A top of 0 is treated as not yet placed and replaced by MAX_VALUE, so the other
                // widget decides. For example, a container 1800 px high, a carousel top of 1500
                // and a sheet top of 0 give a minimum of 1500 and a padding of 300.
                final int categoryWidgetTop = mCategorySelectWidget.getTop() == 0 ?
                        Integer.MAX_VALUE : mCategorySelectWidget.getTop();
                final int poiWidgetTop = mSelectPoiWidget.getTop() == 0 ?
                        Integer.MAX_VALUE : mSelectPoiWidget.getTop();

                final int containerHeight = view.getHeight();
                final int minimalTop = Math.min(categoryWidgetTop, poiWidgetTop);
                final int bottomPadding = containerHeight - minimalTop;

                Log.d("MapFragment", "updating bottomPadding: " + bottomPadding + " minimalTop: " + minimalTop);

                getMap(map -> map.setPadding(0, 0, 0, bottomPadding));
            }
        });
    }

    private void onBottomSheetClosed() {
        // Drops the close-on-tap listener set when the sheet opened, and hides the halo.
        getMap(map -> map.setOnMapClickListener(null));
        setSelectedIconMarkerVisible(false);
        // With predefined subcategories or in favorites mode, only the filter button returns.
        // Otherwise the carousel returns, which also resets the padding and re-reports its current
        // card.
        if (mHasPredefinedCategories || mMapMode.equals("favorites")) {
            setFilterButtonVisible(true);
        } else {
            showCategorySelectWidget(true);
        }
    }

    @Override
    public void setLocationButtonState(int locationButtonState) {
        // Three states, each with its own icon. A tap reports the current state back to the
        // presenter, which decides the next one. State 0 hides the route polyline, states 1 and 2
        // show it, and only state 2 tints the background. Any other value changes nothing.
        switch (locationButtonState) {
            case 0:
                mMyLocationIv.setBackgroundTintList(null);
                mMyLocationIv.setImageResource(R.drawable.map_location_icn_01);
                mMyLocationIv.setOnClickListener(v -> mPresenter.onLocationButtonClicked(0));
                setPolyLineVisible(false);
                break;
            case 1:
                mMyLocationIv.setBackgroundTintList(null);
                mMyLocationIv.setImageResource(R.drawable.map_location_icn_02);
                mMyLocationIv.setOnClickListener(v -> mPresenter.onLocationButtonClicked(1));
                setPolyLineVisible(true);
                break;
            case 2:
                mMyLocationIv.setBackgroundTintList(ColorStateList.valueOf(
                        ResourcesCompat.getColor(getResources(), R.color.greyish_brown, null)));
                mMyLocationIv.setImageResource(R.drawable.map_location_icn_03);
                mMyLocationIv.setOnClickListener(v -> mPresenter.onLocationButtonClicked(2));
                setPolyLineVisible(true);
                break;
        }
    }

    @Override
    public void setLocationEnabled(boolean isLocationEnabled) {
        getMap(map -> {
            final Context context = getContext();
            // The fragment can be detached before the map becomes ready; in that case nothing is
            // done.
            if (context == null) {
                return;
            }
            // Either fine or coarse location is enough. With neither, the presenter is asked to
            // request permission, and the map is left untouched, since setMyLocationEnabled throws
            // SecurityException without it.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mPresenter.onLocationPermissionRequested();
                return;
            }
            map.setMyLocationEnabled(isLocationEnabled);
            mPresenter.onLocationEnabled(isLocationEnabled);
        });
    }

    @Override
    public String getCurrentMode() {
        return mMapMode;
    }

    @Override
    public Long getPoiId() {
        return mConfiguration.poiId;
    }

    @Override
    public void showNavigationView(@NonNull NavigationUiModel navigationUiModel) {
        // Keeps the route and target visible above the navigation widget.
        getMap(map -> map.setPadding(0, 0, 0, mNavigationBottomMapPadding));
        mNavigationWidget.setVisibility(View.VISIBLE);
        mNavigationWidget.setModel(navigationUiModel.getDetailedPoiUiModel());

        getMap(map -> {
            // The previous route is removed first, so repeated calls draw one route only.
            if (mNavigationPolyLine != null) {
                mNavigationPolyLine.remove();
            }
            if (navigationUiModel.getPath() != null && navigationUiModel.getPath().size() > 0) {
                // Visibility follows mPolylineVisible, which the location button state sets. The
                // width is in pixels.
                mNavigationPolyLine = map.addPolyline(
                        new PolylineOptions()
                                .addAll(navigationUiModel.getPath())
                                .color(ResourcesCompat.getColor(getResources(), R.color.dark_sky_blue, null))
                                .width(5)
                                .visible(mPolylineVisible)
                                .pattern(POLYLINE_PATTERN));
            }

            // The target marker is replaced on each call, placed at the destination POI.
            if (mNavigationTargetMarker != null) {
                mNavigationTargetMarker.remove();
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icn_locationmap_target));
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.position(navigationUiModel.getDetailedPoiUiModel().getLatLng());
            mNavigationTargetMarker = map.addMarker(markerOptions);
        });
    }

    @Override
    public void setSelectedIconMarkerVisible(boolean isVisible) {
        // Stored so that a halo created later in updateCurrentlySelectedMarker gets the same
        // visibility.
        mIsSelectedMarkerVisible = isVisible;
        if (mCurrentlySelectedMarker != null) {
            mCurrentlySelectedMarker.setVisible(isVisible);
        }
    }

    @Override
    public void zoomToBounds(@Nullable LatLngBounds bounds) {
        // A null bounds leaves the camera where it is.
        if (bounds == null) {
            return;
        }
        getMap(map -> map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, mMapPadding)));
    }

    private void setPolyLineVisible(boolean isVisible) {
        mPolylineVisible = isVisible;
        if (mNavigationPolyLine != null) {
            mNavigationPolyLine.setVisible(isVisible);
        }
    }

    /**
     * Filled from the configuration descriptor in onCreate. subcategories is returned as the
     * initial subcategory, poiId by getPoiId, and both stay null when no descriptor is given.
     */
    public static class Configuration {
        public String subcategories;
        public Long poiId;
    }

    /**
     * Draws POIs with their own bitmaps and clusters in one colour. As a side effect of rendering,
     * it records each POI's displayed position in mItemPositions and keeps the selected halo on
     * it.
     */
    private class ClusterPoiRenderer extends DefaultClusterRenderer<PoiUiModel> {
        private Context mContext;

        ClusterPoiRenderer(Context context, GoogleMap map, ClusterManager<PoiUiModel> clusterManager) {
            super(context, map, clusterManager);
            mContext = context;
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<PoiUiModel> cluster) {
            // Any group of two or more items renders as a cluster; a lone item gets its own
            // marker.
            return cluster.getSize() > 1;
        }

        @Override
        protected int getColor(int clusterSize) {
            // Every cluster gets the same colour, whatever its size.
            return ResourcesCompat.getColor(mContext.getResources(), R.color.greyish_brown, null);
        }

        @Override
        protected void onBeforeClusterItemRendered(PoiUiModel item, MarkerOptions markerOptions) {
            // Centre anchoring matches the halo's anchor, so the halo sits exactly under the icon.
            // Items without a bitmap keep the default marker icon.
            markerOptions.anchor(0.5f, 0.5f);
            if (item.getPoiBitmap() != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(item.getPoiBitmap()));
            }
            // Overwrites any cluster position stored earlier, so once a cluster splits, the halo
            // returns to the POI's own spot.
            mItemPositions.put(item.getId(), item.getPosition());
            // When `mCurrentlySelectedMarker` gets hidden due to the fact that we're adding markers
            // on the map, we need to compensate by placing that marker in the new position of the
            // cluster, as we know it here.
            if (mCurrentlySelectedPoi != null && mCurrentlySelectedPoi.getId() == item.getId()
                    && mCurrentlySelectedMarker != null) {
                mCurrentlySelectedMarker.setPosition(item.getPosition());
            }
        }

        @Override
        public void onBeforeClusterRendered(Cluster<PoiUiModel> poiUiModelCluster, MarkerOptions markerOptions) {
            // The default cluster icon is built first, using getColor, and the anchor is then
            // centred to match the item markers.
            super.onBeforeClusterRendered(poiUiModelCluster, markerOptions);
            markerOptions.anchor(0.5f, 0.5f);
            // See `onBeforeClusterItemRendered` above
            for (PoiUiModel poiUiModel : poiUiModelCluster.getItems()) {
                // Every member is recorded at the cluster centre. A selected POI inside a cluster
                // therefore has its halo on the cluster marker until the cluster breaks up.
                mItemPositions.put(poiUiModel.getId(), poiUiModelCluster.getPosition());
                if (mCurrentlySelectedPoi != null && poiUiModel.getId() == mCurrentlySelectedPoi.getId()) {
                    if (mCurrentlySelectedMarker != null) {
                        mCurrentlySelectedMarker.setPosition(poiUiModelCluster.getPosition());
                    }
                }
            }
        }
    }
}
