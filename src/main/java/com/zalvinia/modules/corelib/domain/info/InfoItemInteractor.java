/*
 * Passes info item queries through to the repository as observable streams. The one added piece is
 * resolving a descriptor to an item and combining an item with its direct children.
 */
package com.zalvinia.modules.corelib.domain.info;

import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoWithChildrenModel;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class InfoItemInteractor {

    private final InfoItemRepository mRepository;

    @Inject
    public InfoItemInteractor(InfoItemRepository repository) {
        mRepository = repository;
    }

    public Observable<List<InfoItemModel>> getInfoItems() {
        return mRepository.observeInfoItems();
    }

    public Observable<List<InfoItemModel>> getInfoItemsByParentId(long parentId) {
        return mRepository.observeInfoItemsByParentId(parentId);
    }

    public Observable<List<InfoItemModel>> getInfoItemsByKeys(Set<String> keys) {
        return mRepository.observeInfoItemsByKeys(keys);
    }

    /**
     * Digit-only descriptors are ids and the rest are keys, the same rule InfoFavoriteInteractor
     * uses.
     */
    public Observable<Optional<InfoItemModel>> getInfoItemByDescriptor(String dataDescriptor) {
        return infoItemByDescriptor(dataDescriptor);
    }

    public Observable<Optional<InfoItemModel>> getInfoItemByKey(String key) {
        return mRepository.observeInfoItemByKey(key);
    }

    public Observable<Optional<InfoItemModel>> getInfoItemById(long id) {
        return mRepository.observeInfoItemById(id);
    }

    public Observable<Optional<InfoWithChildrenModel>> getInfoWithChildrenByDescriptor(String dataDescriptor) {
        return infoItemByDescriptor(dataDescriptor)
                .switchMap(item -> {
                    if (!item.isPresent()) {
                        return Observable.just(Optional.absent());
                    }
                    // Only direct children are returned, one level below the item, matched by the
                    // item's own id.
                    return mRepository.observeInfoItemsByParentId(
                            item.get().getId())
                            .map(children -> Optional.of(new InfoWithChildrenModel(item.get(), children)));
                });
    }

    private Observable<Optional<InfoItemModel>> infoItemByDescriptor(String dataDescriptor) {
        // Long.valueOf throws NumberFormatException for a digit string too large for a long, and a
        // null descriptor throws NullPointerException.
        return dataDescriptor.matches("[0-9]+") ?
                mRepository.observeInfoItemById(Long.valueOf(dataDescriptor)) :
                mRepository.observeInfoItemByKey(dataDescriptor);
    }
}
