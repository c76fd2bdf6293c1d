/*
 * Implements content access by combining the update API, the cache layer and entity mappers.
 * updateContent() downloads an update for a version and rejects server errors. It then writes the
 * raw update through CacheNodeManager into every cache layer and returns the mapped content. The
 * observe methods read from ContentCache, map each emission to domain models and suppress
 * consecutive equal results.
 */
package com.zalvinia.modules.corelib.data.content;

import android.text.TextUtils;

import com.zalvinia.modules.corelib.data.common.exception.ServerException;
import com.zalvinia.modules.corelib.data.common.mapper.JsonMapper;
import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.data.content.cache.dto.Content;
import com.zalvinia.modules.corelib.data.content.mapper.AdvertisementMapper;
import com.zalvinia.modules.corelib.data.content.mapper.ContentEntityMapper;
import com.zalvinia.modules.corelib.data.content.mapper.FestivalEntityMapper;
import com.zalvinia.modules.corelib.data.content.mapper.LanguageEntityMapper;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApi;
import com.zalvinia.modules.corelib.domain.content.ContentRepository;
import com.zalvinia.modules.corelib.domain.content.model.AdvertisementModel;
import com.zalvinia.modules.corelib.domain.content.model.ContentModel;
import com.zalvinia.modules.corelib.domain.content.model.FestivalModel;
import com.zalvinia.modules.corelib.domain.content.model.LanguageModel;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Single;

/**
 * Concrete implementation of the {@link ContentRepository} interface.
 */

@Singleton
public class ContentRepositoryImpl implements ContentRepository {
    private final UpdaterRestApi mApi;
    private final CacheNodeManager mNodeManager;
    private final ContentCache mCache;
    private final JsonMapper mJsonMapper;
    private final ContentEntityMapper mContentMapper;
    private final FestivalEntityMapper mFestivalMapper;
    private final LanguageEntityMapper mLanguageMapper;
    private final AdvertisementMapper mAdvertisementMapper;

    @Inject
    public ContentRepositoryImpl(UpdaterRestApi api,
                                 ContentCache cache,
                                 CacheNodeManager nodeManager,
                                 JsonMapper jsonMapper,
                                 ContentEntityMapper contentMapper,
                                 FestivalEntityMapper festivalMapper,
                                 LanguageEntityMapper languageMapper,
                                 AdvertisementMapper advertisementMapper) {
        mApi = api;
        mCache = cache;
        mNodeManager = nodeManager;
        mJsonMapper = jsonMapper;
        mContentMapper = contentMapper;
        mFestivalMapper = festivalMapper;
        mLanguageMapper = languageMapper;
        mAdvertisementMapper = advertisementMapper;
    }

    @Override
    public Single<Optional<ContentModel>> updateContent(Long version) {
        // The callable runs only when the Single from getUpdate succeeds, so a failed request
        // skips parsing and caching entirely.
        return mApi.getUpdate(version)
                   .flatMap(updateData -> Single.fromCallable(() -> {
                       // A null or empty response means there is nothing to apply and yields an
                       // absent Optional, not an error.
                       if (TextUtils.isEmpty(updateData)) {
                           return Optional.absent();
                       }

                       Content content = mJsonMapper.transformContentUpdateObject(updateData);

                       // The status check ignores case, so "ERROR" also raises ServerException,
                       // which ends the Single in error before any cache is touched.
                       if ("error".equalsIgnoreCase(content.getStatus())) {
                           throw new ServerException(content.getErrorMessage());
                       }

                       // The raw JSON string, not the parsed Content, is handed to the nodes.
                       // update() blocks on the manager's lock and returns nothing, so the result
                       // below is mapped from the parsed response whatever the nodes did.
                       mNodeManager.update(updateData);
                       // fromNullable turns a null mapping result into absent instead of failing.
                       return Optional.fromNullable(mContentMapper.transform(content));
                   }));
    }

    @Override
    public Observable<Optional<ContentModel>> observeContent() {
        // distinctUntilChanged compares mapped models with equals, so a cache emission whose
        // mapped result equals the previous one is not delivered.
        return mCache.observeContent()
                     .map(mContentMapper::transform)
                     .distinctUntilChanged();
    }

    @Override
    public Observable<Optional<FestivalModel>> observeFestival() {
        return mCache.observeFestival()
                     .map(mFestivalMapper::transform)
                     .distinctUntilChanged();
    }

    @Override
    public Observable<List<LanguageModel>> observeLanguages() {
        return mCache.observeLanguages()
                     .map(mLanguageMapper::transform)
                     .distinctUntilChanged();
    }

    @Override
    public Observable<List<AdvertisementModel>> observeAdvertisements() {
        return mCache.observeAdvertisements()
                     .map(mAdvertisementMapper::mapToModels)
                     .distinctUntilChanged();
    }

    @Override
    public Observable<List<AdvertisementModel>> observeAdvertisementsByLocation(Set<String> location) {
        // Same mapping and duplicate suppression as observeAdvertisements(), applied to the
        // cache's stream for the given locations.
        return mCache.observeAdvertisementsByLocation(location)
                     .map(mAdvertisementMapper::mapToModels)
                     .distinctUntilChanged();
    }
}
