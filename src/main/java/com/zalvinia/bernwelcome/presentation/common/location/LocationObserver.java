/*
 * Obtains fine-location permission when needed, then streams device positions into
 * LocationInteractor.putLocation while the host is started. onStart builds one subscription that
 * RxUtils manages under this object, and onStop releases it, so the two calls must be paired. If
 * permission is already granted, location updates start at once. Otherwise it waits for the
 * overlay provider to report false, asks for permission, and logs a granted or denied analytics
 * event. It starts updates only after a grant. Emitted values and errors are both discarded.
 */
package com.zalvinia.bernwelcome.presentation.common.location;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.domain.interactor.LocationInteractor;
import com.zalvinia.bernwelcome.domain.model.LocationModel;
import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.moqod.android.rxutils.RxUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Emitter;
import rx.Observable;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class LocationObserver {

    private final FragmentActivity mActivity;
    private final OverlayVisibilityProvider mOverlayVisibilityProvider;
    private final TrackingHandler mTrackingHandler;

    private final RxPermissions mRxPermissions;
    private final ReactiveLocationProvider mLocationProvider;
    private final LocationInteractor mLocationInteractor;

    @Inject
    public LocationObserver(Activity activity,
                            LocationInteractor locationInteractor,
                            OverlayVisibilityProvider hintVisibilityProvider,
                            TrackingHandler trackingHandler) {
        // The cast needs a FragmentActivity, which RxPermissions and ReactiveLocationProvider are
        // built from; any other Activity throws ClassCastException here.
        mActivity = (FragmentActivity) activity;
        mOverlayVisibilityProvider = hintVisibilityProvider;
        mTrackingHandler = trackingHandler;

        mRxPermissions = new RxPermissions(mActivity);
        mLocationProvider = new ReactiveLocationProvider(mActivity);
        mLocationInteractor = locationInteractor;
    }

    public void onStart() {
        // The permission check runs on each onStart. Each false value from the overlay stream
        // starts a new request, and switchMap drops any request still pending. A denial therefore
        // does not end the outer stream, and the next false value asks again.
        RxUtils.manage(this,
                (ActivityCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        ? mOverlayVisibilityProvider.observe()
                        .filter(b -> !b)
                        .switchMap(b -> mRxPermissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION))
                        .observeOn(Schedulers.io())
                        .switchMap(b -> {
                            // A denial returns an empty stream, so only this inner request
                            // completes and no location updates are registered.
                            if (!b) {
                                AppEvent event = EventBuilder.newBuilder("permission_denied")
                                        .setParam("permission", "location")
                                        .build();
                                mTrackingHandler.setEvent(event);
                                return Observable.empty();
                            } else {
                                AppEvent event = EventBuilder.newBuilder("permission_granted")
                                        .setParam("permission", "location")
                                        .build();
                                mTrackingHandler.setEvent(event);
                                return getLocationObservable();
                            }
                        })
                        : getLocationObservable()).compose(RxUtils.applySchedulers())
                        .subscribe(Actions.empty(), EmptyAction.ERROR));

    }

    private Observable<Void> getLocationObservable() {
        // Each subscription registers its own callback with the fused client. The location from
        // each batch becomes a LocationModel, and the switchMap drops a putLocation still in
        // progress when a newer fix arrives.
        return Observable.<Location>create(emitter -> {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity);
            // The interval is in milliseconds, so updates are requested about every three seconds.
            LocationRequest locationRequest = new LocationRequest.Builder(3000)
                    .build();

            LocationCallback locationCallback = new LocationCallback() {

                @Override
                public void onLocationResult(@NonNull LocationResult locationResult) {
                    Location location = locationResult.getLastLocation();
                    // With LATEST backpressure, only the newest location is kept if downstream is
                    // still busy.
                    emitter.onNext(location);
                }
            };
            // Callbacks are delivered on the main looper, whatever thread the subscription runs
            // on.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            // Unsubscribing (from onStop) runs this, removing the callback so updates stop along
            // with the subscription.
            emitter.setCancellation(() -> {
                fusedLocationProviderClient.removeLocationUpdates(locationCallback);
            });
        }, Emitter.BackpressureMode.LATEST)
                .map(location -> new LocationModel(location.getLatitude(), location.getLongitude()))
                .switchMap(locationModel -> mLocationInteractor.putLocation(locationModel))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public void onStop() {
        RxUtils.unsubscribe(this);
    }

}
