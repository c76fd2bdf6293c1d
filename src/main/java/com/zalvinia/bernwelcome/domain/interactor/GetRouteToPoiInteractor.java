/*
 * Streams a walking route from the user's current location to a fixed destination as a list of map
 * points. Null locations are filtered out, and a location is dropped when the comparator finds it
 * under 100 metres from the previous one. Each location that passes triggers a Directions API
 * request, and switchMap drops the earlier request's stream when a new one arrives. The first
 * route returned is flattened into points by decoding step polylines, using sub-step polylines
 * where a step has them.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.DirectionsApi;
import com.google.maps.DirectionsApiRequest;
import com.google.maps.GeoApiContext;
import com.google.maps.android.SphericalUtil;
import com.google.maps.model.DirectionsLeg;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.DirectionsStep;
import com.google.maps.model.EncodedPolyline;
import com.google.maps.model.TravelMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetRouteToPoiInteractor {

    private GeoApiContext mGeoApiContext;
    private LocationInteractor mLocationInteractor;

    @Inject
    GetRouteToPoiInteractor(GeoApiContext geoApiContext, LocationInteractor locationInteractor) {
        mGeoApiContext = geoApiContext;
        mLocationInteractor = locationInteractor;
    }

    public Observable<List<LatLng>> buildObservable(LatLng destination) {
        // Nothing is requested until the first non-null location arrives; if the location stream
        // never emits one, no path is produced.
        return mLocationInteractor
                .getLocation()
                .filter(model -> model != null)
                .distinctUntilChanged((current, next) -> SphericalUtil.computeDistanceBetween(current.getLatLng(), next.getLatLng()) < 100)
                .switchMap(model -> getPath(model.getLatLng(), destination));
    }

    private Observable<List<LatLng>> getPath(LatLng origin, LatLng destination) {
        // The request is built and run inside the callable, so it executes only on subscription
        // and on the subscribing thread; await() blocks that thread until the response or an
        // error.
        return Observable.fromCallable(() -> {
                    List<LatLng> path = new ArrayList<>();

                    DirectionsApiRequest request = DirectionsApi.getDirections(mGeoApiContext, getLatLngString(origin), getLatLngString(destination))
                            .mode(TravelMode.WALKING);
                    try {
                        DirectionsResult result = request.await();
                        // Uses only the first route; any alternative routes are ignored, and an
                        // empty routes array leaves the path empty.
                        if (result.routes != null && result.routes.length > 0) {
                            DirectionsRoute route = result.routes[0];
                            if (route.legs != null) {
                                // Walks legs and steps in order, so the points follow the route
                                // from origin to destination across all legs.
                                for (int i = 0; i < route.legs.length; i++) {
                                    DirectionsLeg leg = route.legs[i];
                                    if (leg.steps != null) {
                                        for (int j = 0; j < leg.steps.length; j++) {
                                            DirectionsStep step = leg.steps[j];
                                            // When a step has sub-steps, only their polylines are
                                            // decoded and the step's own polyline is not used.
                                            if (step.steps != null && step.steps.length > 0) {
                                                for (int k = 0; k < step.steps.length; k++) {
                                                    DirectionsStep subStep = step.steps[k];
                                                    EncodedPolyline subPolyline = subStep.polyline;
                                                    if (subPolyline != null) {
                                                        //Decode polyline and add points to list of route coordinates
                                                        List<com.google.maps.model.LatLng> subCoords = subPolyline.decodePath();
                                                        for (com.google.maps.model.LatLng subCoord : subCoords) {
                                                            // Converts each point from the Directions client's
                                                            // LatLng type to the Android maps LatLng that
                                                            // callers receive.
                                                            path.add(new LatLng(subCoord.lat, subCoord.lng));
                                                        }
                                                    }
                                                }
                                            } else {
                                                EncodedPolyline polyline = step.polyline;
                                                if (polyline != null) {
                                                    //Decode polyline and add points to list of route coordinates
                                                    List<com.google.maps.model.LatLng> coords = polyline.decodePath();
                                                    for (com.google.maps.model.LatLng coord : coords) {
                                                        path.add(new LatLng(coord.lat, coord.lng));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // errors are ignored; the points collected so far are returned
                    }
                    // Returns an empty list when no route or no polyline was found.
                    return path;
                }
        );
    }


    /**
     * Formats a point with Java's default double-to-string conversion; for example, latitude 46.5
     * and longitude 7.25 give "46.5,7.25".
     */
    private String getLatLngString(LatLng point) {
        return point.latitude + "," + point.longitude;
    }
}
