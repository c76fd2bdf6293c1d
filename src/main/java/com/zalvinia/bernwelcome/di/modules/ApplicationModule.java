package com.zalvinia.bernwelcome.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinia.bernwelcome.BuildConfig;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.data.api.ApiWrapper;
import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;
import com.zalvinia.bernwelcome.data.common.datahold.DataHoldNodeCollection;
import com.zalvinia.bernwelcome.data.repository.category.CategoryRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.downloader.DownloadManager;
import com.zalvinia.bernwelcome.data.repository.downloader.DownloadRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.downloader.FileNameGenerator;
import com.zalvinia.bernwelcome.data.repository.downloader.MD5FileNameGenerator;
import com.zalvinia.bernwelcome.data.repository.downloader.sources.AssetsFileSource;
import com.zalvinia.bernwelcome.data.repository.downloader.sources.NetworkFileSource;
import com.zalvinia.bernwelcome.data.repository.location.LocationRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.poi.PoiRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.preferences.PreferencesRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.preferences.PreferencesStorage;
import com.zalvinia.bernwelcome.data.repository.search.SearchRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.search.SearchStorage;
import com.zalvinia.bernwelcome.data.repository.sponsor.SponsorRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.tag.TagRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketApi;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketStorage;
import com.zalvinia.bernwelcome.data.repository.user.FavoritesRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.user.FavoritesStorage;
import com.zalvinia.bernwelcome.data.repository.weather.WeatherApi;
import com.zalvinia.bernwelcome.data.repository.weather.WeatherRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.weather.WeatherStorage;
import com.zalvinia.bernwelcome.data.storage.general.legacy.GeneralCacheNode;
import com.zalvinia.bernwelcome.data.storage_impl.FavoritesStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.PreferencesStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.SearchStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.TicketStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.WeatherStorageImpl;
import com.zalvinia.bernwelcome.domain.repository.CategoryRepository;
import com.zalvinia.bernwelcome.domain.repository.DownloadRepository;
import com.zalvinia.bernwelcome.domain.repository.FavoritesRepository;
import com.zalvinia.bernwelcome.domain.repository.LocationRepository;
import com.zalvinia.bernwelcome.domain.repository.PoiRepository;
import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;
import com.zalvinia.bernwelcome.domain.repository.SearchRepository;
import com.zalvinia.bernwelcome.domain.repository.SponsorRepository;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.bernwelcome.domain.repository.TicketRepository;
import com.zalvinia.bernwelcome.domain.repository.WeatherRepository;
import com.zalvinia.bernwelcome.navigation.ControllerNamesToFragmensMap;
import com.zalvinia.bernwelcome.navigation.standard.BernIntentsProvider;
import com.zalvinia.bernwelcome.navigation.standard.BernNavigator;
import com.zalvinia.bernwelcome.presentation.common.preload.InfoImagePreloadNode;
import com.zalvinia.bernwelcome.presentation.common.preload.SponsorImagePreloadNode;
import com.zalvinia.bernwelcome.presentation.common.preload.TagImagePreloadNode;
import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCacheNodeImpl;
import com.zalvinia.modules.corelib.data.common.cache.CacheNodesCollection;
import com.zalvinia.modules.corelib.data.content.cache.CacheVersion;
import com.zalvinia.modules.corelib.data.info.cache.InfoItemCacheNodeImpl;
import com.zalvinia.modules.corelib.data.settings.AppSettingsImpl;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;
import com.zalvinia.modules.corelib.domain.info.MenuInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.presentation.helpers.image.EventCmsImageUrlFormatterImpl;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.ControllerNamesToFragmentsMap;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadNodeCollection;
import com.zalvinia.modules.corelib.presentation.services.preload.node_impl.InfoHtmlPreloadNode;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.GeoApiContext;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.UUID;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Application-wide bindings of the app: settings, caches, repositories and their storages, and the
 * outside services (analytics, directions).
 */
@Module
public class ApplicationModule {

