/*
 * Adapts a FavoritesStorage to the FavoritesRepository interface. Reads pass straight through as
 * the storage's own Observables. Each write is wrapped in Completable.fromAction, so the storage
 * call runs only when the Completable is subscribed, and again on every new subscription. Marking
 * a single POI reuses the bulk storage call with a one-element list.
 */
package com.zalvinia.bernwelcome.data.repository.user;

import com.zalvinia.bernwelcome.domain.repository.FavoritesRepository;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;

@Singleton
public class FavoritesRepositoryImpl implements FavoritesRepository {

    private final FavoritesStorage mStorage;

    @Inject
    public FavoritesRepositoryImpl(FavoritesStorage storage) {
        mStorage = storage;
    }

    @Override
    public Observable<Set<Long>> getPoiIds() {
        return mStorage.getFavoritePoiIdSet();
    }

    @Override
    public Completable setPois(List<Long> poiIds, boolean isFavorite) {
        // Nothing is written until subscription, and an exception thrown by the storage reaches
        // the subscriber as onError rather than the caller.
        return Completable.fromAction(() -> mStorage.setFavoritePois(poiIds, isFavorite));
    }

    @Override
    public Completable setPoi(long poiId, boolean isFavorite) {
        // singletonList lets one id go through the same path as a list. For example, setPoi(7,
        // true) stores [7] as favourite.
        return Completable.fromAction(() -> mStorage.setFavoritePois(Collections.singletonList(poiId), isFavorite));
    }

    @Override
    public Observable<Set<String>> getInterestKeys() {
        return mStorage.getFavoriteCategoryKeySet();
    }

    @Override
    public Completable setInterest(String interestKey, boolean isFavorite) {
        return Completable.fromAction(() -> mStorage.setFavoriteCategory(interestKey, isFavorite));
    }

    @Override
    public Completable updateInterest(Collection<String> interestKeys) {
        return Completable.fromAction(() -> mStorage.updateInterest(interestKeys));
    }
}
