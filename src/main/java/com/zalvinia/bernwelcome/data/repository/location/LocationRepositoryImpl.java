/*
 * Holds the latest location in a serialized behavior subject seeded with null: putLocation pushes
 * a value only once its returned observable is subscribed, and getLocation replays the current
 * value to each new subscriber while dropping consecutive equal values.
 */
package com.zalvinia.bernwelcome.data.repository.location;

import com.zalvinia.bernwelcome.domain.model.LocationModel;
import com.zalvinia.bernwelcome.domain.repository.LocationRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class LocationRepositoryImpl implements LocationRepository {

    private final Subject<LocationModel, LocationModel> mLocationSubject;

    @Inject
    @SuppressWarnings("unchecked")
    LocationRepositoryImpl() {
        mLocationSubject = new SerializedSubject<>(BehaviorSubject.create((LocationModel) null));
    }

    @Override
    public Observable<LocationModel> getLocation() {
        return mLocationSubject.distinctUntilChanged();
    }

    @Override
    public Observable<Void> putLocation(LocationModel newLocation) {
        // The subject is updated at subscription time, not when putLocation is called.
        return Observable.fromCallable(() -> {
            mLocationSubject.onNext(newLocation);
            return null;
        });
    }

}
