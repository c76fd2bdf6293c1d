/*
 * Contract for the user's stored data: favorites, visited items per model type, and last-shown
 * times of advertisements. Reads return Observable lists, and writes or resets return Completable
 * results.
 */
package com.zalvinia.modules.corelib.domain.userdata;

import com.zalvinia.modules.corelib.domain.userdata.model.AdvTimeModel;
import com.zalvinia.modules.corelib.domain.userdata.model.FavoriteModel;
import com.zalvinia.modules.corelib.domain.userdata.model.VisitedModel;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;

public interface UserDataRepository {
    Observable<List<FavoriteModel>> observeFavorites();

    Observable<List<FavoriteModel>> observeFavorites(String modelType);

    Completable putFavorite(FavoriteModel model);

    Completable removeFavorite(FavoriteModel model);

    Observable<List<VisitedModel>> observeVisitedByType(String modelType);

    Completable putVisited(List<VisitedModel> models);

    Completable resetVisitedByType(String modelType);

    /**
     * Looks up the times for the given set of advertisement ids only.
     */
    Observable<List<AdvTimeModel>> observeAdvLastShownTimes(Set<Long> advIds);

    Completable putAdvLastShownTime(AdvTimeModel model);

}
