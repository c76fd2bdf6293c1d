/*
 * Binds the library's repositories, caches, REST clients, updater, push intent creator and
 * download and preload source lists, and lets an app swap in its own implementation of most of
 * them. For each such type, the Customs interface declares an optional @Custom binding and a
 * @Default provider maps the type to its built-in implementation. An unqualified @Singleton
 * provider then returns the custom one when some other installed module binds it, and the default
 * otherwise. The download and preload repositories skip that choice and bind straight to their
 * implementations.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.app_update.AppUpdateRepositoryImpl;
import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCache;
import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCacheImpl;
import com.zalvinia.modules.corelib.data.content.ContentRepositoryImpl;
import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.data.content.cache.ContentCacheNodeImpl;
import com.zalvinia.modules.corelib.data.download.DownloadRepositoryImpl;
import com.zalvinia.modules.corelib.data.download.DownloadSource;
import com.zalvinia.modules.corelib.data.download.DownloadSourceProvider;
import com.zalvinia.modules.corelib.data.download.sources.AssetsDownloadSource;
import com.zalvinia.modules.corelib.data.download.sources.ContentDownloadSource;
import com.zalvinia.modules.corelib.data.download.sources.NetworkDownloadSource;
import com.zalvinia.modules.corelib.data.info.InfoItemRepositoryImpl;
import com.zalvinia.modules.corelib.data.info.cache.InfoItemCache;
import com.zalvinia.modules.corelib.data.info.cache.InfoItemCacheNodeImpl;
import com.zalvinia.modules.corelib.data.net.CoreRestApi;
import com.zalvinia.modules.corelib.data.net.CoreRestApiImpl;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApi;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApiImpl;
import com.zalvinia.modules.corelib.data.preload.PreloadRepositoryImpl;
import com.zalvinia.modules.corelib.data.preload.PreloadSource;
import com.zalvinia.modules.corelib.data.preload.PreloadSourceProvider;
import com.zalvinia.modules.corelib.data.preload.sources.PreloadAssetsSource;
import com.zalvinia.modules.corelib.data.preload.sources.PreloadFileSource;
import com.zalvinia.modules.corelib.data.services.ServicesRepositoryImpl;
import com.zalvinia.modules.corelib.data.services.cache.ServicesCache;
import com.zalvinia.modules.corelib.data.services.cache.ServicesCacheImpl;
import com.zalvinia.modules.corelib.data.userdata.UserDataRepositoryImpl;
import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorage;
import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorageImpl;
import com.zalvinia.modules.corelib.di.qualifier.Custom;
import com.zalvinia.modules.corelib.di.qualifier.Default;
import com.zalvinia.modules.corelib.domain.app_update.AppUpdateRepository;
import com.zalvinia.modules.corelib.domain.content.ContentRepository;
import com.zalvinia.modules.corelib.domain.download.DownloadRepository;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;
import com.zalvinia.modules.corelib.domain.preload.PreloadRepository;
import com.zalvinia.modules.corelib.domain.services.ServicesRepository;
import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;
import com.zalvinia.modules.corelib.presentation.services.push.PushIntentCreator;
import com.zalvinia.modules.corelib.presentation.services.push.PushIntentCreatorImpl;
import com.zalvinia.modules.corelib.presentation.services.updater.Updater;
import com.zalvinia.modules.corelib.presentation.services.updater.UpdaterImpl;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.Arrays;

import javax.inject.Singleton;

@Module(includes = CoreApplicationModule.Customs.class)
public class CoreApplicationModule {

    @Provides
    @Singleton
    ContentRepository provideContentRepository(@Custom Optional<ContentRepository> customOpt, @Default Lazy<ContentRepository> defaultLazy) {
        // defaultLazy.get() is an argument to or(), so it runs before or() checks presence: the
        // default implementation is constructed even when a custom one is present.
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    ContentCache provideContentCache(@Custom Optional<ContentCache> customOpt, @Default Lazy<ContentCache> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    AppUpdateRepository provideAppUpdateRepository(@Custom Optional<AppUpdateRepository> customOpt, @Default Lazy<AppUpdateRepository> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    AppUpdateCache provideAppUpdateCache(@Custom Optional<AppUpdateCache> customOpt, @Default Lazy<AppUpdateCache> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    InfoItemRepository provideInfoItemRepository(@Custom Optional<InfoItemRepository> customRepoOpt, @Default Lazy<InfoItemRepository> defaultRepoLazy) {
        return customRepoOpt.or(defaultRepoLazy.get());
    }

    @Provides
    @Singleton
    InfoItemCache provideInfoItemCache(@Custom Optional<InfoItemCache> customRepoOpt, @Default Lazy<InfoItemCache> defaultRepoLazy) {
        return customRepoOpt.or(defaultRepoLazy.get());
    }

    @Provides
    @Singleton
    ServicesRepository provideServicesRepository(@Custom Optional<ServicesRepository> customOpt, @Default Lazy<ServicesRepository> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    ServicesCache provideServicesCache(@Custom Optional<ServicesCache> customOpt, @Default Lazy<ServicesCache> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    UserDataRepository provideUserDataRepository(@Custom Optional<UserDataRepository> customOpt, @Default Lazy<UserDataRepository> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    UserDataStorage provideUserDataStorage(@Custom Optional<UserDataStorage> customOpt, @Default Lazy<UserDataStorage> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    /**
     * This is the unscoped default for preload sources: the returned provider lists the assets
     * source first and the file source second, and nothing else.
     */
    @Default
    @Provides
    PreloadSourceProvider defaultPreloadSourceProvider(PreloadAssetsSource assetsSource,
                                                       PreloadFileSource fileSource) {
        // Each call of the lambda wraps a new two-element array in a fixed-size list, so callers
        // can read or set entries, but add or remove throws UnsupportedOperationException.
        return () -> Arrays.asList(new PreloadSource[]{
                assetsSource,
                fileSource
        });
    }

    /**
     * A custom PreloadSourceProvider replaces the whole source list, not individual entries.
     */
    @Provides
    @Singleton
    PreloadSourceProvider providePreloadSourceProvider(@Custom Optional<PreloadSourceProvider> customOpt, @Default Lazy<PreloadSourceProvider> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    DownloadRepository provideDownloadRepository(DownloadRepositoryImpl implementation) {
        return implementation;
    }

    /**
     * This uses the same direct binding as the download repository: PreloadRepositoryImpl is
     * returned as is and shared as a singleton.
     */
    @Provides
    @Singleton
    PreloadRepository providePreloadRepository(PreloadRepositoryImpl implementation) {
        return implementation;
    }

    /**
     * The default download sources are listed as assets, then content, then network; like the
     * preload default, this provider is unscoped and is read through the Lazy in
     * provideDownloadSourceProvider.
     */
    @Default
    @Provides
    DownloadSourceProvider defaultDownloadSources(AssetsDownloadSource assetsSource,
                                                  ContentDownloadSource contentSource,
                                                  NetworkDownloadSource networkSource) {
        // This builds the list the same way as the preload default: a new fixed-size list of the
        // three sources on every invocation.
        return () -> Arrays.asList(new DownloadSource[]{
                assetsSource,
                contentSource,
                networkSource
        });
    }

    /**
     * A custom DownloadSourceProvider replaces all three default sources at once, yet the default
     * is still built because the or() argument is evaluated first.
     */
    @Provides
    @Singleton
    DownloadSourceProvider provideDownloadSourceProvider(@Custom Optional<DownloadSourceProvider> customOpt, @Default Lazy<DownloadSourceProvider> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    /**
     * Updater, both REST APIs and PushIntentCreator follow the same custom-or-default rule as the
     * repositories and caches above.
     */
    @Provides
    @Singleton
    Updater provideUpdater(@Custom Optional<Updater> customOpt, @Default Lazy<Updater> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    UpdaterRestApi provideUpdaterRestApi(@Custom Optional<UpdaterRestApi> customOpt, @Default Lazy<UpdaterRestApi> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    CoreRestApi provideCoreRestApi(@Custom Optional<CoreRestApi> customOpt, @Default Lazy<CoreRestApi> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    PushIntentCreator providePushIntentCreator(@Custom Optional<PushIntentCreator> customOpt, @Default Lazy<PushIntentCreator> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Default
    @Provides
    InfoItemRepository defaultInfoItemRepository(InfoItemRepositoryImpl def) {
        return def;
    }

    @Default
    @Provides
    InfoItemCache defaultInfoItemCache(InfoItemCacheNodeImpl def) {
        return def;
    }

    @Default
    @Provides
    ContentRepository defaultContentRepository(ContentRepositoryImpl def){
        return def;
    }

    @Default
    @Provides
    ContentCache defaultContentCache(ContentCacheNodeImpl def){
        return def;
    }

    @Default
    @Provides
    AppUpdateRepository defaultAppUpdateRepository(AppUpdateRepositoryImpl def){
        return def;
    }

    @Default
    @Provides
    AppUpdateCache defaultAppUpdateCache(AppUpdateCacheImpl def){
        return def;
    }

    @Default
    @Provides
    ServicesRepository defaultServicesRepository(ServicesRepositoryImpl def){
        return def;
    }

    @Default
    @Provides
    ServicesCache defaultServicesCache(ServicesCacheImpl def){
        return def;
    }

    @Default
    @Provides
    UserDataRepository defaultUserDataRepository(UserDataRepositoryImpl def) {
        return def;
    }

    @Default
    @Provides
    UserDataStorage defaultUserDataStorage(UserDataStorageImpl def) {
        return def;
    }

    @Default
    @Provides
    PreloadRepository defaultPreloadRepository(PreloadRepositoryImpl def) {
        return def;
    }

    @Default
    @Provides
    DownloadRepository defaultDownloadRepository(DownloadRepositoryImpl repository) {
        return repository;
    }

    @Default
    @Provides
    Updater defaultUpdater(UpdaterImpl updater) {
        return updater;
    }

    @Default
    @Provides
    UpdaterRestApi defaultUpdaterRestApi(UpdaterRestApiImpl updaterRestApi) {
        return updaterRestApi;
    }

    @Default
    @Provides
    CoreRestApi defaultCoreRestApi(CoreRestApiImpl coreRestApi) {
        return coreRestApi;
    }

    @Default
    @Provides
    PushIntentCreator defaultPushIntentCreator(PushIntentCreatorImpl def) {
        return def;
    }


    @Module
    interface Customs {

        @BindsOptionalOf
        @Custom
        InfoItemRepository customInfoItemRepository();

        @BindsOptionalOf
        @Custom
        InfoItemCache customInfoItemCache();

        @BindsOptionalOf
        @Custom
        ContentRepository customContentRepository();

        @BindsOptionalOf
        @Custom
        ContentCache customContentCache();

        @BindsOptionalOf
        @Custom
        AppUpdateRepository customAppUpdateRepository();

        @BindsOptionalOf
        @Custom
        AppUpdateCache customAppUpdateCache();

        @BindsOptionalOf
        @Custom
        ServicesRepository customServicesRepository();

        @BindsOptionalOf
        @Custom
        ServicesCache customServicesCache();

        @BindsOptionalOf
        @Custom
        UserDataRepository customUserDataRepository();

        @BindsOptionalOf
        @Custom
        UserDataStorage customUserDataStorage();

        @BindsOptionalOf
        @Custom
        PreloadSourceProvider customPreloadSourceProvider();

        @BindsOptionalOf
        @Custom
        DownloadSourceProvider customDownloadSourceProvider();

        @BindsOptionalOf
        @Custom
        Updater customUpdater();

        @BindsOptionalOf
        @Custom
        UpdaterRestApi customUpdaterRestApi();

        @BindsOptionalOf
        @Custom
        CoreRestApi customCoreRestApi();

        @BindsOptionalOf
        @Custom
        PushIntentCreator customPushIntentCreator();

        @BindsOptionalOf
        @Custom
        DownloadRepository customUserDownloadRepository();

        @BindsOptionalOf
        @Custom
        PreloadRepository customUserPreloadRepository();

    }

}
