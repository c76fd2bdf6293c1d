/*
 * Declares the root Singleton graph, assembled from the application, network and three library
 * modules, which injects App and the splash and bottom-bar activities. The dependent
 * ActivityComponent can draw from this graph only the bindings exposed by its provision methods.
 * Every repository, analytics, link, navigation and maps type used at activity scope must
 * therefore be listed here. Extending the library application components adds their inject and
 * provision methods to the same instance.
 */
package com.zalvinia.bernwelcome.di.components;

import com.zalvinia.bernwelcome.App;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule;
import com.zalvinia.bernwelcome.di.modules.NetworkModule;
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
import com.zalvinia.bernwelcome.navigation.standard.BernBottomBarActivity;
import com.zalvinia.bernwelcome.navigation.standard.BernSplashActivity;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiPromotionSorter;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.links.LinksConverter;
import com.zalvinia.bernwelcome.utils.links.LinksStorage;
import com.zalvinia.modules.attachmentslib.di.components.AttachmentApplicationComponent;
import com.zalvinia.modules.attachmentslib.di.modules.AttachmentApplicationModule;
import com.zalvinia.modules.corelib.di.components.CoreApplicationComponent;
import com.zalvinia.modules.corelib.di.modules.CoreApplicationModule;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.infolib.di.components.InfoApplicationComponet;
import com.zalvinia.modules.infolib.di.modules.InfoApplicationModule;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.GeoApiContext;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings are held by the component instance, so they are shared only by objects
 * injected from the same ApplicationComponent.
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class, CoreApplicationModule.class, InfoApplicationModule.class, AttachmentApplicationModule.class})
public interface ApplicationComponent extends CoreApplicationComponent, InfoApplicationComponet, AttachmentApplicationComponent {
    void inject(App app);

    // These two activities are injected from the application graph, so they cannot receive
    // ActivityModule bindings such as Activity or the view model factory.
    void inject(BernBottomBarActivity bottomBarActivity);

    void inject(BernSplashActivity splash);

    // If a provision method below is removed, ActivityComponent can no longer see that type, and
    // any activity-scoped binding that needs it then fails at compile time.
    TrackingEventHandler provideTrackingEventHandler();
	
	// A dependent component matches these methods by return type, not by name. The App in
	// provideAppDownloadRepository and the provideDynamicLinksManager name below therefore have no
	// effect on lookup.
	DownloadRepository provideAppDownloadRepository();

    FavoritesRepository provideFavoritesRepository();

    PoiRepository providePoiRepository();

    CategoryRepository provideCategoryRepository();

    SearchRepository provideSearchRepository();

    TagRepository provideTagRepository();

    SponsorRepository provideSponsorRepository();

    PoiPromotionSorter poiPromotionSorter();

    PreferencesRepository providePreferencesRepository();

    FirebaseAnalytics provideFirebaseAnalytics();

    LinksConverter provideDynamicLinksManager();

    LinksStorage provideLinksStorage();

	TicketRepository provideTicketRepository();

    Navigator provideNavigator();

    WeatherRepository provideWeatherRepository();

    LocationRepository provideLocationRepository();

    // GeoApiContext comes from the Google Maps Services client and is exposed here so that
    // activity-scoped bindings can request it.
    GeoApiContext provideGeoApiContext();
}
