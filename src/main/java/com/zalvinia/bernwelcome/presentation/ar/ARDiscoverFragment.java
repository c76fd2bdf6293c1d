/*
 * Hosts the AR discovery screen: a camera preview, an overlay of points of interest that is given
 * an orientation provider, and category and POI list widgets. After injection it connects the
 * widgets to the presenter. Once an overlay visibility source reports hidden, it checks camera and
 * location permissions and starts the camera, location updates and the presenter's data loading
 * for whichever are granted. The presenter sends combined state back through updateUi, and
 * category scroll events go the other way through onCategorySelected. Sensors, camera and location
 * run from onStart to onStop, and the camera is released in onDestroy.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.ar.caterories.CategoriesContract;
import com.zalvinia.bernwelcome.presentation.ar.caterories.CategoriesListWidget;
import com.zalvinia.bernwelcome.presentation.ar.pois.AROverlayView;
import com.zalvinia.bernwelcome.presentation.ar.pois.PoiListWidget;
import com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider.ImprovedOrientationSensor2Provider;
import com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider.OrientationProvider;
import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.ErrorUiModel;
import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.moqod.android.rxutils.RxUtils;
import com.otaliastudios.cameraview.CameraView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ARDiscoverFragment extends BaseFragment implements ARDiscoverContract.View, CategoriesContract.EventListener {

    @Inject
    ARDiscoverPresenter mPresenter;

    @Inject
    LocationObserver mLocationObserver;

    @Inject
    OverlayVisibilityProvider mOverlayVisibilityProvider;

    @Inject
    TrackingHandler mTrackingHandler;

    private AROverlayView mAROverlayView;

    private CameraView mCameraView;

    private CategoriesListWidget mCategoriesListWidget;

    private PoiListWidget mPoiListWidget;

    private Subscription mHintVisibilitySubscription;

    /**
     * Created in onCreate, shared with the overlay view, started in onStart and stopped in onStop.
     */
    private OrientationProvider mOrientationProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything that reads the injected fields, including the
        // presenter wiring in onViewCreated.
        getComponent(ActivityComponent.class).inject(this);

        SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        mOrientationProvider = new ImprovedOrientationSensor2Provider(sensorManager);

    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ar_discover, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCameraView = (CameraView) view.findViewById(R.id.ar_discover_camera_view);

        mAROverlayView = (AROverlayView) view.findViewById(R.id.ar_discover_overlay_view);
        // The overlay reads orientation from the same provider that onStart starts and onStop
        // stops.
        mAROverlayView.setOrientationProvider(mOrientationProvider);

        mCategoriesListWidget = (CategoriesListWidget) view.findViewById(R.id.ar_discover_categories);
        mCategoriesListWidget.setEventListener(this);

        mPoiListWidget = (PoiListWidget) view.findViewById(R.id.ar_discover_pois);
        // The presenter receives POI taps from both the list and the overlay, and the overlay
        // takes item positions from the list widget.
        mPoiListWidget.setPoiClickListener(mPresenter);
        mAROverlayView.setPositionProvider(mPoiListWidget);
        mAROverlayView.setItemClickListener(mPresenter);

        // Attached last, so the presenter gets the view only after every widget that updateUi
        // touches has been looked up.
        mPresenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only false values pass, so permission checks and the camera start wait until the overlay
        // is reported hidden. Registering with RxUtils under this fragment lets
        // RxUtils.unsubscribe(this) in onStop cancel it, and errors go to EmptyAction.ERROR.
        RxUtils.manage(this, mHintVisibilitySubscription = mOverlayVisibilityProvider.observe()
                .filter(aBoolean -> aBoolean == false)
                .compose(RxUtils.applySchedulers())
                .subscribe(aBoolean -> checkPermissions(), EmptyAction.ERROR));

        mOrientationProvider.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("ar_view");
    }

    @Override
    public void checkPermissions() {
        // If both permissions are already granted, everything starts directly without a request
        // dialog. If either is missing, both are requested and each result is handled separately
        // below.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mCameraView.start();
            mLocationObserver.onStart();
            mPresenter.onAllowLocationTracking();
        } else {
            requestPermissions();
        }
    }

    private void requestPermissions() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new BaseMultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // track and handle granted permissions
                        List<PermissionGrantedResponse> grantedPermissionResponses = report.getGrantedPermissionResponses();
                        // Each granted permission is tracked and then starts only its own part. A
                        // camera grant starts the preview, and a location grant starts location
                        // updates and the presenter's loading.
                        for (int i = 0, size = grantedPermissionResponses.size(); i < size; i++) {
                            PermissionGrantedResponse response = grantedPermissionResponses.get(i);

                            if (Manifest.permission.CAMERA.equals(response.getPermissionName())) {
                                AppEvent appEvent = EventBuilder.newBuilder("permission_granted")
                                        .setParam("permission", "camera")
                                        .build();
                                mTrackingHandler.setEvent(appEvent);
                            }

                            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(response.getPermissionName())) {
                                AppEvent appEvent = EventBuilder.newBuilder("permission_granted")
                                        .setParam("permission", "location")
                                        .build();
                                mTrackingHandler.setEvent(appEvent);
                            }

                            if (Manifest.permission.CAMERA.equals(response.getPermissionName())) {
                                mCameraView.start();
                            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(response.getPermissionName())) {
                                mLocationObserver.onStart();
                                mPresenter.onAllowLocationTracking();
                            }
                        }

                        // check for denied permissions
                        List<PermissionDeniedResponse> deniedPermissionResponses = report.getDeniedPermissionResponses();
                        // Each denial is tracked, but only a location denial reaches the
                        // presenter, which closes the screen. A camera denial therefore leaves the
                        // screen open without a preview.
                        for (int i = 0, size = deniedPermissionResponses.size(); i < size; i++) {
                            PermissionDeniedResponse response = deniedPermissionResponses.get(i);

                            if (Manifest.permission.CAMERA.equals(response.getPermissionName())) {
                                AppEvent appEvent = EventBuilder.newBuilder("permission_denied")
                                        .setParam("permission", "camera")
                                        .build();
                                mTrackingHandler.setEvent(appEvent);
                            }

                            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(response.getPermissionName())) {
                                AppEvent appEvent = EventBuilder.newBuilder("permission_denied")
                                        .setParam("permission", "location")
                                        .build();
                                mTrackingHandler.setEvent(appEvent);
                            }

                            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(response.getPermissionName())) {
                                mPresenter.onDeniedLocationTracking();
                            }

                        }
                    }
                })
                .check();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancels the overlay visibility subscription, so the next onStart registers a fresh one
        // instead of stacking a second.
        RxUtils.unsubscribe(this);

        mCameraView.stop();
        mOrientationProvider.stop();
        mLocationObserver.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches attachView in onViewCreated, so each view lifecycle attaches and detaches
        // exactly once.
        mPresenter.detachView();
        RxUtils.unsubscribe(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera is only stopped in onStop and is released here, when the fragment itself is
        // destroyed.
        mCameraView.destroy();
    }

    @Override
    public void showError(ErrorUiModel uiModel) {
        Toast.makeText(getContext(), uiModel.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateUi(ArDiscoverUiModel arDiscoverUiModel) {
        mCategoriesListWidget.setUiState(arDiscoverUiModel.getCategoriesState());
        mPoiListWidget.setUiState(arDiscoverUiModel.getPoiState());

        // While categories load, the POI list is hidden but keeps its layout space (INVISIBLE
        // rather than GONE); in any other state it is shown.
        if (arDiscoverUiModel.getCategoriesState().isLoading()) {
            mPoiListWidget.setVisibility(View.INVISIBLE);
        } else {
            mPoiListWidget.setVisibility(View.VISIBLE);
        }

        // The location is null in the loading states the presenter sends before any location has
        // arrived.
        mAROverlayView.setPoints((List) arDiscoverUiModel.getPoiState().getModel(), arDiscoverUiModel.getCurrentLocation());
    }

    /**
     * called when the user starts scroll to select category
     */
    @Override
    public void onCategorySelectStarted() {
        // Disabling the POI list and dimming it to 0.8 alpha marks it as stale while the category
        // changes; onCategorySelectEnd restores both.
        mPoiListWidget.setEnabled(false);
        mPoiListWidget.setAlpha(0.8f);
    }

    /**
     * called when the user stops scroll to select category
     */
    @Override
    public void onCategorySelectEnd() {
        mPoiListWidget.setEnabled(true);
        mPoiListWidget.setAlpha(1.0f);
    }

    @Override
    public void onCategorySelected(CardUiModel category) {
        // Feeds the presenter's category subject, which rebuilds the categories model and switches
        // the POI load to the new selection.
        mPresenter.onCategoryChanged(category);
    }
}
