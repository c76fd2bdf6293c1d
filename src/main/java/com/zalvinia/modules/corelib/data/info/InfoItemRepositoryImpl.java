/*
 * Exposes cached info items as domain models. Each method asks the cache for a stream of DTO lists
 * and maps every emitted list through the entity mapper, so a new list of models arrives whenever
 * the cache emits. The single-id and single-key variants query with a one-element collection and
 * reduce each emitted list to an Optional.
 */
package com.zalvinia.modules.corelib.data.info;

import com.zalvinia.modules.corelib.data.info.cache.InfoItemCache;
import com.zalvinia.modules.corelib.data.info.mapper.InfoItemEntityMapper;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class InfoItemRepositoryImpl implements InfoItemRepository {

    private final InfoItemCache mCache;
    private final InfoItemEntityMapper mMapper;

    @Inject
    public InfoItemRepositoryImpl(InfoItemCache cache, InfoItemEntityMapper mapper) {
        mCache = cache;
        mMapper = mapper;
    }

    @Override
    public Observable<List<InfoItemModel>> observeInfoItems() {
        return mCache.observeInfoItems()
                .map(mMapper::transform);
    }

    @Override
    public Observable<List<InfoItemModel>> observeInfoItemsByParentIds(Collection<Long> parentIds) {
        return mCache.observeInfoItemsByParentIds(parentIds)
                .map(mMapper::transform);
    }

    @Override
    public Observable<List<InfoItemModel>> observeInfoItemsByParentId(long parentId) {
        // The primitive id is boxed into a one-element set, so this runs the same query as the
        // collection variant.
        return mCache.observeInfoItemsByParentIds(Collections.singleton(parentId))
                .map(mMapper::transform);
    }

    @Override
    public Observable<List<InfoItemModel>> observeInfoItemByIds(Collection<Long> ids) {
        return mCache.observeInfoItemsByIds(ids)
                .map(mMapper::transform);
    }

    @Override
    public Observable<com.google.common.base.Optional<InfoItemModel>> observeInfoItemById(Long id) {
        // An empty list gives absent. Otherwise only the first row is mapped, so if several rows
        // match, the cache's row order decides which one is returned.
        return mCache.observeInfoItemsByIds(Collections.singleton(id))
                .map(list -> list.isEmpty() ?
                        com.google.common.base.Optional.absent()
                        : com.google.common.base.Optional.of(mMapper.transform(list.get(0))));
    }

    @Override
    public Observable<List<InfoItemModel>> observeInfoItemsByKeys(Collection<String> keys) {
        return mCache.observeInfoItemsByKeys(keys)
                .map(mMapper::transform);
    }

    @Override
    public Observable<com.google.common.base.Optional<InfoItemModel>> observeInfoItemByKey(String key) {
        // Uses the same reduction as observeInfoItemById: for a key k whose list is [row1, row2],
        // the result is Optional.of(the mapped row1).
        return mCache.observeInfoItemsByKeys(Collections.singleton(key))
                .map(list -> list.isEmpty() ?
                        com.google.common.base.Optional.absent()
                        : com.google.common.base.Optional.of(mMapper.transform(list.get(0))));
    }

}
