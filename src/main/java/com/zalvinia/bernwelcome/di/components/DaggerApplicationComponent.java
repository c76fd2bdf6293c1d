/*
 * Builds and holds the application-wide object graph. A Builder collects four modules, the
 * constructor wires every binding into Provider fields in two passes, and the public methods
 * either return instances from those providers or fill member fields of application, activity,
 * service, Glide module and web client objects. Providers wrapped by DoubleCheck create their
 * object on the first get and return that same object afterwards. Bare factory providers and the
 * private get helpers build a new object on every call. Every provider is assigned, in dependency
 * order, inside the constructor before any accessor or inject method can run.
 */
package com.zalvinia.bernwelcome.di.components;

import android.content.Context;

import com.zalvinia.bernwelcome.App;
import com.zalvinia.bernwelcome.App_MembersInjector;
import com.zalvinia.bernwelcome.data.api.ApiWrapper;
import com.zalvinia.bernwelcome.data.api.ApiWrapper_Factory;
import com.zalvinia.bernwelcome.data.api.mapper.ResponseMapper_Factory;
import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheMapper_Factory;
import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;
import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode_Factory;
import com.zalvinia.bernwelcome.data.common.datahold.DataHoldManager;
import com.zalvinia.bernwelcome.data.common.datahold.DataHoldManager_Factory;
import com.zalvinia.bernwelcome.data.common.datahold.DataHoldNodeCollection;
import com.zalvinia.bernwelcome.data.repository.category.CategoryMapper_Factory;
import com.zalvinia.bernwelcome.data.repository.category.CategoryRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.category.CategoryRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.downloader.DownloadStateMapper_Factory;
import com.zalvinia.bernwelcome.data.repository.downloader.FileNameGenerator;
import com.zalvinia.bernwelcome.data.repository.downloader.MD5FileNameGenerator_Factory;
import com.zalvinia.bernwelcome.data.repository.downloader.storages.DbDownloadStateStorage;
import com.zalvinia.bernwelcome.data.repository.downloader.storages.DbDownloadStateStorage_Factory;
import com.zalvinia.bernwelcome.data.repository.downloader.storages.MemoryDownloadStateStorage_Factory;
import com.zalvinia.bernwelcome.data.repository.location.LocationRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.poi.PoiMapper_Factory;
import com.zalvinia.bernwelcome.data.repository.poi.PoiRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.poi.PoiRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.preferences.PreferencesRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.preferences.PreferencesRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.preferences.PreferencesStorage;
import com.zalvinia.bernwelcome.data.repository.search.SearchRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.search.SearchRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.search.SearchStorage;
import com.zalvinia.bernwelcome.data.repository.sponsor.SponsorMapper;
import com.zalvinia.bernwelcome.data.repository.sponsor.SponsorMapper_Factory;
import com.zalvinia.bernwelcome.data.repository.sponsor.SponsorRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.sponsor.SponsorRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.tag.TagMapper_Factory;
import com.zalvinia.bernwelcome.data.repository.tag.TagRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.tag.TagRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketApi;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketMapper_Factory;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketStorage;
import com.zalvinia.bernwelcome.data.repository.user.FavoritesRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.user.FavoritesRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.user.FavoritesStorage;
import com.zalvinia.bernwelcome.data.repository.weather.WeatherApi;
import com.zalvinia.bernwelcome.data.repository.weather.WeatherRepositoryImpl;
import com.zalvinia.bernwelcome.data.repository.weather.WeatherRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.weather.WeatherStorage;
import com.zalvinia.bernwelcome.data.storage.general.GeneralStorage;
import com.zalvinia.bernwelcome.data.storage.general.GeneralStorage_Factory;
import com.zalvinia.bernwelcome.data.storage.general.legacy.GeneralCacheNode;
import com.zalvinia.bernwelcome.data.storage.general.legacy.GeneralCacheNode_Factory;
import com.zalvinia.bernwelcome.data.storage_impl.FavoritesStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.FavoritesStorageImpl_Factory;
import com.zalvinia.bernwelcome.data.storage_impl.PreferencesStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.PreferencesStorageImpl_Factory;
import com.zalvinia.bernwelcome.data.storage_impl.SearchStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.SearchStorageImpl_Factory;
import com.zalvinia.bernwelcome.data.storage_impl.TicketStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.TicketStorageImpl_Factory;
import com.zalvinia.bernwelcome.data.storage_impl.WeatherStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.WeatherStorageImpl_Factory;
import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;
import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider_Factory;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.SearchQueryModelMapper_Factory;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.TicketCodeMapper_Factory;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.TicketDataMapper_Factory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideAppSettingsFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideBernIntentsProviderFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideCacheNodesCollectionFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideCacheVersionFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideCategoryRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideContextFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideControllerNamesToFragmentsMapFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideDataHoldNodeCollectionFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideDownloadManagerFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideDownloadRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideFavoritesRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideFavoritesStorageFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideFileNameGeneratorFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideGeoApiContextFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideImageUrlFormatterFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideLocationRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideMenuInteractorFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideNavigatorFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvidePoiRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvidePreferencesRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvidePreferencesStorageFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvidePreloadNodeCollectionFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideSearchRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideSearchStorageFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideSponsorRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideTagRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideTicketApiFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideTicketRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideTicketStorageFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideWeatherApiFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideWeatherRepositoryFactory;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule_ProvideWeatherStorageFactory;
import com.zalvinia.bernwelcome.di.modules.NetworkModule;
import com.zalvinia.bernwelcome.di.modules.NetworkModule_ProvideFileOkHttpClientFactory;
import com.zalvinia.bernwelcome.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor_Factory;
import com.zalvinia.bernwelcome.domain.interactor.HintInteractor;
import com.zalvinia.bernwelcome.domain.interactor.HintInteractor_Factory;
import com.zalvinia.bernwelcome.domain.interactor.OnboardingInteractor;
import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor;
import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor_Factory;
import com.zalvinia.bernwelcome.domain.interactor.TagInteractor;
import com.zalvinia.bernwelcome.domain.interactor.TagInteractor_Factory;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.domain.interactor.WeatherInteractor;
import com.zalvinia.bernwelcome.domain.repository.CategoryRepository;
import com.zalvinia.bernwelcome.domain.repository.FavoritesRepository;
import com.zalvinia.bernwelcome.domain.repository.LocationRepository;
import com.zalvinia.bernwelcome.domain.repository.PoiRepository;
import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;
import com.zalvinia.bernwelcome.domain.repository.SearchRepository;
import com.zalvinia.bernwelcome.domain.repository.SponsorRepository;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.bernwelcome.domain.repository.TicketRepository;
import com.zalvinia.bernwelcome.domain.repository.WeatherRepository;
import com.zalvinia.bernwelcome.navigation.standard.BernBottomBarActivity;
import com.zalvinia.bernwelcome.navigation.standard.BernBottomBarActivity_MembersInjector;
import com.zalvinia.bernwelcome.navigation.standard.BernIntentsProvider;
import com.zalvinia.bernwelcome.navigation.standard.BernIntentsProvider_Factory;
import com.zalvinia.bernwelcome.navigation.standard.BernNavigator;
import com.zalvinia.bernwelcome.navigation.standard.BernNavigator_Factory;
import com.zalvinia.bernwelcome.navigation.standard.BernSplashActivity;
import com.zalvinia.bernwelcome.navigation.standard.BernSplashActivity_MembersInjector;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiPromotionSorter;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiPromotionSorter_Factory;
import com.zalvinia.bernwelcome.presentation.common.preload.InfoImagePreloadNode;
import com.zalvinia.bernwelcome.presentation.common.preload.InfoImagePreloadNode_Factory;
import com.zalvinia.bernwelcome.presentation.common.preload.SponsorImagePreloadNode;
import com.zalvinia.bernwelcome.presentation.common.preload.SponsorImagePreloadNode_Factory;
import com.zalvinia.bernwelcome.presentation.common.preload.TagImagePreloadNode;
import com.zalvinia.bernwelcome.presentation.common.preload.TagImagePreloadNode_Factory;
import com.zalvinia.bernwelcome.presentation.common.widget.hint.HintStarter;
import com.zalvinia.bernwelcome.presentation.common.widget.hint.HintStarter_Factory;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.InterestsStarter;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.InterestsStarter_Factory;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler_Factory;
import com.zalvinia.bernwelcome.utils.links.LinksConverter;
import com.zalvinia.bernwelcome.utils.links.LinksConverter_Factory;
import com.zalvinia.bernwelcome.utils.links.LinksStorage;
import com.zalvinia.bernwelcome.utils.links.LinksStorage_Factory;
import com.zalvinia.modules.attachmentslib.data.AttachmentModelMapper;
import com.zalvinia.modules.attachmentslib.data.AttachmentModelMapper_Factory;
import com.zalvinia.modules.attachmentslib.data.AttachmentRepositoryImpl;
import com.zalvinia.modules.attachmentslib.data.AttachmentRepositoryImpl_Factory;
import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCache;
import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCacheNodeImpl;
import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCacheNodeImpl_Factory;
import com.zalvinia.modules.attachmentslib.di.modules.AttachmentApplicationModule;
import com.zalvinia.modules.attachmentslib.di.modules.AttachmentApplicationModule_DefaultAttachmentCacheFactory;
import com.zalvinia.modules.attachmentslib.di.modules.AttachmentApplicationModule_DefaultAttachmentRepositoryFactory;
import com.zalvinia.modules.attachmentslib.di.modules.AttachmentApplicationModule_ProvideAttachmentCacheFactory;
import com.zalvinia.modules.attachmentslib.di.modules.AttachmentApplicationModule_ProvideAttachmentRepositoryFactory;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;
import com.zalvinia.modules.corelib.data.app_update.AppUpdateRepositoryImpl;
import com.zalvinia.modules.corelib.data.app_update.AppUpdateRepositoryImpl_Factory;
import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCache;
import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCacheImpl;
import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCacheImpl_Factory;
import com.zalvinia.modules.corelib.data.app_update.mapper.AppUpdateEntityMapper;
import com.zalvinia.modules.corelib.data.app_update.mapper.AppUpdateEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.common.cache.CacheNodesCollection;
import com.zalvinia.modules.corelib.data.common.mapper.JsonMapper_Factory;
import com.zalvinia.modules.corelib.data.common.network.NetworkAvailableProvider;
import com.zalvinia.modules.corelib.data.common.network.NetworkAvailableProvider_Factory;
import com.zalvinia.modules.corelib.data.common.utils.FileNameGenerator_Factory;
import com.zalvinia.modules.corelib.data.content.CacheNodeManager;
import com.zalvinia.modules.corelib.data.content.CacheNodeManager_Factory;
import com.zalvinia.modules.corelib.data.content.ContentRepositoryImpl;
import com.zalvinia.modules.corelib.data.content.ContentRepositoryImpl_Factory;
import com.zalvinia.modules.corelib.data.content.cache.CacheAssetsHelper;
import com.zalvinia.modules.corelib.data.content.cache.CacheAssetsHelper_Factory;
import com.zalvinia.modules.corelib.data.content.cache.CacheVersion;
import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.data.content.cache.ContentCacheNodeImpl;
import com.zalvinia.modules.corelib.data.content.cache.ContentCacheNodeImpl_Factory;
import com.zalvinia.modules.corelib.data.content.mapper.AdvertisementMapper_Factory;
import com.zalvinia.modules.corelib.data.content.mapper.ContentEntityMapper;
import com.zalvinia.modules.corelib.data.content.mapper.ContentEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.content.mapper.FestivalEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.content.mapper.LanguageEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.download.DownloadManager;
import com.zalvinia.modules.corelib.data.download.DownloadManager_Factory;
import com.zalvinia.modules.corelib.data.download.DownloadRepositoryImpl;
import com.zalvinia.modules.corelib.data.download.DownloadRepositoryImpl_Factory;
import com.zalvinia.modules.corelib.data.download.DownloadSourceProvider;
import com.zalvinia.modules.corelib.data.download.DownloadTargetFactory;
import com.zalvinia.modules.corelib.data.download.DownloadTargetFactory_Factory;
import com.zalvinia.modules.corelib.data.download.sources.AssetsDownloadSource;
import com.zalvinia.modules.corelib.data.download.sources.AssetsDownloadSource_Factory;
import com.zalvinia.modules.corelib.data.download.sources.ContentDownloadSource;
import com.zalvinia.modules.corelib.data.download.sources.ContentDownloadSource_Factory;
import com.zalvinia.modules.corelib.data.download.sources.NetworkDownloadSource_Factory;
import com.zalvinia.modules.corelib.data.download.storages.disk.DbMapper_Factory;
import com.zalvinia.modules.corelib.data.download.storages.disk.DiskDownloadStorage;
import com.zalvinia.modules.corelib.data.download.storages.disk.DiskDownloadStorage_Factory;
import com.zalvinia.modules.corelib.data.download.storages.memory.MemoryDownloadStorage_Factory;
import com.zalvinia.modules.corelib.data.info.InfoItemRepositoryImpl;
import com.zalvinia.modules.corelib.data.info.InfoItemRepositoryImpl_Factory;
import com.zalvinia.modules.corelib.data.info.cache.InfoItemCache;
import com.zalvinia.modules.corelib.data.info.cache.InfoItemCacheNodeImpl;
import com.zalvinia.modules.corelib.data.info.cache.InfoItemCacheNodeImpl_Factory;
import com.zalvinia.modules.corelib.data.info.mapper.InfoItemEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.net.CoreRestApi;
import com.zalvinia.modules.corelib.data.net.CoreRestApiImpl;
import com.zalvinia.modules.corelib.data.net.CoreRestApiImpl_Factory;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApi;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApiImpl;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApiImpl_Factory;
import com.zalvinia.modules.corelib.data.net.mapper.ShareToEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.preload.PreloadPreferences;
import com.zalvinia.modules.corelib.data.preload.PreloadPreferences_Factory;
import com.zalvinia.modules.corelib.data.preload.PreloadRepositoryImpl;
import com.zalvinia.modules.corelib.data.preload.PreloadRepositoryImpl_Factory;
import com.zalvinia.modules.corelib.data.preload.PreloadSourceProvider;
import com.zalvinia.modules.corelib.data.preload.PreloadStorage;
import com.zalvinia.modules.corelib.data.preload.PreloadStorage_Factory;
import com.zalvinia.modules.corelib.data.preload.PreloadTarget;
import com.zalvinia.modules.corelib.data.preload.PreloadTarget_Factory;
import com.zalvinia.modules.corelib.data.preload.PreloadUrlFormatter;
import com.zalvinia.modules.corelib.data.preload.PreloadUrlFormatter_Factory;
import com.zalvinia.modules.corelib.data.preload.sources.PreloadAssetsSource;
import com.zalvinia.modules.corelib.data.preload.sources.PreloadAssetsSource_Factory;
import com.zalvinia.modules.corelib.data.preload.sources.PreloadFileSource;
import com.zalvinia.modules.corelib.data.preload.sources.PreloadFileSource_Factory;
import com.zalvinia.modules.corelib.data.services.ServicesRepositoryImpl;
import com.zalvinia.modules.corelib.data.services.ServicesRepositoryImpl_Factory;
import com.zalvinia.modules.corelib.data.services.cache.ServicesCache;
import com.zalvinia.modules.corelib.data.services.cache.ServicesCacheImpl;
import com.zalvinia.modules.corelib.data.services.cache.ServicesCacheImpl_Factory;
import com.zalvinia.modules.corelib.data.settings.AppSettingsImpl;
import com.zalvinia.modules.corelib.data.settings.AppSettingsImpl_Factory;
import com.zalvinia.modules.corelib.data.userdata.UserDataRepositoryImpl;
import com.zalvinia.modules.corelib.data.userdata.UserDataRepositoryImpl_Factory;
import com.zalvinia.modules.corelib.data.userdata.mapper.AdvTimeMapper_Factory;
import com.zalvinia.modules.corelib.data.userdata.mapper.FavoriteMapper_Factory;
import com.zalvinia.modules.corelib.data.userdata.mapper.VisitedMapper_Factory;
import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorage;
import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorageImpl;
import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorageImpl_Factory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultAppUpdateCacheFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultAppUpdateRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultContentCacheFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultContentRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultCoreRestApiFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultDownloadSourcesFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultInfoItemCacheFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultInfoItemRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultPreloadSourceProviderFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultPushIntentCreatorFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultServicesCacheFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultServicesRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultUpdaterFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultUpdaterRestApiFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultUserDataRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_DefaultUserDataStorageFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideAppUpdateCacheFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideAppUpdateRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideContentCacheFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideContentRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideCoreRestApiFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideDownloadRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideDownloadSourceProviderFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideInfoItemCacheFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideInfoItemRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvidePreloadRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvidePreloadSourceProviderFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvidePushIntentCreatorFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideServicesCacheFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideServicesRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideUpdaterFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideUpdaterRestApiFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideUserDataRepositoryFactory;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule_ProvideUserDataStorageFactory;
import com.zalvinia.modules.corelib.domain.app_update.AppUpdateInteractor;
import com.zalvinia.modules.corelib.domain.app_update.AppUpdateInteractor_Factory;
import com.zalvinia.modules.corelib.domain.app_update.AppUpdateRepository;
import com.zalvinia.modules.corelib.domain.content.ContentInteractor;
import com.zalvinia.modules.corelib.domain.content.ContentInteractor_Factory;
import com.zalvinia.modules.corelib.domain.content.ContentRepository;
import com.zalvinia.modules.corelib.domain.download.DownloadInteractor;
import com.zalvinia.modules.corelib.domain.download.DownloadRepository;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor_Factory;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;
import com.zalvinia.modules.corelib.domain.info.MenuInteractor;
import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.zalvinia.modules.corelib.domain.preload.PreloadRepository;
import com.zalvinia.modules.corelib.domain.services.RegistrationInteractor;
import com.zalvinia.modules.corelib.domain.services.ServicesRepository;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity_MembersInjector;
import com.zalvinia.modules.corelib.presentation.base.app.BaseApplication;
import com.zalvinia.modules.corelib.presentation.base.app.BaseApplication_MembersInjector;
import com.zalvinia.modules.corelib.presentation.helpers.image.EventCmsImageUrlFormatterImpl;
import com.zalvinia.modules.corelib.presentation.helpers.image.EventCmsImageUrlFormatterImpl_Factory;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;
import com.zalvinia.modules.corelib.presentation.navigation.activities.SplashActivity;
import com.zalvinia.modules.corelib.presentation.navigation.activities.SplashActivity_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser_Factory;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.ControllerNamesToFragmentsMap;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.corelib.presentation.services.download.DownloadActions;
import com.zalvinia.modules.corelib.presentation.services.image.CoreAppGlideModule;
import com.zalvinia.modules.corelib.presentation.services.image.CoreAppGlideModule_MembersInjector;
import com.zalvinia.modules.corelib.presentation.services.image.CoreLibraryGlideModule;
import com.zalvinia.modules.corelib.presentation.services.image.CoreLibraryGlideModule_MembersInjector;
import com.zalvinia.modules.corelib.presentation.services.image.GlideConfigurator;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadNodeCollection;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadUpdater;
import com.zalvinia.modules.corelib.presentation.services.preload.node_impl.InfoHtmlPreloadNode;
import com.zalvinia.modules.corelib.presentation.services.preload.node_impl.InfoHtmlPreloadNode_Factory;
import com.zalvinia.modules.corelib.presentation.services.push.AppNotificationsSettingChannel;
import com.zalvinia.modules.corelib.presentation.services.push.AppNotificationsSettingChannel_Factory;
import com.zalvinia.modules.corelib.presentation.services.push.PushIntentCreator;
import com.zalvinia.modules.corelib.presentation.services.push.PushIntentCreatorImpl;
import com.zalvinia.modules.corelib.presentation.services.push.PushIntentCreatorImpl_Factory;
import com.zalvinia.modules.corelib.presentation.services.push.PushListenerService;
import com.zalvinia.modules.corelib.presentation.services.push.PushListenerService_MembersInjector;
import com.zalvinia.modules.corelib.presentation.services.updater.Updater;
import com.zalvinia.modules.corelib.presentation.services.updater.UpdaterImpl;
import com.zalvinia.modules.corelib.presentation.services.updater.UpdaterImpl_Factory;
import com.zalvinia.modules.corelib.presentation.services.updater.UpdaterResultChannel;
import com.zalvinia.modules.corelib.presentation.services.updater.UpdaterResultChannel_Factory;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient_MembersInjector;
import com.zalvinia.modules.infolib.di.modules.InfoApplicationModule;
import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.GeoApiContext;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent by keeping one provider per binding. Two consumers share an
 * object only when they read the same DoubleCheck-wrapped provider, so which field a binding is
 * taken from decides object identity.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
      /**
       * A single provider that returns Optional.absent() on every get. Every custom-override slot
       * in this component reuses it through absentGuavaOptionalProvider, so the module provide
       * methods that take a custom slot always receive an absent Optional.
       */
      private static final Provider<Optional<Object>> ABSENT_GUAVA_OPTIONAL_PROVIDER = 
          InstanceFactory.create(Optional.<Object>absent());

  /**
   * Kept after construction because provideTicketRepository, provideWeatherRepository and
   * providePreferencesRepository call static module methods on every request. The other three
   * modules are reached only through the factories created in initialize and initialize2.
   */
  private final ApplicationModule applicationModule;

  /**
   * Cached application Context from ApplicationModule. Most storages, caches, sources and helpers
   * below are created from it, so it is the first field assigned in initialize.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Custom-override slot for UpdaterRestApi. It always holds the shared absent provider and is
   * passed with defaultUpdaterRestApiProvider into the module's provide method.
   */
  private Provider<Optional<UpdaterRestApi>> customOptionalOfUpdaterRestApiProvider;

  /**
   * Cached CacheVersion. CacheAssetsHelper, GeneralStorage and ServicesCacheImpl all receive this
   * provider, so they hold the same CacheVersion instance.
   */
  private Provider<CacheVersion> provideCacheVersionProvider;

  /**
   * Cached ApiWrapper built in initialize2 on the general OkHttpClient, the content cache,
   * settings and network availability. Both the TicketApi and the WeatherApi bindings are derived
   * from this one wrapper.
   */
  private Provider<ApiWrapper> apiWrapperProvider;

  /**
   * Cached general-purpose OkHttpClient from NetworkModule, used by LinksConverter and ApiWrapper.
   * It is a different object from the one held by provideFileOkHttpClientProvider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached AppSettingsImpl. Consumers reach it only through provideAppSettingsProvider, which
   * passes it to the module together with the Context.
   */
  private Provider<AppSettingsImpl> appSettingsImplProvider;

  /**
   * Cached AppSettings returned by ApplicationModule. Almost every binding that needs settings
   * reads this field, so all of them share one settings object.
   */
  private Provider<AppSettings> provideAppSettingsProvider;

  /**
   * Cached helper built from Context, settings and CacheVersion. It is injected into the
   * application and also feeds CacheNodeManager.
   */
  private Provider<CacheAssetsHelper> cacheAssetsHelperProvider;

  private Provider<Optional<Updater>> customOptionalOfUpdaterProvider;

  private Provider<Optional<ContentRepository>> customOptionalOfContentRepositoryProvider;

  /**
   * Unscoped, so each get builds a new UpdaterRestApiImpl. AppUpdateRepositoryImpl takes this
   * provider directly rather than the cached provideUpdaterRestApiProvider, so it receives its own
   * instance.
   */
  private Provider<UpdaterRestApiImpl> updaterRestApiImplProvider;

  private Provider<UpdaterRestApi> defaultUpdaterRestApiProvider;

  /**
   * Cached UpdaterRestApi that the module produces from the absent custom slot and the default
   * provider. ContentRepositoryImpl reads updates through this field.
   */
  private Provider<UpdaterRestApi> provideUpdaterRestApiProvider;

  private Provider<Optional<ContentCache>> customOptionalOfContentCacheProvider;

  /**
   * Cached content cache node. Consumers reach it only through defaultContentCacheProvider and
   * then provideContentCacheProvider.
   */
  private Provider<ContentCacheNodeImpl> contentCacheNodeImplProvider;

  private Provider<ContentCache> defaultContentCacheProvider;

  /**
   * Cached ContentCache shared by CacheNodeManager, ContentRepositoryImpl and ApiWrapper, so all
   * three see the same cache object.
   */
  private Provider<ContentCache> provideContentCacheProvider;

  /**
   * Cached info item node. It appears both in the cache node collection and, through
   * defaultInfoItemCacheProvider, behind the InfoItemCache binding.
   */
  private Provider<InfoItemCacheNodeImpl> infoItemCacheNodeImplProvider;

  /**
   * Cached attachment node. Like the info item node, it feeds the cache node collection and the
   * default attachment cache.
   */
  private Provider<AttachmentCacheNodeImpl> attachmentCacheNodeImplProvider;

  /**
   * Cached node shared by the cache node collection and by the tag, category and POI repository
   * implementations, so all of them hold the same node object.
   */
  private Provider<SpecialCacheNode> specialCacheNodeProvider;

  /**
   * Cached GeneralStorage built from Context and CacheVersion. GeneralCacheNode and
   * SponsorRepositoryImpl both receive this same instance.
   */
  private Provider<GeneralStorage> generalStorageProvider;

  private Provider<GeneralCacheNode> generalCacheNodeProvider;

  /**
   * Cached collection of the info item, attachment, special and general cache nodes, handed to
   * CacheNodeManager.
   */
  private Provider<CacheNodesCollection> provideCacheNodesCollectionProvider;

  /**
   * Cached manager that joins the content cache, the node collection, the asset helper and
   * settings. ContentRepositoryImpl depends on it.
   */
  private Provider<CacheNodeManager> cacheNodeManagerProvider;

  private Provider<ContentEntityMapper> contentEntityMapperProvider;

  /**
   * Default content repository from CoreApplicationModule, built over the cached
   * ContentRepositoryImpl. It is not cached itself, because caching happens in
   * provideContentRepositoryProvider.
   */
  private Provider<ContentRepository> defaultContentRepositoryProvider;

  private Provider<ContentRepositoryImpl> contentRepositoryImplProvider;

  /**
   * The ContentRepository that the rest of the graph and provideContentRepository see. The module
   * method receives the absent custom slot and the default provider.
   */
  private Provider<ContentRepository> provideContentRepositoryProvider;

  /**
   * Unscoped provider that UpdaterImpl receives. The private getContentInteractor helper builds
   * its interactors separately through newInstance.
   */
  private Provider<ContentInteractor> contentInteractorProvider;

  private Provider<Optional<AppUpdateRepository>> customOptionalOfAppUpdateRepositoryProvider;

  private Provider<Optional<AppUpdateCache>> customOptionalOfAppUpdateCacheProvider;

  private Provider<AppUpdateCacheImpl> appUpdateCacheImplProvider;

  private Provider<AppUpdateCache> defaultAppUpdateCacheProvider;

  /**
   * Cached AppUpdateCache chosen by the module from the absent custom slot and the default
   * provider, which wraps an unscoped AppUpdateCacheImpl.
   */
  private Provider<AppUpdateCache> provideAppUpdateCacheProvider;

  private Provider<AppUpdateEntityMapper> appUpdateEntityMapperProvider;

  /**
   * Unscoped implementation provider. Caching for the app update repository happens one level up,
   * in provideAppUpdateRepositoryProvider.
   */
  private Provider<AppUpdateRepositoryImpl> appUpdateRepositoryImplProvider;

  private Provider<AppUpdateRepository> defaultAppUpdateRepositoryProvider;

  private Provider<AppUpdateRepository> provideAppUpdateRepositoryProvider;

  /**
   * Unscoped provider over the cached AppUpdateRepository, passed to UpdaterImpl.
   */
  private Provider<AppUpdateInteractor> appUpdateInteractorProvider;

  /**
   * Cached channel. UpdaterImpl and every PreloadUpdater made by getPreloadUpdater hold this same
   * UpdaterResultChannel instance.
   */
  private Provider<UpdaterResultChannel> updaterResultChannelProvider;

  /**
   * Cached UpdaterImpl, reached through defaultUpdaterProvider and then provideUpdaterProvider,
   * which is what the application's data updater field receives.
   */
  private Provider<UpdaterImpl> updaterImplProvider;

  private Provider<Updater> defaultUpdaterProvider;

  private Provider<Updater> provideUpdaterProvider;

  private Provider<Optional<InfoItemRepository>> customOptionalOfInfoItemRepositoryProvider;

  private Provider<Optional<InfoItemCache>> customOptionalOfInfoItemCacheProvider;

  private Provider<InfoItemCache> defaultInfoItemCacheProvider;

  private Provider<InfoItemRepository> defaultInfoItemRepositoryProvider;

  /**
   * Cached InfoItemCache chosen by the module from the absent custom slot and the default
   * provider, which draws on the cached infoItemCacheNodeImplProvider.
   */
  private Provider<InfoItemCache> provideInfoItemCacheProvider;

  private Provider<InfoItemRepositoryImpl> infoItemRepositoryImplProvider;

  /**
   * Cached InfoItemRepository. The info item interactor, the menu interactor and
   * provideInfoItemRepository all read through it.
   */
  private Provider<InfoItemRepository> provideInfoItemRepositoryProvider;

  /**
   * Unscoped, so each consumer (the two info preload nodes and FavoritesInteractor) gets its own
   * interactor over the same cached repository.
   */
  private Provider<InfoItemInteractor> infoItemInteractorProvider;

  private Provider<EventCmsImageUrlFormatterImpl> eventCmsImageUrlFormatterImplProvider;

  /**
   * Cached image URL formatter from ApplicationModule over an unscoped
   * EventCmsImageUrlFormatterImpl. The info image and tag image preload nodes share it.
   */
  private Provider<ImageUrlFormatter> provideImageUrlFormatterProvider;

  private Provider<InfoImagePreloadNode> infoImagePreloadNodeProvider;

  private Provider<InfoHtmlPreloadNode> infoHtmlPreloadNodeProvider;

  /**
   * Unscoped. provideTagRepositoryProvider caches one TagRepositoryImpl, while the data-hold node
   * collection gets its own instance from a separate get, so the two need not be the same object.
   */
  private Provider<TagRepositoryImpl> tagRepositoryImplProvider;

  /**
   * Cached TagRepository used by TagInteractor, WeatherInteractor and provideTagRepository.
   */
  private Provider<TagRepository> provideTagRepositoryProvider;

  private Provider<TagInteractor> tagInteractorProvider;

  private Provider<TagImagePreloadNode> tagImagePreloadNodeProvider;

  /**
   * Cached stateless mapper passed into the cached SponsorRepositoryImpl.
   */
  private Provider<SponsorMapper> sponsorMapperProvider;

  private Provider<SponsorRepositoryImpl> sponsorRepositoryImplProvider;

  /**
   * Cached SponsorRepository shared by the sponsor interactor provider, getSponsorInteractor and
   * provideSponsorRepository.
   */
  private Provider<SponsorRepository> provideSponsorRepositoryProvider;

  /**
   * Unscoped, and serves only SponsorImagePreloadNode. BernBottomBarActivity gets a separately
   * built interactor from getSponsorInteractor.
   */
  private Provider<SponsorInteractor> sponsorInteractorProvider;

  private Provider<Optional<AttachmentRepository>> customOptionalOfAttachmentRepositoryProvider;

  private Provider<Optional<AttachmentCache>> customOptionalOfAttachmentCacheProvider;

  private Provider<AttachmentCache> defaultAttachmentCacheProvider;

  /**
   * Cached AttachmentCache returned by provideAttachmentCache and read by
   * AttachmentRepositoryImpl.
   */
  private Provider<AttachmentCache> provideAttachmentCacheProvider;

  private Provider<AttachmentModelMapper> attachmentModelMapperProvider;

  private Provider<AttachmentRepositoryImpl> attachmentRepositoryImplProvider;

  private Provider<AttachmentRepository> defaultAttachmentRepositoryProvider;

  /**
   * Cached AttachmentRepository used for sponsors and returned by provideAttachmentRepository.
   */
  private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

  private Provider<SponsorImagePreloadNode> sponsorImagePreloadNodeProvider;

  /**
   * Cached collection holding the info image, info HTML, tag image and sponsor image preload
   * nodes. The providers of those nodes are unscoped.
   */
  private Provider<PreloadNodeCollection> providePreloadNodeCollectionProvider;

  private Provider<Optional<PreloadSourceProvider>> customOptionalOfPreloadSourceProvider;

  private Provider<PreloadAssetsSource> preloadAssetsSourceProvider;

  /**
   * Cached storage shared by PreloadFileSource and PreloadTarget, so both work on the same
   * PreloadStorage object.
   */
  private Provider<PreloadStorage> preloadStorageProvider;

  private Provider<PreloadFileSource> preloadFileSourceProvider;

  private Provider<PreloadSourceProvider> defaultPreloadSourceProvider;

  /**
   * Cached source provider computed by the module from the absent custom slot and a default that
   * combines the assets source and the file source.
   */
  private Provider<PreloadSourceProvider> providePreloadSourceProvider;

  private Provider<PreloadUrlFormatter> preloadUrlFormatterProvider;

  private Provider<PreloadTarget> preloadTargetProvider;

  private Provider<PreloadPreferences> preloadPreferencesProvider;

  private Provider<PreloadRepositoryImpl> preloadRepositoryImplProvider;

  /**
   * Cached PreloadRepository. Each PreloadInteractor built by getPreloadInteractor wraps this same
   * repository.
   */
  private Provider<PreloadRepository> providePreloadRepositoryProvider;

  /**
   * Unscoped, so every new core DownloadRepositoryImpl gets its own DiskDownloadStorage. The
   * implementation itself is unscoped too, and caching happens in
   * provideDownloadRepositoryProvider.
   */
  private Provider<DiskDownloadStorage> diskDownloadStorageProvider;

  private Provider<Optional<DownloadSourceProvider>> customOptionalOfDownloadSourceProvider;

  private Provider<AssetsDownloadSource> assetsDownloadSourceProvider;

  private Provider<ContentDownloadSource> contentDownloadSourceProvider;

  private Provider<DownloadSourceProvider> defaultDownloadSourcesProvider;

  /**
   * Cached DownloadSourceProvider chosen by the module from the absent custom slot and a default
   * built from assets, content and network sources.
   */
  private Provider<DownloadSourceProvider> provideDownloadSourceProvider;

  private Provider<DownloadTargetFactory> downloadTargetFactoryProvider;

  /**
   * Cached core download manager built from the cached download source provider and an unscoped
   * DownloadTargetFactory.
   */
  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<DownloadRepositoryImpl> downloadRepositoryImplProvider;

  /**
   * Core library DownloadRepository returned by provideDownloadRepository. It is distinct from
   * provideDownloadRepositoryProvider2, which backs the app's own downloader.
   */
  private Provider<DownloadRepository> provideDownloadRepositoryProvider;

  private Provider<Optional<ServicesCache>> customOptionalOfServicesCacheProvider;

  private Provider<ServicesCacheImpl> servicesCacheImplProvider;

  private Provider<ServicesCache> defaultServicesCacheProvider;

  /**
   * Cached ServicesCache chosen by the module from the absent custom slot and a default over the
   * cached ServicesCacheImpl.
   */
  private Provider<ServicesCache> provideServicesCacheProvider;

  private Provider<Optional<CoreRestApi>> customOptionalOfCoreRestApiProvider;

  private Provider<CoreRestApiImpl> coreRestApiImplProvider;

  private Provider<CoreRestApi> defaultCoreRestApiProvider;

  /**
   * Cached CoreRestApi. Its chain is split across the two init passes: the default is set at the
   * end of initialize and this field at the start of initialize2.
   */
  private Provider<CoreRestApi> provideCoreRestApiProvider;

  private Provider<Optional<ServicesRepository>> customOptionalOfServicesRepositoryProvider;

  private Provider<ServicesRepositoryImpl> servicesRepositoryImplProvider;

  private Provider<ServicesRepository> defaultServicesRepositoryProvider;

  /**
   * Cached ServicesRepository. Every RegistrationInteractor built by getRegistrationInteractor
   * wraps this same repository.
   */
  private Provider<ServicesRepository> provideServicesRepositoryProvider;

  private Provider<AppNotificationsSettingChannel> appNotificationsSettingChannelProvider;

  /**
   * Cached controller-name map shared by every AWLLinksParser, whether built through
   * aWLLinksParserProvider or getAWLLinksParser.
   */
  private Provider<ControllerNamesToFragmentsMap> provideControllerNamesToFragmentsMapProvider;

  /**
   * Unscoped. BernNavigator and each getAWLLinksParser call get separate parsers over the same
   * cached map.
   */
  private Provider<AWLLinksParser> aWLLinksParserProvider;

  /**
   * Cached BernIntentsProvider. The module exposes it as the ActivityIntentsProvider used by
   * BernNavigator and PushIntentCreatorImpl.
   */
  private Provider<BernIntentsProvider> bernIntentsProvider;

  private Provider<ActivityIntentsProvider> provideBernIntentsProvider;

  /**
   * Cached SQLite provider shared by the favorites, ticket and search storages and by
   * DbDownloadStateStorage, so all of them hold the same helper object.
   */
  private Provider<UserStorioSqliteProvider> userStorioSqliteProvider;

  private Provider<FavoritesStorageImpl> favoritesStorageImplProvider;

  private Provider<FavoritesStorage> provideFavoritesStorageProvider;

  private Provider<FavoritesRepositoryImpl> favoritesRepositoryImplProvider;

  /**
   * Cached FavoritesRepository built from the module-wrapped FavoritesStorageImpl. Both the
   * storage and the repository are cached.
   */
  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Cached handler over the cached FirebaseAnalytics. FavoritesInteractor instances and
   * BernSplashActivity receive this same handler.
   */
  private Provider<TrackingEventHandler> trackingEventHandlerProvider;

  /**
   * Unscoped, so each InterestsStarter gets its own FavoritesInteractor over the shared repository
   * and tracking handler.
   */
  private Provider<FavoritesInteractor> favoritesInteractorProvider;

  private Provider<InterestsStarter> interestsStarterProvider;

  private Provider<PreferencesStorageImpl> preferencesStorageImplProvider;

  /**
   * Not DoubleCheck-wrapped, so the module method runs on every get. It always receives the one
   * cached PreferencesStorageImpl.
   */
  private Provider<PreferencesStorage> providePreferencesStorageProvider;

  private Provider<PreferencesRepositoryImpl> preferencesRepositoryImplProvider;

  /**
   * Unscoped, and feeds HintInteractor. providePreferencesRepository skips this provider and calls
   * the module method directly with the cached implementation.
   */
  private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<HintInteractor> hintInteractorProvider;

  private Provider<HintStarter> hintStarterProvider;

  private Provider<BernNavigator> bernNavigatorProvider;

  /**
   * Cached Navigator wrapping the cached BernNavigator. BaseActivity, SplashActivity,
   * BernSplashActivity and BernBottomBarActivity all receive this same instance.
   */
  private Provider<Navigator> provideNavigatorProvider;

  private Provider<Optional<PushIntentCreator>> customOptionalOfPushIntentCreatorProvider;

  private Provider<PushIntentCreatorImpl> pushIntentCreatorImplProvider;

  private Provider<PushIntentCreator> defaultPushIntentCreatorProvider;

  /**
   * Cached PushIntentCreator chosen by the module from the absent custom slot and a default over
   * an unscoped PushIntentCreatorImpl.
   */
  private Provider<PushIntentCreator> providePushIntentCreatorProvider;

  private Provider<Optional<UserDataRepository>> customOptionalOfUserDataRepositoryProvider;

  private Provider<Optional<UserDataStorage>> customOptionalOfUserDataStorageProvider;

  private Provider<UserDataStorageImpl> userDataStorageImplProvider;

  private Provider<UserDataStorage> defaultUserDataStorageProvider;

  private Provider<UserDataStorage> provideUserDataStorageProvider;

  private Provider<UserDataRepositoryImpl> userDataRepositoryImplProvider;

  private Provider<UserDataRepository> defaultUserDataRepositoryProvider;

  /**
   * Cached UserDataRepository chosen by the module from the absent custom slot and a default over
   * the cached UserDataRepositoryImpl.
   */
  private Provider<UserDataRepository> provideUserDataRepositoryProvider;

  /**
   * Cached MenuInteractor built by ApplicationModule from the InfoItemRepository provider.
   */
  private Provider<MenuInteractor> provideMenuInteractorProvider;

  /**
   * Cached availability provider, shared by ApiWrapper and networkAvailableProvider().
   */
  private Provider<NetworkAvailableProvider> networkAvailableProvider;

  /**
   * Cached manager over the data-hold collection of category, POI and tag repositories. In this
   * component only App receives it.
   */
  private Provider<DataHoldManager> dataHoldManagerProvider;

  private Provider<LinksConverter> linksConverterProvider;

  /**
   * Cached LinksStorage shared by BernSplashActivity, BernBottomBarActivity and
   * provideLinksStorage.
   */
  private Provider<LinksStorage> linksStorageProvider;

  private Provider<PoiPromotionSorter> poiPromotionSorterProvider;

  /**
   * Second cached OkHttpClient from NetworkModule. Only the app-level DownloadManager receives it.
   */
  private Provider<OkHttpClient> provideFileOkHttpClientProvider;

  /**
   * Not cached. Each get runs the module method on the cached ApiWrapper, and the cached
   * TicketRepositoryImpl receives this provider when it is first created.
   */
  private Provider<TicketApi> provideTicketApiProvider;

  /**
   * Builds a new parser on each call over the cached controller-name map. Only the
   * BernSplashActivity injection uses it.
   */
  private AWLLinksParser getAWLLinksParser() {
    return new AWLLinksParser(provideControllerNamesToFragmentsMapProvider.get());
  }

  /**
   * Builds a new SponsorInteractor on each call from the cached sponsor repository, attachment
   * repository and settings. It serves the BernBottomBarActivity injection.
   */
  private SponsorInteractor getSponsorInteractor() {
    return new SponsorInteractor(provideSponsorRepositoryProvider.get(), provideAttachmentRepositoryProvider.get(), provideAppSettingsProvider.get());
  }

  /**
   * Builds a new PreloadInteractor around the cached preload repository on each call. The preload
   * updater, the Glide library module and the web client each get their own.
   */
  private PreloadInteractor getPreloadInteractor() {
    return new PreloadInteractor(providePreloadRepositoryProvider.get());
  }

  /**
   * Builds a new PreloadUpdater on each call, so each application injection receives a separate
   * updater. Its channel, settings and node collection are the cached shared ones, while its
   * PreloadInteractor is newly built.
   */
  private PreloadUpdater getPreloadUpdater() {
    return new PreloadUpdater(updaterResultChannelProvider.get(), provideAppSettingsProvider.get(), providePreloadNodeCollectionProvider.get(), getPreloadInteractor());
  }

  /**
   * Wraps the core DownloadRepository, not the app-level one behind
   * provideDownloadRepositoryProvider2.
   */
  private DownloadInteractor getDownloadInteractor() {
    return new DownloadInteractor(provideDownloadRepositoryProvider.get());
  }

  /**
   * Wraps a newly built DownloadInteractor. It is called once per application injection.
   */
  private DownloadActions getDownloadActions() {
    return new DownloadActions(getDownloadInteractor());
  }

  /**
   * Builds a new interactor over the cached ServicesRepository on each call. The application and
   * PushListenerService each get a separate one.
   */
  private RegistrationInteractor getRegistrationInteractor() {
    return new RegistrationInteractor(provideServicesRepositoryProvider.get());
  }

  /**
   * Uses the factory's static newInstance rather than contentInteractorProvider. It reads the same
   * cached ContentRepository and yields a new interactor per injection.
   */
  private ContentInteractor getContentInteractor() {
    return ContentInteractor_Factory.newInstance(provideContentRepositoryProvider.get());
  }

  /**
   * Reads preferences through providePreferencesRepository, which calls the module method with the
   * cached PreferencesRepositoryImpl.
   */
  private OnboardingInteractor getOnboardingInteractor() {
    return new OnboardingInteractor(providePreferencesRepository());
  }

  /**
   * Combines the weather repository, which the module method produces anew on each call, with the
   * cached TagRepository.
   */
  private WeatherInteractor getWeatherInteractor() {
    return new WeatherInteractor(provideWeatherRepository(), provideTagRepositoryProvider.get());
  }

  /**
   * Builds a TicketInteractor over provideTicketRepository's result, so each call reruns that
   * module method.
   */
  private TicketInteractor getTicketInteractor() {
    return new TicketInteractor(provideTicketRepository());
  }

  /**
   * Fully qualified because this app-level DownloadRepositoryImpl shares its simple name with the
   * imported core library class. The next field's type is written out for the same reason.
   */
  private Provider<com.zalvinia.bernwelcome.data.repository.downloader.DownloadRepositoryImpl> downloadRepositoryImplProvider2;

  /**
   * Cached app-level DownloadRepository returned by provideAppDownloadRepository.
   */
  private Provider<com.zalvinia.bernwelcome.domain.repository.DownloadRepository> provideDownloadRepositoryProvider2;

  /**
   * Cached GeoApiContext that ApplicationModule builds with no other bindings as inputs.
   */
  private Provider<GeoApiContext> provideGeoApiContextProvider;

  /**
   * Cached implementation shared by the data-hold collection and the PoiRepository binding, so
   * both refer to one object.
   */
  private Provider<PoiRepositoryImpl> poiRepositoryImplProvider;

  /**
   * Cached implementation shared by the data-hold collection and the CategoryRepository binding,
   * so both refer to one object.
   */
  private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<PoiRepository> providePoiRepositoryProvider;

  /**
   * Cached collection of the category, POI and tag repositories given to DataHoldManager. Its tag
   * entry comes from the unscoped tagRepositoryImplProvider.
   */
  private Provider<DataHoldNodeCollection> provideDataHoldNodeCollectionProvider;

  private Provider<TicketStorageImpl> ticketStorageImplProvider;

  private Provider<SearchStorageImpl> searchStorageImplProvider;

  private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  private Provider<WeatherStorageImpl> weatherStorageImplProvider;

  /**
   * Unscoped database-backed state storage over the shared SQLite provider. Each app-level
   * DownloadRepositoryImpl creation gets its own instance.
   */
  private Provider<DbDownloadStateStorage> dbDownloadStateStorageProvider;

  private Provider<FileNameGenerator> provideFileNameGeneratorProvider;

  /**
   * Cached app-level DownloadManager built from the Context, the MD5 file-name generator and the
   * file OkHttpClient.
   */
  private Provider<com.zalvinia.bernwelcome.data.repository.downloader.DownloadManager> provideDownloadManagerProvider;

  /**
   * Stores the required module reference, then wires the providers. initialize must run before
   * initialize2, because the second pass reads fields set in the first, such as
   * provideContextProvider, provideAppSettingsProvider and defaultCoreRestApiProvider.
   */
  private DaggerApplicationComponent(Builder builder) {
    this.applicationModule = builder.applicationModule;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for construction. The returned builder's build call requires an ApplicationModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. Each factory receives the value a provider field holds at that moment, so a
   * field passed on before its own assignment line would be handed over as null.
   * DoubleCheck.provider makes a binding a single instance for this component, while plain factory
   * providers build on every get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the Context feeds most later bindings.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.appSettingsImplProvider = DoubleCheck.provider(AppSettingsImpl_Factory.create(provideContextProvider));
    // The settings binding depends on both the Context and the AppSettingsImpl provider assigned
    // in the two lines above.
    this.provideAppSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvideAppSettingsFactory.create(builder.applicationModule, appSettingsImplProvider, provideContextProvider));
    this.provideCacheVersionProvider = DoubleCheck.provider(ApplicationModule_ProvideCacheVersionFactory.create(builder.applicationModule));
    this.cacheAssetsHelperProvider = DoubleCheck.provider(CacheAssetsHelper_Factory.create(provideContextProvider, provideAppSettingsProvider, provideCacheVersionProvider));
    // These three custom slots are set before their provide methods are wired.
    // customOptionalOfUpdaterRestApiProvider is read three lines later.
    this.customOptionalOfUpdaterProvider = absentGuavaOptionalProvider();
    this.customOptionalOfContentRepositoryProvider = absentGuavaOptionalProvider();
    this.customOptionalOfUpdaterRestApiProvider = absentGuavaOptionalProvider();
    // Starts the UpdaterRestApi chain: an unscoped implementation, a default from
    // CoreApplicationModule, then a cached result computed from the absent slot and that default.
    this.updaterRestApiImplProvider = UpdaterRestApiImpl_Factory.create(provideContextProvider, provideAppSettingsProvider);
    this.defaultUpdaterRestApiProvider = CoreApplicationModule_DefaultUpdaterRestApiFactory.create(builder.coreApplicationModule, updaterRestApiImplProvider);
    this.provideUpdaterRestApiProvider = DoubleCheck.provider(CoreApplicationModule_ProvideUpdaterRestApiFactory.create(builder.coreApplicationModule, customOptionalOfUpdaterRestApiProvider, defaultUpdaterRestApiProvider));
    this.customOptionalOfContentCacheProvider = absentGuavaOptionalProvider();
    // The content cache chain follows the same three steps as UpdaterRestApi, but its
    // implementation node is cached.
    this.contentCacheNodeImplProvider = DoubleCheck.provider(ContentCacheNodeImpl_Factory.create(provideContextProvider));
    this.defaultContentCacheProvider = CoreApplicationModule_DefaultContentCacheFactory.create(builder.coreApplicationModule, contentCacheNodeImplProvider);
    this.provideContentCacheProvider = DoubleCheck.provider(CoreApplicationModule_ProvideContentCacheFactory.create(builder.coreApplicationModule, customOptionalOfContentCacheProvider, defaultContentCacheProvider));
    this.infoItemCacheNodeImplProvider = DoubleCheck.provider(InfoItemCacheNodeImpl_Factory.create(provideContextProvider));
    this.attachmentCacheNodeImplProvider = DoubleCheck.provider(AttachmentCacheNodeImpl_Factory.create(provideContextProvider));
    // The special node's mapper comes from an inline factory instead of a field, so no other
    // binding shares that mapper provider.
    this.specialCacheNodeProvider = DoubleCheck.provider(SpecialCacheNode_Factory.create(provideContextProvider, SpecialCacheMapper_Factory.create()));
    this.generalStorageProvider = DoubleCheck.provider(GeneralStorage_Factory.create(provideContextProvider, provideCacheVersionProvider));
    this.generalCacheNodeProvider = DoubleCheck.provider(GeneralCacheNode_Factory.create(generalStorageProvider));
    // The collection depends on four cached nodes, so all four are assigned above this line.
    this.provideCacheNodesCollectionProvider = DoubleCheck.provider(ApplicationModule_ProvideCacheNodesCollectionFactory.create(builder.applicationModule, infoItemCacheNodeImplProvider, attachmentCacheNodeImplProvider, specialCacheNodeProvider, generalCacheNodeProvider));
    // CacheNodeManager must follow the content cache, the node collection and the asset helper,
    // all of which it captures here.
    this.cacheNodeManagerProvider = DoubleCheck.provider(CacheNodeManager_Factory.create(provideContentCacheProvider, provideCacheNodesCollectionProvider, cacheAssetsHelperProvider, provideAppSettingsProvider));
    this.contentEntityMapperProvider = DoubleCheck.provider(ContentEntityMapper_Factory.create());
    // The JSON, festival, language and advertisement mappers are passed as inline factory objects,
    // while the content entity mapper goes through its cached field.
    this.contentRepositoryImplProvider = DoubleCheck.provider(ContentRepositoryImpl_Factory.create(provideUpdaterRestApiProvider, provideContentCacheProvider, cacheNodeManagerProvider, JsonMapper_Factory.create(), contentEntityMapperProvider, FestivalEntityMapper_Factory.create(), LanguageEntityMapper_Factory.create(), AdvertisementMapper_Factory.create()));
    this.defaultContentRepositoryProvider = CoreApplicationModule_DefaultContentRepositoryFactory.create(builder.coreApplicationModule, contentRepositoryImplProvider);
    this.provideContentRepositoryProvider = DoubleCheck.provider(CoreApplicationModule_ProvideContentRepositoryFactory.create(builder.coreApplicationModule, customOptionalOfContentRepositoryProvider, defaultContentRepositoryProvider));
    // The interactor provider must exist before UpdaterImpl is wired below.
    this.contentInteractorProvider = ContentInteractor_Factory.create(provideContentRepositoryProvider);
    // The result channel is assigned before UpdaterImpl because the updater factory captures it.
    this.updaterResultChannelProvider = DoubleCheck.provider(UpdaterResultChannel_Factory.create());
    this.customOptionalOfAppUpdateRepositoryProvider = absentGuavaOptionalProvider();
    this.customOptionalOfAppUpdateCacheProvider = absentGuavaOptionalProvider();
    this.appUpdateCacheImplProvider = AppUpdateCacheImpl_Factory.create(provideContextProvider);
    this.defaultAppUpdateCacheProvider = CoreApplicationModule_DefaultAppUpdateCacheFactory.create(builder.coreApplicationModule, appUpdateCacheImplProvider);
    this.provideAppUpdateCacheProvider = DoubleCheck.provider(CoreApplicationModule_ProvideAppUpdateCacheFactory.create(builder.coreApplicationModule, customOptionalOfAppUpdateCacheProvider, defaultAppUpdateCacheProvider));
    this.appUpdateEntityMapperProvider = DoubleCheck.provider(AppUpdateEntityMapper_Factory.create());
    // Takes updaterRestApiImplProvider rather than the cached provideUpdaterRestApiProvider,
    // together with the cached app update cache and entity mapper and an inline JSON mapper.
    this.appUpdateRepositoryImplProvider = AppUpdateRepositoryImpl_Factory.create(provideContextProvider, provideAppSettingsProvider, updaterRestApiImplProvider, provideAppUpdateCacheProvider, appUpdateEntityMapperProvider, JsonMapper_Factory.create());
    this.defaultAppUpdateRepositoryProvider = CoreApplicationModule_DefaultAppUpdateRepositoryFactory.create(builder.coreApplicationModule, appUpdateRepositoryImplProvider);
    this.provideAppUpdateRepositoryProvider = DoubleCheck.provider(CoreApplicationModule_ProvideAppUpdateRepositoryFactory.create(builder.coreApplicationModule, customOptionalOfAppUpdateRepositoryProvider, defaultAppUpdateRepositoryProvider));
    this.appUpdateInteractorProvider = AppUpdateInteractor_Factory.create(provideAppUpdateRepositoryProvider);
    // UpdaterImpl is cached and captures settings, the content interactor provider, the result
    // channel and the app update interactor provider, all assigned above.
    this.updaterImplProvider = DoubleCheck.provider(UpdaterImpl_Factory.create(provideAppSettingsProvider, contentInteractorProvider, updaterResultChannelProvider, appUpdateInteractorProvider));
    this.defaultUpdaterProvider = CoreApplicationModule_DefaultUpdaterFactory.create(builder.coreApplicationModule, updaterImplProvider);
    this.provideUpdaterProvider = DoubleCheck.provider(CoreApplicationModule_ProvideUpdaterFactory.create(builder.coreApplicationModule, customOptionalOfUpdaterProvider, defaultUpdaterProvider));
    this.customOptionalOfInfoItemRepositoryProvider = absentGuavaOptionalProvider();
    this.customOptionalOfInfoItemCacheProvider = absentGuavaOptionalProvider();
    // The default InfoItemCache draws on the same cached node that sits in the cache node
    // collection.
    this.defaultInfoItemCacheProvider = CoreApplicationModule_DefaultInfoItemCacheFactory.create(builder.coreApplicationModule, infoItemCacheNodeImplProvider);
    this.provideInfoItemCacheProvider = DoubleCheck.provider(CoreApplicationModule_ProvideInfoItemCacheFactory.create(builder.coreApplicationModule, customOptionalOfInfoItemCacheProvider, defaultInfoItemCacheProvider));
    // InfoItemRepositoryImpl is cached and takes the entity mapper from an inline factory.
    this.infoItemRepositoryImplProvider = DoubleCheck.provider(InfoItemRepositoryImpl_Factory.create(provideInfoItemCacheProvider, InfoItemEntityMapper_Factory.create()));
    this.defaultInfoItemRepositoryProvider = CoreApplicationModule_DefaultInfoItemRepositoryFactory.create(builder.coreApplicationModule, infoItemRepositoryImplProvider);
    this.provideInfoItemRepositoryProvider = DoubleCheck.provider(CoreApplicationModule_ProvideInfoItemRepositoryFactory.create(builder.coreApplicationModule, customOptionalOfInfoItemRepositoryProvider, defaultInfoItemRepositoryProvider));
    this.infoItemInteractorProvider = InfoItemInteractor_Factory.create(provideInfoItemRepositoryProvider);
    this.eventCmsImageUrlFormatterImplProvider = EventCmsImageUrlFormatterImpl_Factory.create(provideAppSettingsProvider);
    // The formatter must be set before the info image and tag image preload nodes that capture it.
    this.provideImageUrlFormatterProvider = DoubleCheck.provider(ApplicationModule_ProvideImageUrlFormatterFactory.create(builder.applicationModule, eventCmsImageUrlFormatterImplProvider));
    this.infoImagePreloadNodeProvider = InfoImagePreloadNode_Factory.create(infoItemInteractorProvider, provideImageUrlFormatterProvider);
    this.infoHtmlPreloadNodeProvider = InfoHtmlPreloadNode_Factory.create(infoItemInteractorProvider);
    // Tag repository wiring: an unscoped implementation over the shared special node, a cached
    // module result, then an unscoped interactor.
    this.tagRepositoryImplProvider = TagRepositoryImpl_Factory.create(specialCacheNodeProvider, TagMapper_Factory.create());
    this.provideTagRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideTagRepositoryFactory.create(builder.applicationModule, tagRepositoryImplProvider));
    this.tagInteractorProvider = TagInteractor_Factory.create(provideTagRepositoryProvider);
    this.tagImagePreloadNodeProvider = TagImagePreloadNode_Factory.create(tagInteractorProvider, provideImageUrlFormatterProvider);
    this.sponsorMapperProvider = DoubleCheck.provider(SponsorMapper_Factory.create());
    // The sponsor repository reads GeneralStorage, the same cached instance that backs
    // GeneralCacheNode.
    this.sponsorRepositoryImplProvider = DoubleCheck.provider(SponsorRepositoryImpl_Factory.create(generalStorageProvider, provideAppSettingsProvider, sponsorMapperProvider));
    this.provideSponsorRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSponsorRepositoryFactory.create(builder.applicationModule, sponsorRepositoryImplProvider));
    this.customOptionalOfAttachmentRepositoryProvider = absentGuavaOptionalProvider();
    this.customOptionalOfAttachmentCacheProvider = absentGuavaOptionalProvider();
    // The default AttachmentCache draws on the same cached node that sits in the cache node
    // collection.
    this.defaultAttachmentCacheProvider = AttachmentApplicationModule_DefaultAttachmentCacheFactory.create(builder.attachmentApplicationModule, attachmentCacheNodeImplProvider);
    this.provideAttachmentCacheProvider = DoubleCheck.provider(AttachmentApplicationModule_ProvideAttachmentCacheFactory.create(builder.attachmentApplicationModule, customOptionalOfAttachmentCacheProvider, defaultAttachmentCacheProvider));
    this.attachmentModelMapperProvider = DoubleCheck.provider(AttachmentModelMapper_Factory.create());
    this.attachmentRepositoryImplProvider = DoubleCheck.provider(AttachmentRepositoryImpl_Factory.create(provideAttachmentCacheProvider, attachmentModelMapperProvider));
    this.defaultAttachmentRepositoryProvider = AttachmentApplicationModule_DefaultAttachmentRepositoryFactory.create(builder.attachmentApplicationModule, attachmentRepositoryImplProvider);
    // The attachment repository must be set before sponsorInteractorProvider on the next line,
    // which captures it.
    this.provideAttachmentRepositoryProvider = DoubleCheck.provider(AttachmentApplicationModule_ProvideAttachmentRepositoryFactory.create(builder.attachmentApplicationModule, customOptionalOfAttachmentRepositoryProvider, defaultAttachmentRepositoryProvider));
    this.sponsorInteractorProvider = SponsorInteractor_Factory.create(provideSponsorRepositoryProvider, provideAttachmentRepositoryProvider, provideAppSettingsProvider);
    this.sponsorImagePreloadNodeProvider = SponsorImagePreloadNode_Factory.create(sponsorInteractorProvider);
    // All four node providers above must be assigned before this line.
    this.providePreloadNodeCollectionProvider = DoubleCheck.provider(ApplicationModule_ProvidePreloadNodeCollectionFactory.create(builder.applicationModule, infoImagePreloadNodeProvider, infoHtmlPreloadNodeProvider, tagImagePreloadNodeProvider, sponsorImagePreloadNodeProvider));
    this.customOptionalOfPreloadSourceProvider = absentGuavaOptionalProvider();
    this.preloadAssetsSourceProvider = DoubleCheck.provider(PreloadAssetsSource_Factory.create(provideContextProvider));
    this.preloadStorageProvider = DoubleCheck.provider(PreloadStorage_Factory.create(provideContextProvider));
    this.preloadFileSourceProvider = DoubleCheck.provider(PreloadFileSource_Factory.create(preloadStorageProvider));
    // The default preload source combines the cached assets and file sources, and the module
    // method then receives it together with the absent custom slot.
    this.defaultPreloadSourceProvider = CoreApplicationModule_DefaultPreloadSourceProviderFactory.create(builder.coreApplicationModule, preloadAssetsSourceProvider, preloadFileSourceProvider);
    this.providePreloadSourceProvider = DoubleCheck.provider(CoreApplicationModule_ProvidePreloadSourceProviderFactory.create(builder.coreApplicationModule, customOptionalOfPreloadSourceProvider, defaultPreloadSourceProvider));
    this.preloadUrlFormatterProvider = DoubleCheck.provider(PreloadUrlFormatter_Factory.create(provideAppSettingsProvider));
    // PreloadTarget shares preloadStorageProvider with PreloadFileSource and takes its file-name
    // generator from an inline factory.
    this.preloadTargetProvider = DoubleCheck.provider(PreloadTarget_Factory.create(preloadStorageProvider, FileNameGenerator_Factory.create(), preloadUrlFormatterProvider));
    this.preloadPreferencesProvider = DoubleCheck.provider(PreloadPreferences_Factory.create(provideContextProvider));
    this.preloadRepositoryImplProvider = DoubleCheck.provider(PreloadRepositoryImpl_Factory.create(providePreloadSourceProvider, preloadTargetProvider, preloadPreferencesProvider));
    // The preload repository has no custom Optional slot; the module receives only the
    // implementation provider.
    this.providePreloadRepositoryProvider = DoubleCheck.provider(CoreApplicationModule_ProvidePreloadRepositoryFactory.create(builder.coreApplicationModule, preloadRepositoryImplProvider));
    this.diskDownloadStorageProvider = DiskDownloadStorage_Factory.create(provideContextProvider, DbMapper_Factory.create());
    this.customOptionalOfDownloadSourceProvider = absentGuavaOptionalProvider();
    this.assetsDownloadSourceProvider = AssetsDownloadSource_Factory.create(provideContextProvider);
    this.contentDownloadSourceProvider = ContentDownloadSource_Factory.create(provideContextProvider);
    // The default download sources are assets and content sources from their unscoped fields plus
    // a network source from an inline factory.
    this.defaultDownloadSourcesProvider = CoreApplicationModule_DefaultDownloadSourcesFactory.create(builder.coreApplicationModule, assetsDownloadSourceProvider, contentDownloadSourceProvider, NetworkDownloadSource_Factory.create());
    this.provideDownloadSourceProvider = DoubleCheck.provider(CoreApplicationModule_ProvideDownloadSourceProviderFactory.create(builder.coreApplicationModule, customOptionalOfDownloadSourceProvider, defaultDownloadSourcesProvider));
    this.downloadTargetFactoryProvider = DownloadTargetFactory_Factory.create(provideContextProvider, FileNameGenerator_Factory.create());
    this.downloadManagerProvider = DoubleCheck.provider(DownloadManager_Factory.create(provideDownloadSourceProvider, downloadTargetFactoryProvider));
    // The memory storage comes from an inline factory, the disk storage from its unscoped field
    // and the manager from its cached field.
    this.downloadRepositoryImplProvider = DownloadRepositoryImpl_Factory.create(MemoryDownloadStorage_Factory.create(), diskDownloadStorageProvider, downloadManagerProvider);
    // Like the preload repository, the core download repository has no custom Optional slot.
    this.provideDownloadRepositoryProvider = DoubleCheck.provider(CoreApplicationModule_ProvideDownloadRepositoryFactory.create(builder.coreApplicationModule, downloadRepositoryImplProvider));
    this.customOptionalOfServicesRepositoryProvider = absentGuavaOptionalProvider();
    this.customOptionalOfServicesCacheProvider = absentGuavaOptionalProvider();
    this.servicesCacheImplProvider = DoubleCheck.provider(ServicesCacheImpl_Factory.create(provideContextProvider, provideCacheVersionProvider));
    this.defaultServicesCacheProvider = CoreApplicationModule_DefaultServicesCacheFactory.create(builder.coreApplicationModule, servicesCacheImplProvider);
    this.provideServicesCacheProvider = DoubleCheck.provider(CoreApplicationModule_ProvideServicesCacheFactory.create(builder.coreApplicationModule, customOptionalOfServicesCacheProvider, defaultServicesCacheProvider));
    this.customOptionalOfCoreRestApiProvider = absentGuavaOptionalProvider();
    // CoreRestApiImpl gets the Context, settings and inline JSON and share mappers. It stays
    // unscoped until the cached binding in initialize2 wraps it.
    this.coreRestApiImplProvider = CoreRestApiImpl_Factory.create(provideContextProvider, provideAppSettingsProvider, JsonMapper_Factory.create(), ShareToEntityMapper_Factory.create());
    this.defaultCoreRestApiProvider = CoreApplicationModule_DefaultCoreRestApiFactory.create(builder.coreApplicationModule, coreRestApiImplProvider);
  }

  /**
   * Second wiring pass. It reads fields from initialize and follows the same rule: each provider
   * is assigned before any later line passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Completes the CoreRestApi chain started at the end of initialize.
    this.provideCoreRestApiProvider = DoubleCheck.provider(CoreApplicationModule_ProvideCoreRestApiFactory.create(builder.coreApplicationModule, customOptionalOfCoreRestApiProvider, defaultCoreRestApiProvider));
    // ServicesRepositoryImpl captures the cached services cache, the cached CoreRestApi and
    // settings.
    this.servicesRepositoryImplProvider = DoubleCheck.provider(ServicesRepositoryImpl_Factory.create(provideServicesCacheProvider, provideCoreRestApiProvider, provideAppSettingsProvider));
    this.defaultServicesRepositoryProvider = CoreApplicationModule_DefaultServicesRepositoryFactory.create(builder.coreApplicationModule, servicesRepositoryImplProvider);
    this.provideServicesRepositoryProvider = DoubleCheck.provider(CoreApplicationModule_ProvideServicesRepositoryFactory.create(builder.coreApplicationModule, customOptionalOfServicesRepositoryProvider, defaultServicesRepositoryProvider));
    // Cached channel returned by provideAppNotificationsSettingChannel and injected into
    // applications.
    this.appNotificationsSettingChannelProvider = DoubleCheck.provider(AppNotificationsSettingChannel_Factory.create(provideContextProvider));
    this.provideControllerNamesToFragmentsMapProvider = DoubleCheck.provider(ApplicationModule_ProvideControllerNamesToFragmentsMapFactory.create(builder.applicationModule));
    // The parser provider must precede BernNavigator, which captures it.
    this.aWLLinksParserProvider = AWLLinksParser_Factory.create(provideControllerNamesToFragmentsMapProvider);
    this.bernIntentsProvider = DoubleCheck.provider(BernIntentsProvider_Factory.create());
    this.provideBernIntentsProvider = DoubleCheck.provider(ApplicationModule_ProvideBernIntentsProviderFactory.create(builder.applicationModule, bernIntentsProvider));
    this.userStorioSqliteProvider = DoubleCheck.provider(UserStorioSqliteProvider_Factory.create(provideContextProvider));
    // Favorites storage, and later ticket and search storage, all use the one cached SQLite
    // provider assigned on the line above.
    this.favoritesStorageImplProvider = DoubleCheck.provider(FavoritesStorageImpl_Factory.create(userStorioSqliteProvider));
    this.provideFavoritesStorageProvider = DoubleCheck.provider(ApplicationModule_ProvideFavoritesStorageFactory.create(builder.applicationModule, favoritesStorageImplProvider));
    this.favoritesRepositoryImplProvider = DoubleCheck.provider(FavoritesRepositoryImpl_Factory.create(provideFavoritesStorageProvider));
    this.provideFavoritesRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFavoritesRepositoryFactory.create(builder.applicationModule, favoritesRepositoryImplProvider));
    // Analytics must be set before the tracking handler and the favorites interactor that depend
    // on it.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseAnalyticsFactory.create(builder.applicationModule, provideContextProvider));
    this.trackingEventHandlerProvider = DoubleCheck.provider(TrackingEventHandler_Factory.create(provideFirebaseAnalyticsProvider));
    // Combines infoItemInteractorProvider from the first pass with the cached favorites repository
    // and the tracking handler.
    this.favoritesInteractorProvider = FavoritesInteractor_Factory.create(infoItemInteractorProvider, provideFavoritesRepositoryProvider, trackingEventHandlerProvider);
    this.interestsStarterProvider = InterestsStarter_Factory.create(favoritesInteractorProvider);
    this.preferencesStorageImplProvider = DoubleCheck.provider(PreferencesStorageImpl_Factory.create(provideContextProvider));
    // Without DoubleCheck the module method runs on every get, while the wrapped
    // PreferencesStorageImpl stays one instance.
    this.providePreferencesStorageProvider = ApplicationModule_ProvidePreferencesStorageFactory.create(builder.applicationModule, preferencesStorageImplProvider);
    this.preferencesRepositoryImplProvider = DoubleCheck.provider(PreferencesRepositoryImpl_Factory.create(providePreferencesStorageProvider));
    this.providePreferencesRepositoryProvider = ApplicationModule_ProvidePreferencesRepositoryFactory.create(builder.applicationModule, preferencesRepositoryImplProvider);
    this.hintInteractorProvider = HintInteractor_Factory.create(providePreferencesRepositoryProvider);
    this.hintStarterProvider = HintStarter_Factory.create(hintInteractorProvider);
    // BernNavigator is cached and built from the parser, intents, interests starter and hint
    // starter bindings, so all four are assigned above.
    this.bernNavigatorProvider = DoubleCheck.provider(BernNavigator_Factory.create(aWLLinksParserProvider, provideBernIntentsProvider, interestsStarterProvider, hintStarterProvider));
    this.provideNavigatorProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigatorFactory.create(builder.applicationModule, bernNavigatorProvider));
    this.customOptionalOfPushIntentCreatorProvider = absentGuavaOptionalProvider();
    // Push intents are built from the same cached ActivityIntentsProvider that BernNavigator uses.
    this.pushIntentCreatorImplProvider = PushIntentCreatorImpl_Factory.create(provideBernIntentsProvider);
    this.defaultPushIntentCreatorProvider = CoreApplicationModule_DefaultPushIntentCreatorFactory.create(builder.coreApplicationModule, pushIntentCreatorImplProvider);
    this.providePushIntentCreatorProvider = DoubleCheck.provider(CoreApplicationModule_ProvidePushIntentCreatorFactory.create(builder.coreApplicationModule, customOptionalOfPushIntentCreatorProvider, defaultPushIntentCreatorProvider));
    this.customOptionalOfUserDataRepositoryProvider = absentGuavaOptionalProvider();
    this.customOptionalOfUserDataStorageProvider = absentGuavaOptionalProvider();
    this.userDataStorageImplProvider = DoubleCheck.provider(UserDataStorageImpl_Factory.create(provideContextProvider));
    this.defaultUserDataStorageProvider = CoreApplicationModule_DefaultUserDataStorageFactory.create(builder.coreApplicationModule, userDataStorageImplProvider);
    this.provideUserDataStorageProvider = DoubleCheck.provider(CoreApplicationModule_ProvideUserDataStorageFactory.create(builder.coreApplicationModule, customOptionalOfUserDataStorageProvider, defaultUserDataStorageProvider));
    // UserDataRepositoryImpl combines the selected user data storage with favorite, visited and
    // ad-time mappers taken from inline factories.
    this.userDataRepositoryImplProvider = DoubleCheck.provider(UserDataRepositoryImpl_Factory.create(provideUserDataStorageProvider, FavoriteMapper_Factory.create(), VisitedMapper_Factory.create(), AdvTimeMapper_Factory.create()));
    this.defaultUserDataRepositoryProvider = CoreApplicationModule_DefaultUserDataRepositoryFactory.create(builder.coreApplicationModule, userDataRepositoryImplProvider);
    this.provideUserDataRepositoryProvider = DoubleCheck.provider(CoreApplicationModule_ProvideUserDataRepositoryFactory.create(builder.coreApplicationModule, customOptionalOfUserDataRepositoryProvider, defaultUserDataRepositoryProvider));
    // The menu interactor comes straight from ApplicationModule over the InfoItemRepository chain
    // of the first pass, with no custom slot.
    this.provideMenuInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideMenuInteractorFactory.create(builder.applicationModule, provideInfoItemRepositoryProvider));
    this.networkAvailableProvider = DoubleCheck.provider(NetworkAvailableProvider_Factory.create(provideContextProvider));
    // The category and POI repositories are cached and share specialCacheNodeProvider with the tag
    // repository.
    this.categoryRepositoryImplProvider = DoubleCheck.provider(CategoryRepositoryImpl_Factory.create(specialCacheNodeProvider, CategoryMapper_Factory.create()));
    this.poiRepositoryImplProvider = DoubleCheck.provider(PoiRepositoryImpl_Factory.create(specialCacheNodeProvider, PoiMapper_Factory.create()));
    // Must follow the category and POI assignments. The tag repository provider was already set in
    // the first pass.
    this.provideDataHoldNodeCollectionProvider = DoubleCheck.provider(ApplicationModule_ProvideDataHoldNodeCollectionFactory.create(builder.applicationModule, categoryRepositoryImplProvider, poiRepositoryImplProvider, tagRepositoryImplProvider));
    this.dataHoldManagerProvider = DoubleCheck.provider(DataHoldManager_Factory.create(provideDataHoldNodeCollectionProvider));
    this.linksStorageProvider = DoubleCheck.provider(LinksStorage_Factory.create(provideContextProvider));
    // These exposed bindings wrap the same cached category and POI implementations that sit in the
    // data-hold collection.
    this.provideCategoryRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCategoryRepositoryFactory.create(builder.applicationModule, categoryRepositoryImplProvider));
    this.providePoiRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidePoiRepositoryFactory.create(builder.applicationModule, poiRepositoryImplProvider));
    // The general client must come before LinksConverter and ApiWrapper, which both capture it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));
    this.linksConverterProvider = DoubleCheck.provider(LinksConverter_Factory.create(provideOkHttpClientProvider));
    // ApiWrapper captures the general client, the cached content cache, settings and the network
    // availability provider assigned earlier in this pass.
    this.apiWrapperProvider = DoubleCheck.provider(ApiWrapper_Factory.create(provideOkHttpClientProvider, ResponseMapper_Factory.create(), provideContentCacheProvider, provideAppSettingsProvider, networkAvailableProvider));
    // TicketApi and WeatherApi are unscoped module bindings over the one cached ApiWrapper.
    this.provideTicketApiProvider = ApplicationModule_ProvideTicketApiFactory.create(builder.applicationModule, apiWrapperProvider);
    // Ticket storage shares the user SQLite provider and receives its ticket data and code mappers
    // from inline factories.
    this.ticketStorageImplProvider = DoubleCheck.provider(TicketStorageImpl_Factory.create(userStorioSqliteProvider, TicketDataMapper_Factory.create(), TicketCodeMapper_Factory.create()));
    this.provideTicketStorageProvider = ApplicationModule_ProvideTicketStorageFactory.create(builder.applicationModule, ticketStorageImplProvider);
    // The repository is cached, yet provideTicketRepository still runs the module method on each
    // call with it.
    this.ticketRepositoryImplProvider = DoubleCheck.provider(TicketRepositoryImpl_Factory.create(provideTicketApiProvider, provideTicketStorageProvider, TicketMapper_Factory.create()));
    this.searchStorageImplProvider = DoubleCheck.provider(SearchStorageImpl_Factory.create(userStorioSqliteProvider, SearchQueryModelMapper_Factory.create()));
    this.provideSearchStorageProvider = ApplicationModule_ProvideSearchStorageFactory.create(builder.applicationModule, searchStorageImplProvider);
    // The search repository is cached over an unscoped module SearchStorage binding that wraps the
    // cached SearchStorageImpl.
    this.searchRepositoryImplProvider = DoubleCheck.provider(SearchRepositoryImpl_Factory.create(provideSearchStorageProvider));
    this.provideSearchRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSearchRepositoryFactory.create(builder.applicationModule, searchRepositoryImplProvider));
    this.provideWeatherApiProvider = ApplicationModule_ProvideWeatherApiFactory.create(builder.applicationModule, apiWrapperProvider);
    // The weather storage is built without the Context or any other input.
    this.weatherStorageImplProvider = DoubleCheck.provider(WeatherStorageImpl_Factory.create());
    this.provideWeatherStorageProvider = ApplicationModule_ProvideWeatherStorageFactory.create(builder.applicationModule, weatherStorageImplProvider);
    this.weatherRepositoryImplProvider = DoubleCheck.provider(WeatherRepositoryImpl_Factory.create(provideWeatherApiProvider, provideWeatherStorageProvider));
    // The location implementation comes from an inline factory; only the module-level result is
    // cached.
    this.provideLocationRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationRepositoryFactory.create(builder.applicationModule, LocationRepositoryImpl_Factory.create()));
    this.dbDownloadStateStorageProvider = DbDownloadStateStorage_Factory.create(userStorioSqliteProvider);
    // The app-level file-name generator is the MD5 implementation, cached once through the module.
    this.provideFileNameGeneratorProvider = DoubleCheck.provider(ApplicationModule_ProvideFileNameGeneratorFactory.create(builder.applicationModule, MD5FileNameGenerator_Factory.create()));
    this.provideFileOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideFileOkHttpClientFactory.create(builder.networkModule));
    // The app-level download manager captures the Context, the MD5 generator and the file
    // OkHttpClient, all assigned above.
    this.provideDownloadManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDownloadManagerFactory.create(builder.applicationModule, provideContextProvider, provideFileNameGeneratorProvider, provideFileOkHttpClientProvider));
    // The app-level repository uses in-memory and database state storages, a state mapper and the
    // cached app-level download manager. The next line caches it.
    this.downloadRepositoryImplProvider2 = com.zalvinia.bernwelcome.data.repository.downloader.DownloadRepositoryImpl_Factory.create(MemoryDownloadStateStorage_Factory.create(), dbDownloadStateStorageProvider, DownloadStateMapper_Factory.create(), provideDownloadManagerProvider);
    this.provideDownloadRepositoryProvider2 = DoubleCheck.provider(ApplicationModule_ProvideDownloadRepositoryFactory.create(builder.applicationModule, downloadRepositoryImplProvider2));
    this.provideGeoApiContextProvider = DoubleCheck.provider(ApplicationModule_ProvideGeoApiContextFactory.create(builder.applicationModule));
    // Cached sorter built from the Context, returned by poiPromotionSorter.
    this.poiPromotionSorterProvider = DoubleCheck.provider(PoiPromotionSorter_Factory.create(provideContextProvider));
  }

  /**
   * Java picks an inject overload by the argument's declared type, so an App held as
   * BaseApplication gets only the base fields through this method, not App's own.
   */
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(PushListenerService service) {
    injectPushListenerService(service);
  }

  @Override
  public void inject(CoreLibraryGlideModule module) {
    injectCoreLibraryGlideModule(module);
  }

  @Override
  public void inject(CoreWebClient coreWebClient) {
    injectCoreWebClient(coreWebClient);
  }

  @Override
  public void inject(CoreAppGlideModule module) {
    injectCoreAppGlideModule(module);
  }

  /**
   * Accessors backed by DoubleCheck-wrapped providers return the same object on every call.
   */
  @Override
  public ContentRepository provideContentRepository() {
    return provideContentRepositoryProvider.get();
  }

  @Override
  public AppUpdateRepository provideAppUpdateRepository() {
    return provideAppUpdateRepositoryProvider.get();
  }

  @Override
  public InfoItemRepository provideInfoItemRepository() {
    return provideInfoItemRepositoryProvider.get();
  }

  @Override
  public ServicesRepository provideServiceRepository() {
    return provideServicesRepositoryProvider.get();
  }

  @Override
  public UserDataRepository provideUserDataRepository() {
    return provideUserDataRepositoryProvider.get();
  }

  @Override
  public PreloadRepository providePreloadRepository() {
    return providePreloadRepositoryProvider.get();
  }

  /**
   * Returns the core library repository. The app's separate downloader repository comes from
   * provideAppDownloadRepository.
   */
  @Override
  public DownloadRepository provideDownloadRepository() {
    return provideDownloadRepositoryProvider.get();
  }

  @Override
  public MenuInteractor provideMenuInteractor() {
    return provideMenuInteractorProvider.get();
  }

  /**
   * The method shares its name with the cached provider field it reads.
   */
  @Override
  public NetworkAvailableProvider networkAvailableProvider() {
    return networkAvailableProvider.get();
  }

  @Override
  public ImageUrlFormatter imageUrlFormatter() {
    return provideImageUrlFormatterProvider.get();
  }

  @Override
  public CoreRestApi provideCoreRestApi() {
    return provideCoreRestApiProvider.get();
  }

  @Override
  public Updater provideUpdater() {
    return provideUpdaterProvider.get();
  }

  @Override
  public AppNotificationsSettingChannel provideAppNotificationsSettingChannel() {
    return appNotificationsSettingChannelProvider.get();
  }

  @Override
  public ControllerNamesToFragmentsMap controllerNamesToFragmentsMap() {
    return provideControllerNamesToFragmentsMapProvider.get();
  }

  @Override
  public AppSettings provideAppSettings() {
    return provideAppSettingsProvider.get();
  }

  @Override
  public AttachmentCache provideAttachmentCache() {
    return provideAttachmentCacheProvider.get();
  }

  @Override
  public AttachmentRepository provideAttachmentRepository() {
    return provideAttachmentRepositoryProvider.get();
  }

  /**
   * Dispatches to injectApp, which fills the BaseApplication fields as well as App's own.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(BernSplashActivity activity) {
    injectBernSplashActivity(activity);
  }

  @Override
  public void inject(BernBottomBarActivity activity) {
    injectBernBottomBarActivity(activity);
  }

  @Override
  public CategoryRepository provideCategoryRepository() {
    return provideCategoryRepositoryProvider.get();
  }

  @Override
  public PoiRepository providePoiRepository() {
    return providePoiRepositoryProvider.get();
  }

  @Override
  public TagRepository provideTagRepository() {
    return provideTagRepositoryProvider.get();
  }

  /**
   * Calls the module's static provide method on each request with the one cached
   * TicketRepositoryImpl. Any caching of the returned TicketRepository is up to that module
   * method.
   */
  @Override
  public TicketRepository provideTicketRepository() {
    return ApplicationModule_ProvideTicketRepositoryFactory.provideTicketRepository(applicationModule, ticketRepositoryImplProvider.get());
  }

  /**
   * Cached implementation assigned in initialize2 and declared next to its accessor.
   */
  private Provider<TicketRepositoryImpl> ticketRepositoryImplProvider;

  @Override
  public FavoritesRepository provideFavoritesRepository() {
    return provideFavoritesRepositoryProvider.get();
  }

  /**
   * Assigned in initialize2. SearchStorage, TicketStorage, WeatherApi and WeatherStorage here are
   * unscoped module bindings, while the search repository is cached.
   */
  private Provider<SearchStorage> provideSearchStorageProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<TicketStorage> provideTicketStorageProvider;

  private Provider<WeatherApi> provideWeatherApiProvider;

  private Provider<WeatherStorage> provideWeatherStorageProvider;

  @Override
  public SearchRepository provideSearchRepository() {
    return provideSearchRepositoryProvider.get();
  }

  /**
   * Cached implementation assigned in initialize2 over the WeatherApi and WeatherStorage bindings.
   */
  private Provider<WeatherRepositoryImpl> weatherRepositoryImplProvider;

  @Override
  public WeatherRepository provideWeatherRepository() {
    // Same pattern as provideTicketRepository: the module method runs on each call with the cached
    // WeatherRepositoryImpl.
    return ApplicationModule_ProvideWeatherRepositoryFactory.provideWeatherRepository(applicationModule, weatherRepositoryImplProvider.get());
  }

  @Override
  public SponsorRepository provideSponsorRepository() {
    return provideSponsorRepositoryProvider.get();
  }

  @Override
  public PreferencesRepository providePreferencesRepository() {
    // Runs the module method on each call with the cached implementation. HintInteractor reaches
    // the same implementation through the unscoped providePreferencesRepositoryProvider instead.
    return ApplicationModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(applicationModule, preferencesRepositoryImplProvider.get());
  }

  @Override
  public LocationRepository provideLocationRepository() {
    return provideLocationRepositoryProvider.get();
  }

  /**
   * Cached LocationRepository assigned in initialize2.
   */
  private Provider<LocationRepository> provideLocationRepositoryProvider;

  /**
   * The fully qualified return type names the app-level DownloadRepository, separate from the core
   * one returned by provideDownloadRepository.
   */
  @Override
  public com.zalvinia.bernwelcome.domain.repository.DownloadRepository provideAppDownloadRepository() {
    return provideDownloadRepositoryProvider2.get();
  }

  @Override
  public GeoApiContext provideGeoApiContext() {
    return provideGeoApiContextProvider.get();
  }

  /**
   * Returns the cached LinksConverter, which is built on the general OkHttpClient.
   */
  @Override
  public LinksConverter provideDynamicLinksManager() {
    return linksConverterProvider.get();
  }

  @Override
  public LinksStorage provideLinksStorage() {
    return linksStorageProvider.get();
  }

  @Override
  public FirebaseAnalytics provideFirebaseAnalytics() {
    return provideFirebaseAnalyticsProvider.get();
  }

  @Override
  public TrackingEventHandler provideTrackingEventHandler() {
    return trackingEventHandlerProvider.get();
  }

  @Override
  public Navigator provideNavigator() {
    return provideNavigatorProvider.get();
  }

  @Override
  public PoiPromotionSorter poiPromotionSorter() {
    return poiPromotionSorterProvider.get();
  }

  /**
   * Fills the seven BaseApplication fields. The preload updater, download actions and registration
   * interactor are built new on each call; the rest are cached shared objects.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectMCacheAssetsHelper(instance, cacheAssetsHelperProvider.get());
    BaseApplication_MembersInjector.injectMDataUpdater(instance, provideUpdaterProvider.get());
    BaseApplication_MembersInjector.injectMPreloadUpdater(instance, getPreloadUpdater());
    BaseApplication_MembersInjector.injectMDownloadActions(instance, getDownloadActions());
    BaseApplication_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    BaseApplication_MembersInjector.injectMRegistrationInteractor(instance, getRegistrationInteractor());
    BaseApplication_MembersInjector.injectMAppNotificationsSettingChannel(instance, appNotificationsSettingChannelProvider.get());
    return instance;
  }

  /**
   * The content interactor is built new for each activity, while the navigator and settings are
   * the shared cached ones.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    SplashActivity_MembersInjector.injectMContentInteractor(instance, getContentInteractor());
    SplashActivity_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Fills the navigator and settings. injectBernBottomBarActivity repeats these two lines for its
   * subclass.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  /**
   * PushListenerService gets a newly built RegistrationInteractor along with the cached settings
   * and the cached push intent creator.
   */
  private PushListenerService injectPushListenerService(PushListenerService instance) {
    PushListenerService_MembersInjector.injectMRegistrationInteractor(instance, getRegistrationInteractor());
    PushListenerService_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    PushListenerService_MembersInjector.injectMPushIntentCreator(instance, providePushIntentCreatorProvider.get());
    return instance;
  }

  /**
   * Each Glide library module and web client injection gets its own PreloadInteractor over the
   * shared repository.
   */
  private CoreLibraryGlideModule injectCoreLibraryGlideModule(CoreLibraryGlideModule instance) {
    CoreLibraryGlideModule_MembersInjector.injectMPreloadInteractor(instance, getPreloadInteractor());
    return instance;
  }

  private CoreWebClient injectCoreWebClient(CoreWebClient instance) {
    CoreWebClient_MembersInjector.injectMPreloadInteractor(instance, getPreloadInteractor());
    return instance;
  }

  private CoreAppGlideModule injectCoreAppGlideModule(CoreAppGlideModule instance) {
    // GlideConfigurator is created with new on each injection; no provider field exists for it.
    CoreAppGlideModule_MembersInjector.injectMGlideConfigurator(instance, new GlideConfigurator());
    return instance;
  }

  /**
   * App is passed to BaseApplication_MembersInjector, so it is a BaseApplication. Its inherited
   * fields get the same values as in injectBaseApplication, and then the data-hold manager,
   * weather interactor and ticket interactor are filled. Any change to BaseApplication's injection
   * shows up in both methods.
   */
  private App injectApp(App instance) {
    BaseApplication_MembersInjector.injectMCacheAssetsHelper(instance, cacheAssetsHelperProvider.get());
    BaseApplication_MembersInjector.injectMDataUpdater(instance, provideUpdaterProvider.get());
    BaseApplication_MembersInjector.injectMPreloadUpdater(instance, getPreloadUpdater());
    BaseApplication_MembersInjector.injectMDownloadActions(instance, getDownloadActions());
    BaseApplication_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    BaseApplication_MembersInjector.injectMRegistrationInteractor(instance, getRegistrationInteractor());
    BaseApplication_MembersInjector.injectMAppNotificationsSettingChannel(instance, appNotificationsSettingChannelProvider.get());
    App_MembersInjector.injectMDataHoldManager(instance, dataHoldManagerProvider.get());
    App_MembersInjector.injectMWeatherInteractor(instance, getWeatherInteractor());
    App_MembersInjector.injectMTicketInteractor(instance, getTicketInteractor());
    return instance;
  }

  /**
   * The links parser and the content and onboarding interactors are built new on each call. The
   * converter, storage, navigator and tracking handler are shared cached objects.
   */
  private BernSplashActivity injectBernSplashActivity(BernSplashActivity instance) {
    BernSplashActivity_MembersInjector.injectMLinksConverter(instance, linksConverterProvider.get());
    BernSplashActivity_MembersInjector.injectMLinksStorage(instance, linksStorageProvider.get());
    BernSplashActivity_MembersInjector.injectMLinksParser(instance, getAWLLinksParser());
    BernSplashActivity_MembersInjector.injectMContentInteractor(instance, getContentInteractor());
    BernSplashActivity_MembersInjector.injectMOnboardingInteractor(instance, getOnboardingInteractor());
    BernSplashActivity_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
    BernSplashActivity_MembersInjector.injectMTrackingHandler(instance, trackingEventHandlerProvider.get());
    return instance;
  }

  /**
   * BernBottomBarActivity is a BaseActivity, so the base navigator and settings come first.
   * Settings are then injected again into the subclass's own field, both times from the same
   * cached provider.
   */
  private BernBottomBarActivity injectBernBottomBarActivity(BernBottomBarActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    BernBottomBarActivity_MembersInjector.injectLinksStorage(instance, linksStorageProvider.get());
    BernBottomBarActivity_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    BernBottomBarActivity_MembersInjector.injectSponsorInteractor(instance, getSponsorInteractor());
    return instance;
  }

  /**
   * Returns the one shared absent provider under any element type. The raw cast compiles, and an
   * absent Optional holds no element whose type could conflict with T.
   */
  @SuppressWarnings("unchecked")
  private static <T> Provider<Optional<T>> absentGuavaOptionalProvider() {
    return (Provider<Optional<T>>) (Provider) ABSENT_GUAVA_OPTIONAL_PROVIDER;
  }

  /**
   * Collects module instances. Only ApplicationModule has no default and must be supplied before
   * build.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private CoreApplicationModule coreApplicationModule;

    private AttachmentApplicationModule attachmentApplicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Each setter rejects null at once through Preconditions.checkNotNull and returns the
      // builder for chaining.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder coreApplicationModule(CoreApplicationModule coreApplicationModule) {
      this.coreApplicationModule = Preconditions.checkNotNull(coreApplicationModule);
      return this;
    }

    /**
     * Accepts and null-checks an InfoApplicationModule but does not store it, so passing one
     * leaves the built graph unchanged.
     */
    @Deprecated
    public Builder infoApplicationModule(InfoApplicationModule infoApplicationModule) {
      Preconditions.checkNotNull(infoApplicationModule);
      return this;
    }

    public Builder attachmentApplicationModule(AttachmentApplicationModule attachmentApplicationModule) {
      this.attachmentApplicationModule = Preconditions.checkNotNull(attachmentApplicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Fails the build when applicationModule was never set, since build creates no default for
      // it.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Missing network, core and attachment modules are replaced by new default instances before
      // construction.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (coreApplicationModule == null) {
        this.coreApplicationModule = new CoreApplicationModule();
      }
      if (attachmentApplicationModule == null) {
        this.attachmentApplicationModule = new AttachmentApplicationModule();
      }
      // The constructor reads the builder's fields, so the defaults above must already be in
      // place.
      return new DaggerApplicationComponent(this);
    }
  }
}
