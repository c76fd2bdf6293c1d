/*
 * Reactive storage contract for three kinds of user data: favorites, advertisement timestamps and
 * visited items. Observe methods return streams of lists, while put, remove and reset methods
 * return Completables.
 */
package com.zalvinia.modules.corelib.data.userdata.storage;

import com.zalvinia.modules.corelib.data.userdata.storage.dto.AdvTimeDto;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.FavoriteDto;
import com.zalvinia.modules.corelib.data.userdata.storage.dto.VisitedDto;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;

public interface UserDataStorage {
    Observable<List<AdvTimeDto>> observeAdvTimes(Set<Long> ids);

    Observable<List<FavoriteDto>> observeFavorites(String type);

    Observable<List<FavoriteDto>> observeFavorites();

    Observable<List<VisitedDto>> observeVisitedByType(String type);

    Completable putAdvTime(AdvTimeDto item);

    Completable putFavorite(FavoriteDto favorite);

    Completable putVisited(List<VisitedDto> items);

    Completable removeFavorite(FavoriteDto favorite);

    /**
     * Removes the visited entries of the given type and leaves the other types untouched.
     */
    Completable resetVisitedByType(String type);
}