    /**
     * Assets folder of the files bundled for the app downloader (optional replace.txt inside).
     */
    private static final String DOWNLOAD_ASSETS_DIR = "content/download";

    /**
     * Manifest meta-data holding the Google Maps key, shared with the map views.
     */
    private static final String GEO_API_KEY = "com.google.android.geo.API_KEY";

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return mApplication;
    }

    /**
     * Seeds the settings nothing else writes, keeping any value already stored. A local server
     * named by NetworkModule.SERVER_PROPERTY replaces the stored scheme and authority.
     */
    @Singleton
    @Provides
    AppSettings provideAppSettings(AppSettingsImpl appSettings, Context context) {
        seed(appSettings, CoreSetting.SCHEME, BuildConfig.API_SCHEME);
        seed(appSettings, CoreSetting.AUTHORITY, BuildConfig.API_DEFAULT_AUTHORITY);
        seed(appSettings, CoreSetting.API_URL, BuildConfig.API_DEFAULT_URL);
        seed(appSettings, CoreSetting.APP_KEY, BuildConfig.API_DEFAULT_KEY);
        seed(appSettings, CoreSetting.DEVICE_ID, UUID.randomUUID().toString());
        seed(appSettings, CoreSetting.CURRENT_LANGUAGE, context.getString(R.string.DEFAULT_LANGUAGE));

        HttpUrl server = NetworkModule.getServer();
        if (server != null) {
            appSettings.setSetting(CoreSetting.SCHEME, server.scheme());
            appSettings.setSetting(CoreSetting.AUTHORITY, server.host() + ":" + server.port());
        }
        return appSettings;
    }

    /**
     * A missing String setting reads as "", so empty counts as not stored.
     */
    private static void seed(AppSettings appSettings, CoreSetting setting, String value) {
        if (TextUtils.isEmpty(appSettings.getSetting(setting))) {
            appSettings.setSetting(setting, value);
        }
    }

    /**
     * The bundled content belongs to this build, so the version code is its version.
     */
    @Singleton
    @Provides
    CacheVersion provideCacheVersion() {
        return () -> BuildConfig.VERSION_CODE;
    }

    @Singleton
    @Provides
    CacheNodesCollection provideCacheNodesCollection(InfoItemCacheNodeImpl infoItemCacheNode,
                                                     AttachmentCacheNodeImpl attachmentCacheNode,
                                                     SpecialCacheNode specialCacheNode,
                                                     GeneralCacheNode generalCacheNode) {
        return () -> Arrays.asList(infoItemCacheNode, attachmentCacheNode, specialCacheNode, generalCacheNode);
    }

    @Singleton
    @Provides
    ImageUrlFormatter provideImageUrlFormatter(EventCmsImageUrlFormatterImpl formatter) {
        return formatter;
    }

    @Singleton
    @Provides
    TagRepository provideTagRepository(TagRepositoryImpl repository) {
        return repository;
    }

    @Singleton
    @Provides
    SponsorRepository provideSponsorRepository(SponsorRepositoryImpl repository) {
        return repository;
    }

    @Singleton
    @Provides
    PreloadNodeCollection providePreloadNodeCollection(InfoImagePreloadNode infoImageNode,
                                                       InfoHtmlPreloadNode infoHtmlNode,
                                                       TagImagePreloadNode tagImageNode,
                                                       SponsorImagePreloadNode sponsorImageNode) {
        return () -> Arrays.asList(infoImageNode, infoHtmlNode, tagImageNode, sponsorImageNode);
    }

    @Singleton
    @Provides
    ControllerNamesToFragmentsMap provideControllerNamesToFragmentsMap() {
        return new ControllerNamesToFragmensMap();
    }

    @Singleton
    @Provides
    ActivityIntentsProvider provideBernIntentsProvider(BernIntentsProvider provider) {
        return provider;
    }

    @Singleton
    @Provides
    FavoritesStorage provideFavoritesStorage(FavoritesStorageImpl storage) {
        return storage;
    }

    @Singleton
    @Provides
    FavoritesRepository provideFavoritesRepository(FavoritesRepositoryImpl repository) {
        return repository;
    }

    @Singleton
    @Provides
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    PreferencesStorage providePreferencesStorage(PreferencesStorageImpl storage) {
        return storage;
    }

    @Provides
    PreferencesRepository providePreferencesRepository(PreferencesRepositoryImpl repository) {
        return repository;
    }

    @Singleton
    @Provides
    Navigator provideNavigator(BernNavigator navigator) {
        return navigator;
    }

    @Singleton
    @Provides
    MenuInteractor provideMenuInteractor(InfoItemRepository repository) {
        return new MenuInteractor(repository);
    }

    @Singleton
    @Provides
    DataHoldNodeCollection provideDataHoldNodeCollection(CategoryRepositoryImpl categoryRepository,
                                                         PoiRepositoryImpl poiRepository,
                                                         TagRepositoryImpl tagRepository) {
        return () -> Arrays.asList(categoryRepository, poiRepository, tagRepository);
    }

    @Singleton
    @Provides
    CategoryRepository provideCategoryRepository(CategoryRepositoryImpl repository) {
        return repository;
    }

    @Singleton
    @Provides
    PoiRepository providePoiRepository(PoiRepositoryImpl repository) {
        return repository;
    }

    @Provides
    TicketApi provideTicketApi(ApiWrapper apiWrapper) {
        return apiWrapper;
    }

    @Provides
    TicketStorage provideTicketStorage(TicketStorageImpl storage) {
        return storage;
    }

    @Provides
    TicketRepository provideTicketRepository(TicketRepositoryImpl repository) {
        return repository;
    }

    @Provides
    SearchStorage provideSearchStorage(SearchStorageImpl storage) {
        return storage;
    }

    @Singleton
    @Provides
    SearchRepository provideSearchRepository(SearchRepositoryImpl repository) {
        return repository;
    }

    @Provides
    WeatherApi provideWeatherApi(ApiWrapper apiWrapper) {
        return apiWrapper;
    }

    @Provides
    WeatherStorage provideWeatherStorage(WeatherStorageImpl storage) {
        return storage;
    }

    @Provides
    WeatherRepository provideWeatherRepository(WeatherRepositoryImpl repository) {
        return repository;
    }

    @Singleton
    @Provides
    LocationRepository provideLocationRepository(LocationRepositoryImpl repository) {
        return repository;
    }

    @Singleton
    @Provides
    FileNameGenerator provideFileNameGenerator(MD5FileNameGenerator generator) {
        return generator;
    }

    /**
     * Bundled assets are tried before the network, since the first source that can handle a url
     * wins.
     */
    @Singleton
    @Provides
    DownloadManager provideDownloadManager(Context context, FileNameGenerator fileNameGenerator,
                                           @Named(NetworkModule.FILE_CLIENT) OkHttpClient fileClient) {
        return new DownloadManager(new AssetsFileSource(context, fileNameGenerator, DOWNLOAD_ASSETS_DIR),
                new NetworkFileSource(fileClient, fileNameGenerator));
    }

    @Singleton
    @Provides
    DownloadRepository provideDownloadRepository(DownloadRepositoryImpl repository) {
        return repository;
    }

    /**
     * The key comes from the manifest meta-data. A local server named by
     * NetworkModule.SERVER_PROPERTY replaces the directions host; the builder keeps that setter
     * package-private, hence the reflection.
     */
    @Singleton
    @Provides
    GeoApiContext provideGeoApiContext() {
        GeoApiContext.Builder builder = new GeoApiContext.Builder().apiKey(getMetaData(GEO_API_KEY));
        HttpUrl server = NetworkModule.getServer();
        if (server != null) {
            try {
                Method baseUrl = GeoApiContext.Builder.class.getDeclaredMethod("baseUrlOverride", String.class);
                baseUrl.setAccessible(true);
                baseUrl.invoke(builder, server.scheme() + "://" + server.host() + ":" + server.port());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return builder.build();
    }

    private String getMetaData(String name) {
        try {
            Bundle metaData = mApplication.getPackageManager()
                    .getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
