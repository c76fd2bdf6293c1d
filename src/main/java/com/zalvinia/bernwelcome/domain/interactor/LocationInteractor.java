/*
 * Reads and stores the current location by passing both calls straight to LocationRepository, so
 * the returned Observables behave exactly as the repository's own do, with no caching or
 * transformation added.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.model.LocationModel;
import com.zalvinia.bernwelcome.domain.repository.LocationRepository;

import javax.inject.Inject;

import rx.Observable;

public class LocationInteractor {
    private final LocationRepository mLocationRepository;

    @Inject
    public LocationInteractor(LocationRepository locationRepository) {
        mLocationRepository = locationRepository;
    }

    public Observable<LocationModel> getLocation() {
        return mLocationRepository.getLocation();
    }

    public Observable<Void> putLocation(LocationModel location) {
        return mLocationRepository.putLocation(location);
    }
}
