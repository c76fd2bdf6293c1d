/*
 * Exposes favorites, visited records and advertisement last-shown times as domain models on top of
 * UserDataStorage. Each observe method takes a storage stream of DTO lists, converts it with the
 * matching mapper and passes it through distinctUntilChanged. Each write converts models to DTOs
 * inside Single.fromCallable and hands the result to the storage method through
 * flatMapCompletable. No state is held beyond the injected storage and mappers.
 */
package com.zalvinia.modules.corelib.data.userdata;

import com.zalvinia.modules.corelib.data.userdata.mapper.AdvTimeMapper;
import com.zalvinia.modules.corelib.data.userdata.mapper.FavoriteMapper;
import com.zalvinia.modules.corelib.data.userdata.mapper.VisitedMapper;
import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorage;
import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;
import com.zalvinia.modules.corelib.domain.userdata.model.AdvTimeModel;
import com.zalvinia.modules.corelib.domain.userdata.model.FavoriteModel;
import com.zalvinia.modules.corelib.domain.userdata.model.VisitedModel;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;
import rx.Single;

@Singleton
public class UserDataRepositoryImpl implements UserDataRepository {

    private final UserDataStorage mStorage;
    private final FavoriteMapper mFavoriteMapper;
    private final VisitedMapper mVisitedMapper;
    private final AdvTimeMapper mAdvTimeMapper;

    /**
     * The storage argument is named servicesCache but is kept as mStorage.
     */
    @Inject
    public UserDataRepositoryImpl(UserDataStorage servicesCache,
                                  FavoriteMapper favoriteMapper,
                                  VisitedMapper visitedMapper,
                                  AdvTimeMapper advTimeMapper) {
        mStorage = servicesCache;
        mFavoriteMapper = favoriteMapper;
        mVisitedMapper = visitedMapper;
        mAdvTimeMapper = advTimeMapper;
    }

    @Override
    public Observable<List<FavoriteModel>> observeFavorites() {
        // Successive mapped lists are compared with List.equals, so a storage emission that maps
        // to a list equal to the previous one is dropped.
        return mStorage.observeFavorites()
                .map(mFavoriteMapper::mapToModels)
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<FavoriteModel>> observeFavorites(String type) {
        return mStorage.observeFavorites(type)
                .map(mFavoriteMapper::mapToModels)
                .distinctUntilChanged();
    }

    @Override
    public Completable putFavorite(FavoriteModel model) {
        // Mapping runs at subscription rather than at this call. A mapper exception reaches the
        // subscriber as an error of the Completable, and nothing is written until the Completable
        // is subscribed.
        return Single.fromCallable(() -> mFavoriteMapper.mapToDto(model))
                .flatMapCompletable(mStorage::putFavorite);
    }

    @Override
    public Completable removeFavorite(FavoriteModel model) {
        return Single.fromCallable(() -> mFavoriteMapper.mapToDto(model))
                .flatMapCompletable(mStorage::removeFavorite);
    }

    @Override
    public Observable<List<VisitedModel>> observeVisitedByType(String type) {
        return mStorage.observeVisitedByType(type)
                .map(mVisitedMapper::mapToModels)
                .distinctUntilChanged();
    }

    @Override
    public Completable putVisited(List<VisitedModel> models) {
        // The whole list is mapped first, then written in one storage call.
        return Single.fromCallable(() -> mVisitedMapper.mapToDtos(models))
                .flatMapCompletable(mStorage::putVisited);
    }

    @Override
    public Completable resetVisitedByType(String modelType) {
        // Passed straight through, since a type string needs no mapping.
        return mStorage.resetVisitedByType(modelType);
    }

    @Override
    public Observable<List<AdvTimeModel>> observeAdvLastShownTimes(Set<Long> advertisementIds) {
        return mStorage.observeAdvTimes(advertisementIds)
                .map(mAdvTimeMapper::mapToModels)
                .distinctUntilChanged();
    }

    @Override
    public Completable putAdvLastShownTime(AdvTimeModel advTimeModel) {
        return Single.fromCallable(() -> mAdvTimeMapper.mapToDto(advTimeModel))
                .flatMapCompletable(mStorage::putAdvTime);
    }

}
