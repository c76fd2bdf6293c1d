/*
 * Defines the observable queries the info interactors run against stored info items. Single
 * lookups emit an Optional, so a missing item is a value rather than an error. Multi lookups emit
 * lists.
 */
package com.zalvinia.modules.corelib.domain.info;

import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.google.common.base.Optional;

import java.util.Collection;
import java.util.List;

import rx.Observable;

public interface InfoItemRepository {

    /**
     * Takes a boxed Long, while observeInfoItemsByParentId takes a primitive long.
     */
    Observable<Optional<InfoItemModel>> observeInfoItemById(Long id);

    Observable<Optional<InfoItemModel>> observeInfoItemByKey(String key);

    Observable<List<InfoItemModel>> observeInfoItems();

    Observable<List<InfoItemModel>> observeInfoItemByIds(Collection<Long> ids);

    Observable<List<InfoItemModel>> observeInfoItemsByParentId(long parentId);

    Observable<List<InfoItemModel>> observeInfoItemsByKeys(Collection<String> ids);

    Observable<List<InfoItemModel>> observeInfoItemsByParentIds(Collection<Long> parentIds);
}
