/*
 * Declares how interest keys and POI ids are marked or unmarked as favourites, with writes
 * returned as Completable and reads as Observables of sets, so each key or id appears at most
 * once.
 */
package com.zalvinia.bernwelcome.domain.repository;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;

public interface FavoritesRepository {

    // set / update

    Completable setInterest(String key, boolean isSelected);

    Completable updateInterest(Collection<String> newInterestKeys);

    Completable setPoi(long id, boolean isSelected);

    Completable setPois(List<Long> ids, boolean isSelected);

    // get

    Observable<Set<String>> getInterestKeys();

    Observable<Set<Long>> getPoiIds();
}
