/*
 * Exposes attachment lists from AttachmentCache as domain models. Every overload forwards to the
 * cache's observeList with an id filter and a type filter. It then maps each emitted list through
 * AttachmentModelMapper and suppresses repeated lists.
 */
package com.zalvinia.modules.attachmentslib.data;

import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCache;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AttachmentRepositoryImpl implements AttachmentRepository {

    private final AttachmentCache mCache;
    private final AttachmentModelMapper mMapper;

    @Inject
    public AttachmentRepositoryImpl(AttachmentCache cache, AttachmentModelMapper mapper) {
        this.mCache = cache;
        this.mMapper = mapper;
    }

    @Override
    public Observable<List<AttachmentModel>> observeList() {
        // Passes null for both filters. distinctUntilChanged drops a list equal to the previous
        // one by List.equals, which compares elements in order with AttachmentModel.equals.
        return mCache.observeList(null, null)
                .map(mMapper::transform)
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<AttachmentModel>> observeList(String entityType) {
        // Wraps the one type in an immutable single-element set; the id filter stays null.
        return mCache.observeList(null, Collections.singleton(entityType))
                .map(mMapper::transform)
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<AttachmentModel>> observeList(long entityId, String entityType) {
        // The long id is boxed to a Long in its own single-element set.
        return mCache.observeList(Collections.singleton(entityId), Collections.singleton(entityType))
                .map(mMapper::transform)
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<AttachmentModel>> observeList(Collection<Long> entityIds, Collection<String> entityTypes) {
        // Both collections are handed on as given, null included.
        return mCache.observeList(entityIds, entityTypes)
                .map(mMapper::transform)
                .distinctUntilChanged();
    }
}
