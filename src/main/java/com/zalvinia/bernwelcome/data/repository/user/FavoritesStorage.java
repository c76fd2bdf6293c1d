/*
 * Storage contract for favourites. It has two Observable reads, one for POI ids and one for
 * category keys, and synchronous void writers that FavoritesRepositoryImpl wraps into
 * Completables.
 */
package com.zalvinia.bernwelcome.data.repository.user;

import java.util.Collection;
import java.util.Set;

import rx.Observable;

public interface FavoritesStorage {

    Observable<Set<Long>> getFavoritePoiIdSet();

    void setFavoritePois(Collection<Long> poiIds, boolean isFavorite);

    Observable<Set<String>> getFavoriteCategoryKeySet();

    void setFavoriteCategory(String categoryKey, boolean isFavorite);

    void updateInterest(Collection<String> interestKeys);

}
