/*
 * Dagger Factory that builds a ContentRepositoryImpl from eight dependencies: UpdaterRestApi,
 * ContentCache, CacheNodeManager, JsonMapper and four entity mappers. The constructor only stores
 * the eight Providers, and nothing is resolved until get() runs. Each get() call asks every
 * Provider for an instance and passes them all to a new ContentRepositoryImpl, so whether
 * dependencies are shared depends on how those Providers are scoped, not on this class. The static
 * create and newInstance helpers cover the two other ways of wiring: one wraps Providers in a
 * factory, the other builds the repository from ready instances.
 */
package com.zalvinia.modules.corelib.data.content;

import com.zalvinia.modules.corelib.data.common.mapper.JsonMapper;
import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.data.content.mapper.AdvertisementMapper;
import com.zalvinia.modules.corelib.data.content.mapper.ContentEntityMapper;
import com.zalvinia.modules.corelib.data.content.mapper.FestivalEntityMapper;
import com.zalvinia.modules.corelib.data.content.mapper.LanguageEntityMapper;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepositoryImpl_Factory implements Factory<ContentRepositoryImpl> {
    private final Provider<UpdaterRestApi> apiProvider;

    private final Provider<ContentCache> cacheProvider;

    private final Provider<CacheNodeManager> nodeManagerProvider;

    private final Provider<JsonMapper> jsonMapperProvider;

    private final Provider<ContentEntityMapper> contentMapperProvider;

    private final Provider<FestivalEntityMapper> festivalMapperProvider;

    private final Provider<LanguageEntityMapper> languageMapperProvider;

    private final Provider<AdvertisementMapper> advertisementMapperProvider;

    /**
     * Only stores the Providers without calling them, so building the factory creates none of the
     * dependency objects.
     */
    public ContentRepositoryImpl_Factory(
            Provider<UpdaterRestApi> apiProvider, Provider<ContentCache> cacheProvider, Provider<CacheNodeManager> nodeManagerProvider, Provider<JsonMapper> jsonMapperProvider, Provider<ContentEntityMapper> contentMapperProvider, Provider<FestivalEntityMapper> festivalMapperProvider, Provider<LanguageEntityMapper> languageMapperProvider, Provider<AdvertisementMapper> advertisementMapperProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.nodeManagerProvider = nodeManagerProvider;
        this.jsonMapperProvider = jsonMapperProvider;
        this.contentMapperProvider = contentMapperProvider;
        this.festivalMapperProvider = festivalMapperProvider;
        this.languageMapperProvider = languageMapperProvider;
        this.advertisementMapperProvider = advertisementMapperProvider;
    }

    @Override
    public ContentRepositoryImpl get() {
        // Argument order must match the ContentRepositoryImpl constructor: api, cache, node
        // manager, JSON mapper, then the content, festival, language and advertisement mappers.
        // All eight parameter types differ, so a mismatched order fails to compile instead of
        // silently swapping values.
        return new ContentRepositoryImpl(
                apiProvider.get(),
                cacheProvider.get(),
                nodeManagerProvider.get(),
                jsonMapperProvider.get(),
                contentMapperProvider.get(),
                festivalMapperProvider.get(),
                languageMapperProvider.get(),
                advertisementMapperProvider.get());
    }

    /**
     * Static entry point for wiring the factory from Providers, equivalent to calling the
     * constructor.
     */
    public static ContentRepositoryImpl_Factory create(
            Provider<UpdaterRestApi> apiProvider,
            Provider<ContentCache> cacheProvider,
            Provider<CacheNodeManager> nodeManagerProvider,
            Provider<JsonMapper> jsonMapperProvider,
            Provider<ContentEntityMapper> contentMapperProvider,
            Provider<FestivalEntityMapper> festivalMapperProvider,
            Provider<LanguageEntityMapper> languageMapperProvider,
            Provider<AdvertisementMapper> advertisementMapperProvider) {
        return new ContentRepositoryImpl_Factory(
                apiProvider,
                cacheProvider,
                nodeManagerProvider,
                jsonMapperProvider,
                contentMapperProvider,
                festivalMapperProvider,
                languageMapperProvider,
                advertisementMapperProvider);
    }

    /**
     * Builds a repository directly from already resolved dependencies, bypassing the Providers;
     * each call returns a new instance.
     */
    public static ContentRepositoryImpl newInstance(
            UpdaterRestApi api,
            ContentCache cache,
            CacheNodeManager nodeManager,
            JsonMapper jsonMapper,
            ContentEntityMapper contentMapper,
            FestivalEntityMapper festivalMapper,
            LanguageEntityMapper languageMapper,
            AdvertisementMapper advertisementMapper) {
        return new ContentRepositoryImpl(
                api,
                cache,
                nodeManager,
                jsonMapper,
                contentMapper,
                festivalMapper,
                languageMapper,
                advertisementMapper);
    }
}
