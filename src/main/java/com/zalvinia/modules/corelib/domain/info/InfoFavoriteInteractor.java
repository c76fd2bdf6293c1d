/*
 * Reads and writes favorites for one info item found by a descriptor. A descriptor made only of
 * digits is looked up by id, and any other descriptor by key. The two observe methods chain the
 * info item lookup into a favorites stream. They re-subscribe whenever the item emits again, and
 * they keep only favorites whose model id matches the item. The put and remove methods look up the
 * item once, build a FavoriteModel from it and hand it to the user data repository. They fail with
 * a RuntimeException when the item does not exist.
 */
package com.zalvinia.modules.corelib.domain.info;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoWithFavoritesModel;
import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;
import com.zalvinia.modules.corelib.domain.userdata.model.FavoriteModel;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

public class InfoFavoriteInteractor {
    private final InfoItemRepository mInfoItemRepository;
    private final UserDataRepository mUserDataRepository;

    @Inject
    public InfoFavoriteInteractor(InfoItemRepository infoItemRepository, UserDataRepository userDataRepository) {
        mInfoItemRepository = infoItemRepository;
        mUserDataRepository = userDataRepository;
    }

    public Observable<List<FavoriteModel>> observeFavoritesByDescriptor(String dataDescriptor) {
        // switchMap drops the favorites subscription of a previous item emission, so the list
        // always belongs to the latest item.
        return infoItemByDescriptor(dataDescriptor)
                        .switchMap(item -> {
                            if (!item.isPresent()) {
                                // A missing item yields an empty list rather than an error.
                                return Observable.just(Collections.emptyList());
                            }
                            InfoItemModel infoItem = item.get();
                            // Favorites are fetched per model, so those of other items of the same
                            // model must be filtered out below.
                            return mUserDataRepository.observeFavorites(infoItem.getModel())
                                    .map(favorites -> {
                                        // The id is unboxed once and boxed again for each
                                        // comparison, so f.getModelId() is compared by value. An
                                        // item with model id 7 keeps only favorites whose model id
                                        // is 7.
                                        long id = infoItem.getModelId();
                                        return Stream.of(favorites)
                                                .filter(f -> f.getModelId().equals(id))
                                                .collect(Collectors.toList());
                                    });
                        });
    }

    /**
     * Same pipeline as observeFavoritesByDescriptor, but the item and its filtered favorites are
     * emitted together, and a missing item gives Optional.absent().
     */
    public Observable<Optional<InfoWithFavoritesModel>> observeInfoWithFavoritesByDescriptor(String dataDescriptor) {
        return infoItemByDescriptor(dataDescriptor)
                        .switchMap(item -> {
                            if (!item.isPresent()) {
                                return Observable.just(Optional.absent());
                            }
                            InfoItemModel infoItem = item.get();
                            return mUserDataRepository.observeFavorites(infoItem.getModel()
                                    )
                                    .map(favorites -> {
                                        long id = infoItem.getModelId();
                                        List<FavoriteModel> filtered = Stream.of(favorites)
                                                .filter(f -> f.getModelId().equals(id))
                                                .collect(Collectors.toList());
                                        return Optional.of(new InfoWithFavoritesModel(infoItem, filtered));
                                    });
                        });
    }

    public Completable putFavoriteValueByDescriptor(String dataDescriptor, long value) {
        // take(1) makes the write run against a single lookup and lets the completable finish
        // instead of following later item changes.
        return infoItemByDescriptor(dataDescriptor)
                        .take(1)
                        .flatMapCompletable(item -> {
                            if (!item.isPresent()) {
                                String msg = "info(desc=" + dataDescriptor + ") not found";
                                return Completable.error(new RuntimeException(msg));
                            }
                            InfoItemModel infoItem = item.get();
                            // The favorite carries the item's model, model id, the given value and
                            // the item's own id.
                            FavoriteModel favorite = new FavoriteModel(infoItem.getModel(),
                                    infoItem.getModelId(),
                                    value,
                                    infoItem.getId());
                            return mUserDataRepository.putFavorite(favorite);
                        })
                        .toCompletable();
    }

    /**
     * The favorite is built with a null value, so removal is keyed by model, model id and item id
     * alone.
     */
    public Completable removeFavoriteByDescriptor(String dataDescriptor) {
        return infoItemByDescriptor(dataDescriptor)
                        .take(1)
                        .flatMapCompletable(item -> {
                            if (!item.isPresent()) {
                                String msg = "info(desc=" + dataDescriptor + ") not found";
                                return Completable.error(new RuntimeException(msg));
                            }
                            InfoItemModel infoItem = item.get();
                            FavoriteModel favorite = new FavoriteModel(infoItem.getModel(),
                                    infoItem.getModelId(),
                                    null,
                                    infoItem.getId());
                            return mUserDataRepository.removeFavorite(favorite);
                        })
                        .toCompletable();
    }

    private Observable<Optional<InfoItemModel>> infoItemByDescriptor(String dataDescriptor) {
        // "42" and "0042" both resolve to id 42, and "home" goes to the key lookup. A digit string
        // beyond the long range throws NumberFormatException here, before any Observable exists. A
        // null descriptor throws NullPointerException.
        return dataDescriptor.matches("[0-9]+") ?
                mInfoItemRepository.observeInfoItemById(Long.valueOf(dataDescriptor)) :
                mInfoItemRepository.observeInfoItemByKey(dataDescriptor);
    }
}
