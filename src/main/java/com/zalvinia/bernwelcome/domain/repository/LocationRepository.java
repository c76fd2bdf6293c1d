/*
 * Declares reading a location as an Observable and writing one back, with the write signalled
 * through Observable<Void>.
 */
package com.zalvinia.bernwelcome.domain.repository;

import com.zalvinia.bernwelcome.domain.model.LocationModel;

import rx.Observable;

public interface LocationRepository {

    Observable<LocationModel> getLocation();

    Observable<Void> putLocation(LocationModel locationModel);
}
