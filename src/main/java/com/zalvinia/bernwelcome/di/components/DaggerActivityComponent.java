/*
 * Builds and wires the object graph for one activity, creating presenters, mappers, interactors
 * and delegates and setting them into fragments, dialogs, widgets, views and one activity through
 * its inject methods. The Builder collects an ActivityModule, an optional CoreActivityModule and
 * the required ApplicationComponent, and the private constructor stores the ApplicationComponent
 * and then runs initialize, which assigns every instance Provider field in dependency order.
 * Providers wrapped in DoubleCheck create their object on the first get and return that same
 * object for the rest of this component's life, so every injection done through the component
 * shares it. Each private get method instead builds a new object tree on every call, pulling
 * shared pieces from those cached providers. Application-wide objects come from
 * ApplicationComponent and are null-checked at the point of each fetch, so a null there throws
 * NullPointerException with the shown message.
 */
package com.zalvinia.bernwelcome.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.di.modules.ActivityModule;
import com.zalvinia.bernwelcome.di.modules.ActivityModule_GetOrientationProviderFactory;
import com.zalvinia.bernwelcome.di.modules.ActivityModule_ProvideActivityFactory;
import com.zalvinia.bernwelcome.di.modules.ActivityModule_ProvideContextFactory;
import com.zalvinia.bernwelcome.di.modules.ActivityModule_ProvideFragmentActivityFactory;
import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.interactor.DownloadInteractor;
import com.zalvinia.bernwelcome.domain.interactor.DownloadInteractor_Factory;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor_Factory;
import com.zalvinia.bernwelcome.domain.interactor.FilterInteractor;
import com.zalvinia.bernwelcome.domain.interactor.GetRouteToPoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.GetRouteToPoiInteractor_Factory;
import com.zalvinia.bernwelcome.domain.interactor.HighlightsInteractor;
import com.zalvinia.bernwelcome.domain.interactor.HighlightsInteractor_Factory;
import com.zalvinia.bernwelcome.domain.interactor.HtmlInteractor;
import com.zalvinia.bernwelcome.domain.interactor.LocationInteractor;
import com.zalvinia.bernwelcome.domain.interactor.OnboardingInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor_Factory;
import com.zalvinia.bernwelcome.domain.interactor.SearchInteractor;
import com.zalvinia.bernwelcome.domain.interactor.ShareInteractor;
import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.domain.interactor.UserInteractor;
import com.zalvinia.bernwelcome.domain.interactor.WeatherInteractor;
import com.zalvinia.bernwelcome.domain.repository.CategoryRepository;
import com.zalvinia.bernwelcome.domain.repository.FavoritesRepository;
import com.zalvinia.bernwelcome.domain.repository.LocationRepository;
import com.zalvinia.bernwelcome.domain.repository.PoiRepository;
import com.zalvinia.bernwelcome.domain.repository.SponsorRepository;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;
import com.zalvinia.bernwelcome.navigation.custom.CustomFlowActivity;
import com.zalvinia.bernwelcome.navigation.custom.CustomFlowActivity_MembersInjector;
import com.zalvinia.bernwelcome.navigation.custom.CustomNavigation;
import com.zalvinia.bernwelcome.navigation.custom.CustomNavigation_Factory;
import com.zalvinia.bernwelcome.presentation.ar.ARDiscoverFragment;
import com.zalvinia.bernwelcome.presentation.ar.ARDiscoverFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.ar.ARDiscoverPresenter;
import com.zalvinia.bernwelcome.presentation.ar.ARDiscoverPresenter_Factory;
import com.zalvinia.bernwelcome.presentation.ar.ArDiscoverNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.ar.ArDiscoverNavigationDelegate_Factory;
import com.zalvinia.bernwelcome.presentation.ar.ArPoiMapper;
import com.zalvinia.bernwelcome.presentation.ar.ArPoiMapper_Factory;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget_MembersInjector;
import com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider.OrientationProvider;
import com.zalvinia.bernwelcome.presentation.bernticket.TicketNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.bernticket.TicketNavigationDelegate_Factory;
import com.zalvinia.bernwelcome.presentation.bernticket.details.TicketsDetailsFragment;
import com.zalvinia.bernwelcome.presentation.bernticket.details.TicketsDetailsFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.bernticket.details.TicketsDetailsMapper_Factory;
import com.zalvinia.bernwelcome.presentation.bernticket.details.TicketsDetailsPresenter;
import com.zalvinia.bernwelcome.presentation.bernticket.details.TicketsDetailsPresenter_Factory;
import com.zalvinia.bernwelcome.presentation.bernticket.overview.TicketsOverviewFragment;
import com.zalvinia.bernwelcome.presentation.bernticket.overview.TicketsOverviewFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.bernticket.overview.TicketsOverviewMapper;
import com.zalvinia.bernwelcome.presentation.bernticket.overview.TicketsOverviewPresenter;
import com.zalvinia.bernwelcome.presentation.bernticket.search.TicketSearchFragment;
import com.zalvinia.bernwelcome.presentation.bernticket.search.TicketSearchFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.bernticket.search.TicketSearchMapper;
import com.zalvinia.bernwelcome.presentation.bernticket.search.TicketSearchPresenter;
import com.zalvinia.bernwelcome.presentation.common.BernWebviewClient;
import com.zalvinia.bernwelcome.presentation.common.BernWebviewClient_Factory;
import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.presentation.common.mapper.CategoriesUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.CategoriesUiMapper_Factory;
import com.zalvinia.bernwelcome.presentation.common.mapper.DistanceFormatter;
import com.zalvinia.bernwelcome.presentation.common.mapper.ErrorUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.ErrorUiMapper_Factory;
import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.SliderItemUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.StarsMapper;
import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider;
import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider_Factory;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorDialog;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorDialog_MembersInjector;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorMapper;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorPresenter;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget_MembersInjector;
import com.zalvinia.bernwelcome.presentation.common.widget.hint.HintDialog;
import com.zalvinia.bernwelcome.presentation.common.widget.hint.HintDialog_MembersInjector;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsChannel;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsChannel_Factory;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsContainerLayout;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsContainerLayout_MembersInjector;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsLinearLayout;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsLinearLayout_MembersInjector;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsRootLayout;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsRootLayout_MembersInjector;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsSpaceView;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsSpaceView_MembersInjector;
import com.zalvinia.bernwelcome.presentation.eventlist.EventListDelegateImpl;
import com.zalvinia.bernwelcome.presentation.eventlist.EventListDelegateImpl_Factory;
import com.zalvinia.bernwelcome.presentation.eventlist.EventListFragment;
import com.zalvinia.bernwelcome.presentation.eventlist.EventListFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.eventlist.EventListMapper;
import com.zalvinia.bernwelcome.presentation.eventlist.EventListPresenter;
import com.zalvinia.bernwelcome.presentation.favorites.FavoritesDelegateImpl;
import com.zalvinia.bernwelcome.presentation.favorites.FavoritesFragment;
import com.zalvinia.bernwelcome.presentation.favorites.FavoritesFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.favorites.FavoritesMapper_Factory;
import com.zalvinia.bernwelcome.presentation.favorites.FavoritesPresenter;
import com.zalvinia.bernwelcome.presentation.favorites.FavoritesPresenter_Factory;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsDelegateImpl;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsDelegateImpl_Factory;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsFragment;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsPresenter;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsPresenter_Factory;
import com.zalvinia.bernwelcome.presentation.home.HomeFragment;
import com.zalvinia.bernwelcome.presentation.home.HomeFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.home.HomeNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.home.HomeNavigationDelegate_Factory;
import com.zalvinia.bernwelcome.presentation.home.HomePresenter;
import com.zalvinia.bernwelcome.presentation.home.mapper.HomeUiMapper;
import com.zalvinia.bernwelcome.presentation.home.mapper.QuicklinksUiMapper;
import com.zalvinia.bernwelcome.presentation.info.StyledInfoFragment;
import com.zalvinia.bernwelcome.presentation.info.StyledInfoFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.info.StyledInfoPagerFragment;
import com.zalvinia.bernwelcome.presentation.info.StyledInfoPagerFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.inspiration.InspirationFragment;
import com.zalvinia.bernwelcome.presentation.inspiration.InspirationFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.inspiration.InspirationNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.inspiration.InspirationNavigationDelegate_Factory;
import com.zalvinia.bernwelcome.presentation.inspiration.InspirationPresenter;
import com.zalvinia.bernwelcome.presentation.inspiration.mapper.InspirationUiMapper;
import com.zalvinia.bernwelcome.presentation.map.MapFragment;
import com.zalvinia.bernwelcome.presentation.map.MapFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.map.MapNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.map.MapNavigationDelegate_Factory;
import com.zalvinia.bernwelcome.presentation.map.MapPoiUiMapper;
import com.zalvinia.bernwelcome.presentation.map.MapPoiUiMapper_Factory;
import com.zalvinia.bernwelcome.presentation.map.MapPresenter;
import com.zalvinia.bernwelcome.presentation.map.MapPresenter_Factory;
import com.zalvinia.bernwelcome.presentation.map.MapUiStateChannel_Factory;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoriesUiMapper;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoriesUiMapper_Factory;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoryHeaderUiMapper;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoryHeaderUiMapper_Factory;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoryWidget;
import com.zalvinia.bernwelcome.presentation.more.MoreDelegateImpl;
import com.zalvinia.bernwelcome.presentation.more.MoreDelegateImpl_Factory;
import com.zalvinia.bernwelcome.presentation.more.MoreFragment;
import com.zalvinia.bernwelcome.presentation.more.MoreFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.more.MorePresenter;
import com.zalvinia.bernwelcome.presentation.more.MorePresenter_Factory;
import com.zalvinia.bernwelcome.presentation.more.MoreUiMapper;
import com.zalvinia.bernwelcome.presentation.more.MoreUiMapper_Factory;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.OnboardingFragment;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.OnboardingFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.OnboardingNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.OnboardingNavigationDelegate_Factory;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.OnboardingPresenter;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.OnboardingInterestsPresenter;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.OnboardingInterestsWidget;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.OnboardingInterestsWidget_MembersInjector;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.mapper.OnboardingCategoryMapper;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket.OnboardingTicketPresenter;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket.OnboardingTicketWidget;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket.OnboardingTicketWidget_MembersInjector;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.InterestsDialog;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.InterestsDialog_MembersInjector;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.InterestsMapper;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.InterestsPresenter;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.model.ScreenStateManager;
import com.zalvinia.bernwelcome.presentation.overview.OverviewDelegateImpl;
import com.zalvinia.bernwelcome.presentation.overview.OverviewDelegateImpl_Factory;
import com.zalvinia.bernwelcome.presentation.overview.OverviewFragment;
import com.zalvinia.bernwelcome.presentation.overview.OverviewFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.overview.OverviewPresenter;
import com.zalvinia.bernwelcome.presentation.overview.OverviewUiMapper;
import com.zalvinia.bernwelcome.presentation.overview.OverviewUiMapper_Factory;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsFragment;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsNavigationDelegate_Factory;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsPresenter;
import com.zalvinia.bernwelcome.presentation.poidetails.mapper.HoursUiMapper;
import com.zalvinia.bernwelcome.presentation.poidetails.mapper.PoiDetailsMapper;
import com.zalvinia.bernwelcome.presentation.poilist.PoiListDelegateImpl;
import com.zalvinia.bernwelcome.presentation.poilist.PoiListDelegateImpl_Factory;
import com.zalvinia.bernwelcome.presentation.poilist.PoiListFragment;
import com.zalvinia.bernwelcome.presentation.poilist.PoiListFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.poilist.PoiListPresenter;
import com.zalvinia.bernwelcome.presentation.routing.RoutingPlanWebBrowser;
import com.zalvinia.bernwelcome.presentation.routing.RoutingPlanWebBrowser_MembersInjector;
import com.zalvinia.bernwelcome.presentation.search.SearchFragment;
import com.zalvinia.bernwelcome.presentation.search.SearchFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.search.SearchNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.search.SearchNavigationDelegate_Factory;
import com.zalvinia.bernwelcome.presentation.search.SearchPresenter;
import com.zalvinia.bernwelcome.presentation.search.mapper.SearchUiMapper;
import com.zalvinia.bernwelcome.presentation.settings.BernSettingsFragment;
import com.zalvinia.bernwelcome.presentation.settings.BernSettingsFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.sponsor.details.SponsorDetailsFragment;
import com.zalvinia.bernwelcome.presentation.sponsor.details.SponsorDetailsFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.sponsor.details.SponsorDetailsViewModel;
import com.zalvinia.bernwelcome.presentation.sponsor.overlay.SponsorOverlayFragment;
import com.zalvinia.bernwelcome.presentation.sponsor.overlay.SponsorOverlayFragment_MembersInjector;
import com.zalvinia.bernwelcome.presentation.sponsor.overlay.SponsorOverlayViewModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler_Factory;
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler;
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler_Factory;
import com.zalvinia.modules.attachmentslib.di.modules.AttachmentActivityModule;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;
import com.zalvinia.modules.corelib.di.modules.CoreActivityModule;
import com.zalvinia.modules.corelib.di.modules.CoreActivityModule_DefaultCoreAnalyticsDelegateFactory;
import com.zalvinia.modules.corelib.di.modules.CoreActivityModule_ProvideCoreAnalyticsDelegateFactory;
import com.zalvinia.modules.corelib.domain.content.ContentRepository;
import com.zalvinia.modules.corelib.domain.content.LanguagesInteractor;
import com.zalvinia.modules.corelib.domain.content.LanguagesInteractor_Factory;
import com.zalvinia.modules.corelib.domain.info.CSSInteractor;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;
import com.zalvinia.modules.corelib.domain.info.MenuInteractor;
import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegateImpl_Factory;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity_MembersInjector;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser_Factory;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.ControllerNamesToFragmentsMap;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.corelib.presentation.services.updater.Updater;
import com.zalvinia.modules.corelib.presentation.ui.menu.bottombar.BottomBarView;
import com.zalvinia.modules.corelib.presentation.ui.menu.bottombar.BottomBarView_MembersInjector;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.AppMenuPresenter;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.AppMenuPresenter_Factory;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.mapper.AppMenuMapper;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.mapper.AppMenuMapper_Factory;
import com.zalvinia.modules.corelib.presentation.ui.settings.SettingsFragment;
import com.zalvinia.modules.corelib.presentation.ui.settings.language.SettingsLanguageListViewWidget;
import com.zalvinia.modules.corelib.presentation.ui.settings.language.SettingsLanguageListViewWidget_MembersInjector;
import com.zalvinia.modules.corelib.presentation.ui.settings.language.SettingsLanguagePresenter;
import com.zalvinia.modules.corelib.presentation.ui.settings.language.SettingsLanguagePresenter_Factory;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient_MembersInjector;
import com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper_Factory;
import com.zalvinia.modules.infolib.di.modules.InfoActivityModule;
import com.zalvinia.modules.infolib.presentation.info.InfoDelegateImpl;
import com.zalvinia.modules.infolib.presentation.info.InfoDelegateImpl_Factory;
import com.zalvinia.modules.infolib.presentation.info.InfoFragment;
import com.zalvinia.modules.infolib.presentation.info.InfoFragment_MembersInjector;
import com.zalvinia.modules.infolib.presentation.info.InfoMapper;
import com.zalvinia.modules.infolib.presentation.info.InfoMapper_Factory;
import com.zalvinia.modules.infolib.presentation.info.InfoPresenter;
import com.zalvinia.modules.infolib.presentation.info.InfoRecyclerConfigurator;
import com.zalvinia.modules.infolib.presentation.info.InfoWidget;
import com.zalvinia.modules.infolib.presentation.info.InfoWidget_MembersInjector;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerFragment;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerFragment_MembersInjector;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerMapper_Factory;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerPresenter;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerPresenter_Factory;
import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * One shared provider whose get always returns the same absent Guava Optional.
   * absentGuavaOptionalProvider casts it to whatever element type a caller needs, and initialize
   * uses it to fill customOptionalOfCoreAnalyticsDelegateProvider.
   */
  private static final Provider ABSENT_GUAVA_OPTIONAL_PROVIDER =
      InstanceFactory.create(Optional.absent());

  /**
   * Read by the private get and inject methods, which call it directly for each application-wide
   * object they need; the nested Provider classes receive the same component through initialize
   * rather than through this field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Calls ApplicationComponent on every get and caches nothing itself; its only consumer is the
   * AppMenuPresenter factory set up in initialize.
   */
  private Provider<MenuInteractor> provideMenuInteractorProvider;

  /**
   * Cached by DoubleCheck, so every BottomBarView injected by this component receives the same
   * AppMenuPresenter.
   */
  private Provider<AppMenuPresenter> appMenuPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no instance of it; it only feeds
   * appMenuMapperProvider. CustomFlowActivity gets its parser from getAWLLinksParser instead,
   * which is a separate path.
   */
  private Provider<AWLLinksParser> aWLLinksParserProvider;

  /**
   * Not cached here; appMenuPresenterProvider is its only consumer.
   */
  private Provider<AppMenuMapper> appMenuMapperProvider;

  /**
   * Context from ActivityModule, cached after the first get; the many mappers built by the get
   * methods, the InsetsChannel and the OrientationProvider all receive this one Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Fetches the map from ApplicationComponent on each get; feeds both aWLLinksParserProvider and
   * appMenuMapperProvider.
   */
  private Provider<ControllerNamesToFragmentsMap> controllerNamesToFragmentsMapProvider;

  /**
   * Fetches from ApplicationComponent on each get. Only AppMenuMapper and InfoMapper take it as a
   * Provider; the get methods call imageUrlFormatter on the component directly.
   */
  private Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  /**
   * Activity from ActivityModule, cached; shared by the activity-bound delegates,
   * AppMenuPresenter, TrackingScreenHandler, CustomNavigation, every LocationObserver,
   * MapPresenter and FavoritesDelegateImpl.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Always the absent Optional assigned in initialize; CoreActivityModule receives it next to the
   * default delegate and decides what provideCoreAnalyticsDelegateProvider returns.
   */
  private Provider<Optional<CoreAnalyticsDelegate>> customOptionalOfCoreAnalyticsDelegateProvider;

  /**
   * Not cached here; CoreActivityModule builds it from the CoreAnalyticsDelegateImpl factory.
   */
  private Provider<CoreAnalyticsDelegate> defaultCoreAnalyticsDelegateProvider;

  /**
   * Cached, so each fragment injected through BaseFragment_MembersInjector on this component gets
   * the same analytics delegate, and SettingsLanguagePresenter holds that same one.
   */
  private Provider<CoreAnalyticsDelegate> provideCoreAnalyticsDelegateProvider;

  /**
   * Used only to build languagesInteractorProvider.
   */
  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<LanguagesInteractor> languagesInteractorProvider;

  /**
   * This wrapper and provideUpdaterProvider feed only SettingsLanguagePresenter;
   * CustomFlowActivity and SponsorInteractor fetch AppSettings from ApplicationComponent directly.
   */
  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<Updater> provideUpdaterProvider;

  /**
   * Cached, so every SettingsLanguageListViewWidget injected here shares one presenter.
   */
  private Provider<SettingsLanguagePresenter> settingsLanguagePresenterProvider;

  /**
   * FragmentActivity from ActivityModule, cached; used by the Onboarding, Home, Search,
   * PoiDetails, Inspiration and Ticket navigation delegates, by getHighlightsDelegateImpl and by
   * fragmentActivity().
   */
  private Provider<FragmentActivity> provideFragmentActivityProvider;

  /**
   * Not cached here and read only by the InfoMapper factory; getHtmlMapper builds its own
   * instances for the sponsor and POI details graphs.
   */
  private Provider<HtmlMapper> htmlMapperProvider;

  /**
   * Cached, so every InfoPresenter built by getInfoPresenter, whichever fragment or widget
   * receives it, shares one InfoMapper.
   */
  private Provider<InfoMapper> infoMapperProvider;

  /**
   * Cached like infoMapperProvider; every InfoPresenter from this component shares this delegate.
   */
  private Provider<InfoDelegateImpl> infoDelegateImplProvider;

  /**
   * Cached, so the four inset views injected through this component, root, container, linear and
   * space, all share one InsetsChannel.
   */
  private Provider<InsetsChannel> insetsChannelProvider;

  /**
   * Fetched from ApplicationComponent on each get; read only by the TrackingScreenHandler factory.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Cached; besides feeding TrackingHandler it is injected on its own into both sponsor fragments,
   * InterestsDialog, HintDialog and PoiDetailsFragment.
   */
  private Provider<TrackingScreenHandler> trackingScreenHandlerProvider;

  /**
   * Feeds only TrackingHandler; presenters and FavoritesInteractor fetch the event handler from
   * ApplicationComponent directly instead of through this provider.
   */
  private Provider<TrackingEventHandler> provideTrackingEventHandlerProvider;

  /**
   * Cached; the fragments and widgets that take a TrackingHandler, and the presenters that need
   * one, all get this single instance built from the shared screen handler and the event handler.
   */
  private Provider<TrackingHandler> trackingHandlerProvider;

  /**
   * Only OnboardingNavigationDelegate reads this provider; fragment injection and
   * getHighlightsDelegateImpl fetch the Navigator from ApplicationComponent directly.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Cached and shared by OnboardingNavigationDelegate and HomeNavigationDelegate.
   */
  private Provider<CustomNavigation> customNavigationProvider;

  /**
   * Cached, so OnboardingPresenter and OnboardingTicketPresenter built by this component hold the
   * same delegate.
   */
  private Provider<OnboardingNavigationDelegate> onboardingNavigationDelegateProvider;

  /**
   * This and the seven repository wrappers below serve only the PoiInteractor factory; each one
   * calls ApplicationComponent whenever get is called on it.
   */
  private Provider<PoiRepository> providePoiRepositoryProvider;

  private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<TagRepository> provideTagRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private Provider<InfoItemRepository> provideInfoItemRepositoryProvider;

  private Provider<SponsorRepository> provideSponsorRepositoryProvider;

  /**
   * Cached; the presenters, view models and HighlightsInteractor built here all share this one
   * PoiInteractor, while their other interactors are new per build.
   */
  private Provider<PoiInteractor> poiInteractorProvider;

  /**
   * Cached; every LocationObserver, InterestsDialog, HintDialog and ARDiscoverFragment on this
   * component share one OverlayVisibilityProvider.
   */
  private Provider<OverlayVisibilityProvider> overlayVisibilityProvider;

  /**
   * This field and the delegate fields below it are each cached, so repeated injections of the
   * same screen reuse one delegate even though their presenters are rebuilt each time.
   */
  private Provider<MapNavigationDelegate> mapNavigationDelegateProvider;

  private Provider<HomeNavigationDelegate> homeNavigationDelegateProvider;

  private Provider<SearchNavigationDelegate> searchNavigationDelegateProvider;

  private Provider<OverviewDelegateImpl> overviewDelegateImplProvider;

  private Provider<PoiListDelegateImpl> poiListDelegateImplProvider;

  private Provider<MoreDelegateImpl> moreDelegateImplProvider;

  private Provider<EventListDelegateImpl> eventListDelegateImplProvider;

  private Provider<ArDiscoverNavigationDelegate> arDiscoverNavigationDelegateProvider;

  private Provider<PoiDetailsNavigationDelegate> poiDetailsNavigationDelegateProvider;

  private Provider<InspirationNavigationDelegate> inspirationNavigationDelegateProvider;

  /**
   * Cached OrientationProvider from ActivityModule, built with the cached Context; CompassWidget
   * is its only consumer.
   */
  private Provider<OrientationProvider> getOrientationProvider;

  /**
   * Cached; the tickets overview, search and details presenters all hold this one delegate.
   */
  private Provider<TicketNavigationDelegate> ticketNavigationDelegateProvider;

  @SuppressWarnings("unchecked")
  private DaggerActivityComponent(
      ActivityModule activityModuleParam,
      CoreActivityModule coreActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Stored before initialize runs; initialize itself works from its parameter, but the get and
    // inject methods read this field afterwards.
    this.applicationComponent = applicationComponentParam;
    // Assigns every Provider field; injection and the context, activity and fragmentActivity
    // accessors depend on those fields, and the private constructor guarantees they run only after
    // this call.
    initialize(activityModuleParam, coreActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    // Entry point: callers set the modules and the ApplicationComponent on the Builder and then
    // call build to get a ready component.
    return new Builder();
  }

  /**
   * Builds a new InfoItemInteractor on every call around the repository fetched from
   * ApplicationComponent at that moment; many get methods call it, so each presenter ends up with
   * its own interactor.
   */
  private InfoItemInteractor getInfoItemInteractor() {
    return new InfoItemInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideInfoItemRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fresh presenter per call, pairing a new InfoItemInteractor with a new pager mapper; both
   * InfoPagerFragment and StyledInfoPagerFragment are injected with it.
   */
  private InfoPagerPresenter getInfoPagerPresenter() {
    return InfoPagerPresenter_Factory.newInstance(
        getInfoItemInteractor(), InfoPagerMapper_Factory.newInstance());
  }

  /**
   * Reads the same InfoItemRepository method as getInfoItemInteractor, so one getInfoPresenter
   * call fetches that repository twice.
   */
  private CSSInteractor getCSSInteractor() {
    return new CSSInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideInfoItemRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter on each call, but its mapper and delegate come from cached providers;
   * InfoFragment, InfoWidget and StyledInfoFragment each get their own presenter that shares those
   * two objects.
   */
  private InfoPresenter getInfoPresenter() {
    return new InfoPresenter(
        getInfoItemInteractor(),
        getCSSInteractor(),
        infoMapperProvider.get(),
        infoDelegateImplProvider.get());
  }

  /**
   * Backed by the tag repository; used only for FilterSelectorPresenter.
   */
  private FilterInteractor getFilterInteractor() {
    return new FilterInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideTagRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private FilterSelectorMapper getFilterSelectorMapper() {
    return new FilterSelectorMapper(provideContextProvider.get());
  }

  /**
   * Builds the dialog presenter from a new FilterInteractor and a new FilterSelectorMapper, which
   * takes the cached Context, on each FilterSelectorDialog injection.
   */
  private FilterSelectorPresenter getFilterSelectorPresenter() {
    return new FilterSelectorPresenter(getFilterInteractor(), getFilterSelectorMapper());
  }

  /**
   * OnboardingInteractor and UserInteractor both wrap providePreferencesRepository, so one
   * getOnboardingPresenter call fetches that repository twice.
   */
  private OnboardingInteractor getOnboardingInteractor() {
    return new OnboardingInteractor(
        Preconditions.checkNotNull(
            applicationComponent.providePreferencesRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private UserInteractor getUserInteractor() {
    return new UserInteractor(
        Preconditions.checkNotNull(
            applicationComponent.providePreferencesRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New per call; the onboarding, home and each ticket screen presenter get separate
   * TicketInteractor objects over the repository from ApplicationComponent.
   */
  private TicketInteractor getTicketInteractor() {
    return new TicketInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideTicketRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call builds a nested new InfoItemInteractor and fetches the favorites repository and the
   * event handler. For example getHighlightsPresenter ends up with two InfoItemInteractors, one
   * passed directly and one inside this interactor.
   */
  private FavoritesInteractor getFavoritesInteractor() {
    return FavoritesInteractor_Factory.newInstance(
        getInfoItemInteractor(),
        Preconditions.checkNotNull(
            applicationComponent.provideFavoritesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.provideTrackingEventHandler(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles seven collaborators; only the navigation delegate is cached, so it is the one object
   * shared with OnboardingTicketPresenter. The event handler is fetched here and again inside
   * getFavoritesInteractor, two calls in total per presenter.
   */
  private OnboardingPresenter getOnboardingPresenter() {
    return new OnboardingPresenter(
        getOnboardingInteractor(),
        getUserInteractor(),
        getTicketInteractor(),
        getFavoritesInteractor(),
        Preconditions.checkNotNull(
            applicationComponent.provideLinksStorage(),
            "Cannot return null from a non-@Nullable component method"),
        onboardingNavigationDelegateProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.provideTrackingEventHandler(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private OnboardingTicketPresenter getOnboardingTicketPresenter() {
    return new OnboardingTicketPresenter(onboardingNavigationDelegateProvider.get());
  }

  /**
   * Uses its own InfoItemInteractor plus another one inside FavoritesInteractor, and a new
   * OnboardingCategoryMapper each time.
   */
  private OnboardingInterestsPresenter getOnboardingInterestsPresenter() {
    return new OnboardingInterestsPresenter(
        getInfoItemInteractor(), getFavoritesInteractor(), new OnboardingCategoryMapper());
  }

  /**
   * Combines three application-wide objects, each null-checked in argument order; a null from any
   * of them throws before the interactor exists.
   */
  private SponsorInteractor getSponsorInteractor() {
    return new SponsorInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideSponsorRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.provideAttachmentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.provideAppSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New view model per SponsorOverlayFragment injection, wrapping a new SponsorInteractor.
   */
  private SponsorOverlayViewModel getSponsorOverlayViewModel() {
    return new SponsorOverlayViewModel(getSponsorInteractor());
  }

  /**
   * Another interactor backed by provideInfoItemRepository; used only by the sponsor details view
   * model.
   */
  private HtmlInteractor getHtmlInteractor() {
    return new HtmlInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideInfoItemRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New mapper per call with its own DistanceFormatter and StarsMapper; the promotion sorter comes
   * from ApplicationComponent. Many mappers and presenters call this, sometimes twice inside one
   * graph.
   */
  private PoiUiMapper getPoiUiMapper() {
    return new PoiUiMapper(
        new DistanceFormatter(),
        new StarsMapper(),
        Preconditions.checkNotNull(
            applicationComponent.poiPromotionSorter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new HtmlMapper, the same class that htmlMapperProvider gives InfoMapper. It takes only the
   * Context.
   */
  private com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper getHtmlMapper() {
    // Called by getSponsorDetailsViewModel and getPoiDetailsMapper, each of which receives its own
    // instance.
    return new com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper(
        provideContextProvider.get());
  }

  /**
   * Six inputs, of which only PoiInteractor is shared; the sponsor, HTML and favorites interactors
   * and both mappers are built fresh here.
   */
  private SponsorDetailsViewModel getSponsorDetailsViewModel() {
    return new SponsorDetailsViewModel(
        getSponsorInteractor(),
        getHtmlInteractor(),
        poiInteractorProvider.get(),
        getFavoritesInteractor(),
        getPoiUiMapper(),
        getHtmlMapper());
  }

  /**
   * New per call; every LocationObserver, MapPresenter, ARDiscoverPresenter and
   * GetRouteToPoiInteractor gets a separate instance over the same repository method.
   */
  private LocationInteractor getLocationInteractor() {
    return new LocationInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideLocationRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the cached Activity, overlay visibility provider and TrackingHandler with a new
   * LocationInteractor; each fragment that takes a LocationObserver gets its own observer, but all
   * share those three cached parts.
   */
  private LocationObserver getLocationObserver() {
    return new LocationObserver(
        provideActivityProvider.get(),
        getLocationInteractor(),
        overlayVisibilityProvider.get(),
        trackingHandlerProvider.get());
  }

  /**
   * New interests presenter with a new ScreenStateManager from the onboarding interests model
   * package and a new InterestsMapper.
   */
  private InterestsPresenter getInterestsPresenter() {
    return new InterestsPresenter(
        getInfoItemInteractor(),
        getFavoritesInteractor(),
        new ScreenStateManager(),
        new InterestsMapper());
  }

  /**
   * Used by MapPresenter and ARDiscoverPresenter; takes the formatter from ApplicationComponent
   * and the cached Context.
   */
  private CategoriesUiMapper getCategoriesUiMapper() {
    return CategoriesUiMapper_Factory.newInstance(
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextProvider.get());
  }

  /**
   * New per call over the category repository; the map, overview, POI list, AR and inspiration
   * presenters each get one.
   */
  private CategoryInteractor getCategoryInteractor() {
    return new CategoryInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideCategoryRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Context-only mapper, built fresh inside the map, search, event list, favorites and inspiration
   * graphs.
   */
  private EventUiMapper getEventUiMapper() {
    return new EventUiMapper(provideContextProvider.get());
  }

  /**
   * Nests a new PoiUiMapper and EventUiMapper; the image URL formatter comes from
   * ApplicationComponent.
   */
  private MapPoiUiMapper getMapPoiUiMapper() {
    return MapPoiUiMapper_Factory.newInstance(
        provideContextProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"),
        getPoiUiMapper(),
        getEventUiMapper());
  }

  private SelectSubcategoryHeaderUiMapper getSelectSubcategoryHeaderUiMapper() {
    return SelectSubcategoryHeaderUiMapper_Factory.newInstance(
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The subcategory mapper wraps a header mapper; both are new per call, and the header mapper
   * fetches imageUrlFormatter.
   */
  private SelectSubcategoriesUiMapper getSelectSubcategoriesUiMapper() {
    return SelectSubcategoriesUiMapper_Factory.newInstance(getSelectSubcategoryHeaderUiMapper());
  }

  /**
   * Routing needs the GeoApiContext from ApplicationComponent and a location source, so this
   * builds its own LocationInteractor next to the one MapPresenter gets directly.
   */
  private GetRouteToPoiInteractor getGetRouteToPoiInteractor() {
    return GetRouteToPoiInteractor_Factory.newInstance(
        Preconditions.checkNotNull(
            applicationComponent.provideGeoApiContext(),
            "Cannot return null from a non-@Nullable component method"),
        getLocationInteractor());
  }

  /**
   * One call builds two PoiUiMappers, one passed here and one inside getMapPoiUiMapper, two
   * LocationInteractors, one here and one inside getGetRouteToPoiInteractor, and fetches
   * imageUrlFormatter three times. Only PoiInteractor, the Activity, the navigation delegate and
   * TrackingHandler are shared; a new MapUiStateChannel is made per presenter.
   */
  private MapPresenter getMapPresenter() {
    return MapPresenter_Factory.newInstance(
        getCategoriesUiMapper(),
        poiInteractorProvider.get(),
        getCategoryInteractor(),
        getMapPoiUiMapper(),
        MapUiStateChannel_Factory.newInstance(),
        getSelectSubcategoriesUiMapper(),
        getFavoritesInteractor(),
        getPoiUiMapper(),
        provideActivityProvider.get(),
        getGetRouteToPoiInteractor(),
        getLocationInteractor(),
        mapNavigationDelegateProvider.get(),
        trackingHandlerProvider.get());
  }

  /**
   * New per call; the home, overview, more, favorites and inspiration presenters each get one over
   * provideInfoItemRepository.
   */
  private InfoTreeInteractor getInfoTreeInteractor() {
    return new InfoTreeInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideInfoItemRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private SliderItemUiMapper getSliderItemUiMapper() {
    return new SliderItemUiMapper(
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * SliderItemUiMapper and this mapper take only the image URL formatter; HomeUiMapper builds
   * both, and OverviewUiMapper builds a slider mapper too.
   */
  private QuicklinksUiMapper getQuicklinksUiMapper() {
    return new QuicklinksUiMapper(
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds three new sub-mappers, so one home presenter fetches imageUrlFormatter twice and makes
   * one PoiUiMapper.
   */
  private HomeUiMapper getHomeUiMapper() {
    return new HomeUiMapper(getSliderItemUiMapper(), getQuicklinksUiMapper(), getPoiUiMapper());
  }

  /**
   * Only PoiInteractor and HomeNavigationDelegate are shared; the other four collaborators are new
   * per HomeFragment injection.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(
        getInfoTreeInteractor(),
        getTicketInteractor(),
        poiInteractorProvider.get(),
        getFavoritesInteractor(),
        getHomeUiMapper(),
        homeNavigationDelegateProvider.get());
  }

  /**
   * Needs four sources: a new InfoItemInteractor plus the search, tag and POI repositories; a null
   * from any of the three repositories throws NullPointerException with the shown message.
   */
  private SearchInteractor getSearchInteractor() {
    return new SearchInteractor(
        getInfoItemInteractor(),
        Preconditions.checkNotNull(
            applicationComponent.provideSearchRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.provideTagRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.providePoiRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Context plus a new POI mapper and a new event mapper.
   */
  private SearchUiMapper getSearchUiMapper() {
    return new SearchUiMapper(provideContextProvider.get(), getPoiUiMapper(), getEventUiMapper());
  }

  /**
   * SearchFragment also gets a separate LocationObserver, so one search screen holds presenter and
   * observer built independently apart from the cached parts.
   */
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(
        getFavoritesInteractor(),
        poiInteractorProvider.get(),
        getSearchInteractor(),
        getSearchUiMapper(),
        searchNavigationDelegateProvider.get(),
        trackingHandlerProvider.get());
  }

  /**
   * Two imageUrlFormatter fetches per call: one inside SliderItemUiMapper and one passed directly.
   */
  private OverviewUiMapper getOverviewUiMapper() {
    return OverviewUiMapper_Factory.newInstance(
        getSliderItemUiMapper(),
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Delegate from the cached provider; both interactors and the mapper are new.
   */
  private OverviewPresenter getOverviewPresenter() {
    return new OverviewPresenter(
        getInfoTreeInteractor(),
        getCategoryInteractor(),
        getOverviewUiMapper(),
        overviewDelegateImplProvider.get());
  }

  /**
   * Shares PoiInteractor and the list delegate; the category and favorites interactors and the POI
   * mapper are built here.
   */
  private PoiListPresenter getPoiListPresenter() {
    return new PoiListPresenter(
        getCategoryInteractor(),
        poiInteractorProvider.get(),
        getFavoritesInteractor(),
        getPoiUiMapper(),
        poiListDelegateImplProvider.get());
  }

  /**
   * Reads the info item repository as well; MorePresenter and PoiDetailsPresenter each get their
   * own ShareInteractor.
   */
  private ShareInteractor getShareInteractor() {
    return new ShareInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideInfoItemRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private MoreUiMapper getMoreUiMapper() {
    return MoreUiMapper_Factory.newInstance(
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Six arguments; the event handler is fetched directly from ApplicationComponent rather than
   * through provideTrackingEventHandlerProvider.
   */
  private MorePresenter getMorePresenter() {
    return MorePresenter_Factory.newInstance(
        getInfoTreeInteractor(),
        getShareInteractor(),
        getUserInteractor(),
        getMoreUiMapper(),
        moreDelegateImplProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.provideTrackingEventHandler(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private EventListMapper getEventListMapper() {
    return new EventListMapper(getEventUiMapper(), provideContextProvider.get());
  }

  /**
   * Shares PoiInteractor and the event list delegate; the mapper gets a new EventUiMapper and the
   * cached Context.
   */
  private EventListPresenter getEventListPresenter() {
    return new EventListPresenter(
        poiInteractorProvider.get(), getEventListMapper(), eventListDelegateImplProvider.get());
  }

  /**
   * AR mapper with the cached Context, a new PoiUiMapper and the formatter from
   * ApplicationComponent.
   */
  private ArPoiMapper getArPoiMapper() {
    return ArPoiMapper_Factory.newInstance(
        provideContextProvider.get(),
        getPoiUiMapper(),
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Seven arguments; the AR navigation delegate, PoiInteractor and TrackingHandler are shared,
   * while the category interactor, categories mapper, AR mapper and LocationInteractor are new.
   */
  private ARDiscoverPresenter getARDiscoverPresenter() {
    return ARDiscoverPresenter_Factory.newInstance(
        arDiscoverNavigationDelegateProvider.get(),
        getCategoryInteractor(),
        poiInteractorProvider.get(),
        getCategoriesUiMapper(),
        getArPoiMapper(),
        getLocationInteractor(),
        trackingHandlerProvider.get());
  }

  /**
   * Combines the attachment repository from ApplicationComponent with the shared PoiInteractor.
   */
  private HighlightsInteractor getHighlightsInteractor() {
    return HighlightsInteractor_Factory.newInstance(
        Preconditions.checkNotNull(
            applicationComponent.provideAttachmentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        poiInteractorProvider.get());
  }

  /**
   * Uses the application method provideAppDownloadRepository as named. A null return throws here.
   */
  private DownloadInteractor getDownloadInteractor() {
    return DownloadInteractor_Factory.newInstance(
        provideContextProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.provideAppDownloadRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Not cached, unlike the delegates held in fields: each HighlightsFragment injection builds a
   * new one from the cached FragmentActivity and the Navigator fetched from ApplicationComponent.
   */
  private HighlightsDelegateImpl getHighlightsDelegateImpl() {
    return HighlightsDelegateImpl_Factory.newInstance(
        provideFragmentActivityProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.provideNavigator(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two InfoItemInteractors per call, one passed directly and one inside getFavoritesInteractor;
   * the formatter is fetched straight from ApplicationComponent.
   */
  private HighlightsPresenter getHighlightsPresenter() {
    return HighlightsPresenter_Factory.newInstance(
        getInfoItemInteractor(),
        getHighlightsInteractor(),
        getDownloadInteractor(),
        getFavoritesInteractor(),
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"),
        getHighlightsDelegateImpl());
  }

  private Object getFavoritesMapper() {
    // Favorites mapper built from a new POI mapper and a new event mapper.
    return FavoritesMapper_Factory.newInstance(getPoiUiMapper(), getEventUiMapper());
  }

  private ErrorUiMapper getErrorUiMapper() {
    // Only the favorites presenter uses this error mapper.
    return ErrorUiMapper_Factory.newInstance(provideContextProvider.get());
  }

  private FavoritesDelegateImpl getFavoritesDelegateImpl() {
    // Built with the cached Activity and not cached itself, so each FavoritesFragment injection
    // gets a new delegate.
    return new FavoritesDelegateImpl(provideActivityProvider.get());
  }

  private FavoritesPresenter getFavoritesPresenter() {
    // Shares PoiInteractor only; the info tree and favorites interactors, both mappers and the
    // delegate are new.
    return FavoritesPresenter_Factory.newInstance(
        getInfoTreeInteractor(),
        getFavoritesInteractor(),
        poiInteractorProvider.get(),
        getFavoritesMapper(),
        getErrorUiMapper(),
        getFavoritesDelegateImpl());
  }

  /**
   * Has its own StarsMapper and DistanceFormatter, separate from the pair inside getPoiUiMapper,
   * plus a new HtmlMapper.
   */
  private PoiDetailsMapper getPoiDetailsMapper() {
    return new PoiDetailsMapper(
        provideContextProvider.get(),
        new StarsMapper(),
        getHtmlMapper(),
        new DistanceFormatter());
  }

  /**
   * Context-only mapper, used only by PoiDetailsPresenter.
   */
  private HoursUiMapper getHoursUiMapper() {
    return new HoursUiMapper(provideContextProvider.get());
  }

  /**
   * Nine arguments; the dynamic links manager and the event handler come straight from
   * ApplicationComponent, each null-checked, and only PoiInteractor and the navigation delegate
   * are shared.
   */
  private PoiDetailsPresenter getPoiDetailsPresenter() {
    return new PoiDetailsPresenter(
        poiInteractorProvider.get(),
        getShareInteractor(),
        getFavoritesInteractor(),
        Preconditions.checkNotNull(
            applicationComponent.provideDynamicLinksManager(),
            "Cannot return null from a non-@Nullable component method"),
        getPoiDetailsMapper(),
        getHoursUiMapper(),
        getPoiUiMapper(),
        poiDetailsNavigationDelegateProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.provideTrackingEventHandler(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the preload repository; called twice per BernWebviewClient.
   */
  private PreloadInteractor getPreloadInteractor() {
    return new PreloadInteractor(
        Preconditions.checkNotNull(
            applicationComponent.providePreloadRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private BernWebviewClient getBernWebviewClient() {
    // Constructs the client with one PreloadInteractor, then injectBernWebviewClient sets its
    // preload field with a second one, since each getPreloadInteractor call makes a new instance.
    return injectBernWebviewClient(BernWebviewClient_Factory.newInstance(getPreloadInteractor()));
  }

  /**
   * Needs the Context, new POI and event mappers, and the formatter from ApplicationComponent.
   */
  private InspirationUiMapper getInspirationUiMapper() {
    return new InspirationUiMapper(
        provideContextProvider.get(),
        getPoiUiMapper(),
        getEventUiMapper(),
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads both the weather repository and the tag repository from ApplicationComponent.
   */
  private WeatherInteractor getWeatherInteractor() {
    return new WeatherInteractor(
        Preconditions.checkNotNull(
            applicationComponent.provideWeatherRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.provideTagRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Eight arguments; only PoiInteractor and the inspiration navigation delegate are shared, so
   * each InspirationFragment injection builds the remaining six objects.
   */
  private InspirationPresenter getInspirationPresenter() {
    return new InspirationPresenter(
        getInfoTreeInteractor(),
        getCategoryInteractor(),
        getInspirationUiMapper(),
        poiInteractorProvider.get(),
        getFavoritesInteractor(),
        getUserInteractor(),
        getWeatherInteractor(),
        inspirationNavigationDelegateProvider.get());
  }

  /**
   * Takes only the image URL formatter.
   */
  private TicketsOverviewMapper getTicketsOverviewMapper() {
    return new TicketsOverviewMapper(
        Preconditions.checkNotNull(
            applicationComponent.imageUrlFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the shared ticket navigation delegate; the interactors and mapper are new.
   */
  private TicketsOverviewPresenter getTicketsOverviewPresenter() {
    return new TicketsOverviewPresenter(
        getTicketInteractor(),
        getInfoItemInteractor(),
        getTicketsOverviewMapper(),
        ticketNavigationDelegateProvider.get());
  }

  private TicketSearchMapper getTicketSearchMapper() {
    return new TicketSearchMapper(provideContextProvider.get());
  }

  private TicketSearchPresenter getTicketSearchPresenter() {
    // ScreenStateManager from the ticket search model package; the full name is needed because the
    // simple name ScreenStateManager is already imported for the onboarding interests class.
    return new TicketSearchPresenter(
        getTicketInteractor(),
        new com.zalvinia.bernwelcome.presentation.bernticket.search.model.ScreenStateManager(),
        getTicketSearchMapper(),
        ticketNavigationDelegateProvider.get());
  }

  private Object getTicketsDetailsMapper() {
    return TicketsDetailsMapper_Factory.newInstance(provideContextProvider.get());
  }

  private TicketsDetailsPresenter getTicketsDetailsPresenter() {
    // Same pattern with the details-model ScreenStateManager; also adds a new SponsorInteractor
    // and the shared TrackingHandler next to the shared navigation delegate.
    return TicketsDetailsPresenter_Factory.newInstance(
        getTicketInteractor(), getSponsorInteractor(),
        new com.zalvinia.bernwelcome.presentation.bernticket.details.model.ScreenStateManager(),
        getTicketsDetailsMapper(),
        ticketNavigationDelegateProvider.get(), trackingHandlerProvider.get());
  }

  /**
   * Used only for CustomFlowActivity; independent of aWLLinksParserProvider, which feeds
   * AppMenuMapper.
   */
  private AWLLinksParser getAWLLinksParser() {
    return new AWLLinksParser(
        Preconditions.checkNotNull(
            applicationComponent.controllerNamesToFragmentsMap(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final CoreActivityModule coreActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters: each factory receives the Provider field values at the moment it is created,
    // so a provider must be assigned before any line that passes it on; moving a consumer above
    // its inputs would hand that factory null.
    this.provideMenuInteractorProvider = new MenuInteractorProvider(applicationComponentParam);
    // Context, Activity and FragmentActivity are each cached, so every consumer in this component
    // sees one instance of each from the ActivityModule.
    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(activityModuleParam));
    this.controllerNamesToFragmentsMapProvider =
        new ControllerNamesToFragmentsMapProvider(applicationComponentParam);
    // Needs controllerNamesToFragmentsMapProvider, assigned just above.
    this.aWLLinksParserProvider = AWLLinksParser_Factory.create(controllerNamesToFragmentsMapProvider);
    this.imageUrlFormatterProvider = new ImageUrlFormatterProvider(applicationComponentParam);
    // Four inputs, all assigned above; the result is not cached.
    this.appMenuMapperProvider =
        AppMenuMapper_Factory.create(
            provideContextProvider, aWLLinksParserProvider, imageUrlFormatterProvider, controllerNamesToFragmentsMapProvider);
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
    // Cached presenter; it must come after the menu interactor wrapper, the mapper and the
    // Activity provider.
    this.appMenuPresenterProvider =
        DoubleCheck.provider(
            AppMenuPresenter_Factory.create(
                provideMenuInteractorProvider, appMenuMapperProvider, provideActivityProvider));
    // Always absent here, so no custom analytics delegate reaches CoreActivityModule.
    this.customOptionalOfCoreAnalyticsDelegateProvider = absentGuavaOptionalProvider();
    this.defaultCoreAnalyticsDelegateProvider =
        CoreActivityModule_DefaultCoreAnalyticsDelegateFactory.create(
            coreActivityModuleParam, CoreAnalyticsDelegateImpl_Factory.create());
    // CoreActivityModule receives both the absent custom optional and the default delegate
    // provider and picks the result; DoubleCheck keeps the first result for every later get.
    this.provideCoreAnalyticsDelegateProvider =
        DoubleCheck.provider(
            CoreActivityModule_ProvideCoreAnalyticsDelegateFactory.create(
                coreActivityModuleParam,
                customOptionalOfCoreAnalyticsDelegateProvider,
                defaultCoreAnalyticsDelegateProvider));
    this.provideContentRepositoryProvider = new ContentRepositoryProvider(applicationComponentParam);
    this.languagesInteractorProvider =
        LanguagesInteractor_Factory.create(provideContentRepositoryProvider);
    this.provideAppSettingsProvider = new AppSettingsProvider(applicationComponentParam);
    this.provideUpdaterProvider = new UpdaterProvider(applicationComponentParam);
    // The cached presenter needs the analytics delegate, so it is assigned after
    // provideCoreAnalyticsDelegateProvider.
    this.settingsLanguagePresenterProvider =
        DoubleCheck.provider(
            SettingsLanguagePresenter_Factory.create(
                languagesInteractorProvider,
                provideAppSettingsProvider,
                provideUpdaterProvider,
                provideCoreAnalyticsDelegateProvider));
    this.provideFragmentActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFragmentActivityFactory.create(activityModuleParam));
    // Not cached; only the InfoMapper factory on the next line reads it.
    this.htmlMapperProvider = HtmlMapper_Factory.create(provideContextProvider);
    this.infoMapperProvider =
        DoubleCheck.provider(
            InfoMapper_Factory.create(
                htmlMapperProvider, imageUrlFormatterProvider, provideContextProvider));
    this.infoDelegateImplProvider =
        DoubleCheck.provider(InfoDelegateImpl_Factory.create(provideActivityProvider));
    this.insetsChannelProvider =
        DoubleCheck.provider(InsetsChannel_Factory.create(provideContextProvider));
    this.provideFirebaseAnalyticsProvider = new FirebaseAnalyticsProvider(applicationComponentParam);
    // Activity plus FirebaseAnalytics; cached.
    this.trackingScreenHandlerProvider =
        DoubleCheck.provider(
            TrackingScreenHandler_Factory.create(
                provideActivityProvider, provideFirebaseAnalyticsProvider));
    this.provideTrackingEventHandlerProvider =
        new TrackingEventHandlerProvider(applicationComponentParam);
    // Must follow trackingScreenHandlerProvider and provideTrackingEventHandlerProvider, both of
    // which it takes.
    this.trackingHandlerProvider =
        DoubleCheck.provider(
            TrackingHandler_Factory.create(
                trackingScreenHandlerProvider, provideTrackingEventHandlerProvider));
    this.provideNavigatorProvider = new NavigatorProvider(applicationComponentParam);
    this.customNavigationProvider =
        DoubleCheck.provider(CustomNavigation_Factory.create(provideActivityProvider));
    // Takes FragmentActivity, Navigator and CustomNavigation, all assigned above.
    this.onboardingNavigationDelegateProvider =
        DoubleCheck.provider(
            OnboardingNavigationDelegate_Factory.create(
                provideFragmentActivityProvider, provideNavigatorProvider, customNavigationProvider));
    this.providePoiRepositoryProvider = new PoiRepositoryProvider(applicationComponentParam);
    this.provideAttachmentRepositoryProvider =
        new AttachmentRepositoryProvider(applicationComponentParam);
    this.provideCategoryRepositoryProvider =
        new CategoryRepositoryProvider(applicationComponentParam);
    this.provideTagRepositoryProvider = new TagRepositoryProvider(applicationComponentParam);
    this.provideFavoritesRepositoryProvider =
        new FavoritesRepositoryProvider(applicationComponentParam);
    this.provideLocationRepositoryProvider = new LocationRepositoryProvider(applicationComponentParam);
    this.provideInfoItemRepositoryProvider = new InfoItemRepositoryProvider(applicationComponentParam);
    this.provideSponsorRepositoryProvider = new SponsorRepositoryProvider(applicationComponentParam);
    // Eight repository wrappers, all assigned just above, go into one cached PoiInteractor shared
    // by every presenter that takes it.
    this.poiInteractorProvider =
        DoubleCheck.provider(
            PoiInteractor_Factory.create(
                providePoiRepositoryProvider,
                provideAttachmentRepositoryProvider,
                provideCategoryRepositoryProvider,
                provideTagRepositoryProvider,
                provideFavoritesRepositoryProvider,
                provideLocationRepositoryProvider,
                provideInfoItemRepositoryProvider,
                provideSponsorRepositoryProvider));
    // Takes no inputs; cached so every consumer shares one visibility state holder.
    this.overlayVisibilityProvider =
        DoubleCheck.provider(OverlayVisibilityProvider_Factory.create());
    this.mapNavigationDelegateProvider =
        DoubleCheck.provider(MapNavigationDelegate_Factory.create(provideActivityProvider));
    this.homeNavigationDelegateProvider =
        DoubleCheck.provider(
            HomeNavigationDelegate_Factory.create(
                provideFragmentActivityProvider, customNavigationProvider));
    this.searchNavigationDelegateProvider =
        DoubleCheck.provider(
            SearchNavigationDelegate_Factory.create(provideFragmentActivityProvider));
    this.overviewDelegateImplProvider =
        DoubleCheck.provider(OverviewDelegateImpl_Factory.create(provideActivityProvider));
    this.poiListDelegateImplProvider =
        DoubleCheck.provider(PoiListDelegateImpl_Factory.create(provideActivityProvider));
    this.moreDelegateImplProvider =
        DoubleCheck.provider(MoreDelegateImpl_Factory.create(provideActivityProvider));
    this.eventListDelegateImplProvider =
        DoubleCheck.provider(EventListDelegateImpl_Factory.create(provideActivityProvider));
    this.arDiscoverNavigationDelegateProvider =
        DoubleCheck.provider(
            ArDiscoverNavigationDelegate_Factory.create(provideActivityProvider));
    this.poiDetailsNavigationDelegateProvider =
        DoubleCheck.provider(
            PoiDetailsNavigationDelegate_Factory.create(provideFragmentActivityProvider));
    this.inspirationNavigationDelegateProvider =
        DoubleCheck.provider(
            InspirationNavigationDelegate_Factory.create(provideFragmentActivityProvider));
    // ActivityModule builds it with the cached Context.
    this.getOrientationProvider =
        DoubleCheck.provider(
            ActivityModule_GetOrientationProviderFactory.create(
                activityModuleParam, provideContextProvider));
    this.ticketNavigationDelegateProvider =
        DoubleCheck.provider(
            TicketNavigationDelegate_Factory.create(provideFragmentActivityProvider));
  }

  /**
   * Each public inject method forwards to a private inject method that sets the instance's fields
   * and returns it; the returned value is not used here.
   */
  @Override
  public void inject(BottomBarView bottomBarView) {
    injectBottomBarView(bottomBarView);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(SettingsLanguageListViewWidget settingsLanguageListViewWidget) {
    injectSettingsLanguageListViewWidget(settingsLanguageListViewWidget);
  }

  @Override
  public void inject(SelectSubcategoryWidget selectSubcategoryWidget) {
  }

  @Override
  public Context context() {
    // Returns the cached Context, so repeated calls on one component give the same object.
    return provideContextProvider.get();
  }

  @Override
  public Activity activity() {
    // Same cached Activity that the delegates and LocationObserver instances hold.
    return provideActivityProvider.get();
  }

  @Override
  public FragmentActivity fragmentActivity() {
    // Same cached FragmentActivity that the navigation delegates hold.
    return provideFragmentActivityProvider.get();
  }

  @Override
  public void inject(InfoPagerFragment infoPagerFragment) {
    injectInfoPagerFragment(infoPagerFragment);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    injectInfoFragment(infoFragment);
  }

  @Override
  public void inject(InfoWidget infoWidget) {
    injectInfoWidget(infoWidget);
  }

  @Override
  public void inject(InsetsRootLayout insetsRootLayout) {
    injectInsetsRootLayout(insetsRootLayout);
  }

  @Override
  public void inject(InsetsContainerLayout insetsContainerLayout) {
    injectInsetsContainerLayout(insetsContainerLayout);
  }

  @Override
  public void inject(InsetsLinearLayout insetsLinearLayout) {
    injectInsetsLinearLayout(insetsLinearLayout);
  }

  @Override
  public void inject(InsetsSpaceView insetsSpaceView) {
    injectInsetsSpaceView(insetsSpaceView);
  }

  @Override
  public void inject(FilterSelectorWidget filterSelectorWidget) {
    injectFilterSelectorWidget(filterSelectorWidget);
  }

  @Override
  public void inject(FilterSelectorDialog filterSelectorDialog) {
    injectFilterSelectorDialog(filterSelectorDialog);
  }

  @Override
  public void inject(OnboardingFragment onboardingFragment) {
    injectOnboardingFragment(onboardingFragment);
  }

  @Override
  public void inject(OnboardingTicketWidget onboardingTicketWidget) {
    injectOnboardingTicketWidget(onboardingTicketWidget);
  }

  @Override
  public void inject(OnboardingInterestsWidget onboardingInterestsWidget) {
    injectOnboardingInterestsWidget(onboardingInterestsWidget);
  }

  @Override
  public void inject(SponsorOverlayFragment sponsorOverlayFragment) {
    injectSponsorOverlayFragment(sponsorOverlayFragment);
  }

  @Override
  public void inject(SponsorDetailsFragment sponsorDetailsFragment) {
    injectSponsorDetailsFragment(sponsorDetailsFragment);
  }

  @Override
  public void inject(InterestsDialog interestsDialog) {
    injectInterestsDialog(interestsDialog);
  }

  @Override
  public void inject(HintDialog dialog) {
    injectHintDialog(dialog);
  }

  @Override
  public void inject(BernSettingsFragment fragment) {
    injectBernSettingsFragment(fragment);
  }

  @Override
  public void inject(MapFragment mapFragment) {
    injectMapFragment(mapFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(OverviewFragment overviewFragment) {
    injectOverviewFragment(overviewFragment);
  }

  @Override
  public void inject(PoiListFragment poiListFragment) {
    injectPoiListFragment(poiListFragment);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  @Override
  public void inject(EventListFragment eventListFragment) {
    injectEventListFragment(eventListFragment);
  }

  @Override
  public void inject(ARDiscoverFragment fragment) {
    injectARDiscoverFragment(fragment);
  }

  @Override
  public void inject(HighlightsFragment fragment) {
    injectHighlightsFragment(fragment);
  }

  @Override
  public void inject(FavoritesFragment fragment) {
    injectFavoritesFragment(fragment);
  }

  @Override
  public void inject(PoiDetailsFragment fragment) {
    injectPoiDetailsFragment(fragment);
  }

  @Override
  public void inject(InspirationFragment fragment) {
    injectInspirationFragment(fragment);
  }

  @Override
  public void inject(StyledInfoFragment styledInfoFragment) {
    injectStyledInfoFragment(styledInfoFragment);
  }

  @Override
  public void inject(StyledInfoPagerFragment styledInfoPagerFragment) {
    injectStyledInfoPagerFragment(styledInfoPagerFragment);
  }

  @Override
  public void inject(RoutingPlanWebBrowser fragment) {
    injectRoutingPlanWebBrowser(fragment);
  }

  @Override
  public void inject(CompassWidget compassWidget) {
    injectCompassWidget(compassWidget);
  }

  @Override
  public void inject(TicketsOverviewFragment ticketsOverviewFragment) {
    injectTicketsOverviewFragment(ticketsOverviewFragment);
  }

  @Override
  public void inject(TicketSearchFragment fragment) {
    injectTicketSearchFragment(fragment);
  }

  @Override
  public void inject(TicketsDetailsFragment fragment) {
    injectTicketsDetailsFragment(fragment);
  }

  @Override
  public void inject(CustomFlowActivity activity) {
    injectCustomFlowActivity(activity);
  }

  private BottomBarView injectBottomBarView(BottomBarView instance) {
    // Sets only the presenter; every BottomBarView on this component gets the same one.
    BottomBarView_MembersInjector.injectMPresenter(instance, appMenuPresenterProvider.get());
    return instance;
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    // Analytics delegate first, then the Navigator; the injectors below that use
    // BaseFragment_MembersInjector start with these same two steps.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    // A null Navigator throws NullPointerException here, after the analytics delegate has already
    // been set.
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // SettingsFragment receives only the two BaseFragment fields.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingsLanguageListViewWidget injectSettingsLanguageListViewWidget(
      SettingsLanguageListViewWidget instance) {
    // The shared, cached presenter, so several language widgets on one component see the same
    // state.
    SettingsLanguageListViewWidget_MembersInjector.injectMPresenter(instance, settingsLanguagePresenterProvider.get());
    return instance;
  }

  private InfoPagerFragment injectInfoPagerFragment(InfoPagerFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // A new presenter per injection, unlike the cached analytics delegate set two lines above.
    InfoPagerFragment_MembersInjector.injectMPresenter(instance, getInfoPagerPresenter());
    return instance;
  }

  private InfoFragment injectInfoFragment(InfoFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Building the presenter can throw if an ApplicationComponent repository is null, leaving the
    // two BaseFragment fields already set.
    InfoFragment_MembersInjector.injectMPresenter(instance, getInfoPresenter());
    // New configurator each time; InfoWidget and StyledInfoFragment get their own as well.
    InfoFragment_MembersInjector.injectMRecyclerConfigurator(instance, new InfoRecyclerConfigurator());
    return instance;
  }

  private InfoWidget injectInfoWidget(InfoWidget instance) {
    // Same presenter graph as InfoFragment, but the widget receives no BaseFragment fields.
    InfoWidget_MembersInjector.injectMPresenter(instance, getInfoPresenter());
    InfoWidget_MembersInjector.injectMRecyclerConfigurator(instance, new InfoRecyclerConfigurator());
    return instance;
  }

  private InsetsRootLayout injectInsetsRootLayout(InsetsRootLayout instance) {
    // All four inset injectors hand out the same cached channel.
    InsetsRootLayout_MembersInjector.injectMInsetsChannel(instance, insetsChannelProvider.get());
    return instance;
  }

  private InsetsContainerLayout injectInsetsContainerLayout(InsetsContainerLayout instance) {
    InsetsContainerLayout_MembersInjector.injectMInsetsChannel(instance, insetsChannelProvider.get());
    return instance;
  }

  private InsetsLinearLayout injectInsetsLinearLayout(InsetsLinearLayout instance) {
    InsetsLinearLayout_MembersInjector.injectMInsetsChannel(instance, insetsChannelProvider.get());
    return instance;
  }

  private InsetsSpaceView injectInsetsSpaceView(InsetsSpaceView instance) {
    InsetsSpaceView_MembersInjector.injectMInsetsChannel(instance, insetsChannelProvider.get());
    return instance;
  }

  private FilterSelectorWidget injectFilterSelectorWidget(FilterSelectorWidget instance) {
    // The widget gets only the shared TrackingHandler; its dialog counterpart gets the presenter.
    FilterSelectorWidget_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private FilterSelectorDialog injectFilterSelectorDialog(FilterSelectorDialog instance) {
    FilterSelectorDialog_MembersInjector.injectMPresenter(instance, getFilterSelectorPresenter());
    return instance;
  }

  private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The presenter built here fetches the preferences repository twice, plus the ticket,
    // favorites and links storage sources.
    OnboardingFragment_MembersInjector.injectMPresenter(instance, getOnboardingPresenter());
    OnboardingFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private OnboardingTicketWidget injectOnboardingTicketWidget(OnboardingTicketWidget instance) {
    // Shares the onboarding navigation delegate with the presenter given to OnboardingFragment.
    OnboardingTicketWidget_MembersInjector.injectMPresenter(instance, getOnboardingTicketPresenter());
    return instance;
  }

  private OnboardingInterestsWidget injectOnboardingInterestsWidget(
      OnboardingInterestsWidget instance) {
    // A new presenter per widget, holding two separate InfoItemInteractors.
    OnboardingInterestsWidget_MembersInjector.injectMPresenter(instance, getOnboardingInterestsPresenter());
    return instance;
  }

  private SponsorOverlayFragment injectSponsorOverlayFragment(SponsorOverlayFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // View model built fresh; the tracking screen handler is the cached instance.
    SponsorOverlayFragment_MembersInjector.injectViewModel(instance, getSponsorOverlayViewModel());
    SponsorOverlayFragment_MembersInjector.injectTrackingScreen(instance, trackingScreenHandlerProvider.get());
    return instance;
  }

  private SponsorDetailsFragment injectSponsorDetailsFragment(SponsorDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Three fields after the BaseFragment ones: a new view model, the cached screen handler and a
    // new LocationObserver.
    SponsorDetailsFragment_MembersInjector.injectViewModel(instance, getSponsorDetailsViewModel());
    SponsorDetailsFragment_MembersInjector.injectTrackingScreen(instance, trackingScreenHandlerProvider.get());
    SponsorDetailsFragment_MembersInjector.injectLocationObserver(instance, getLocationObserver());
    return instance;
  }

  private InterestsDialog injectInterestsDialog(InterestsDialog instance) {
    InterestsDialog_MembersInjector.injectMPresenter(instance, getInterestsPresenter());
    // This dialog's tracking field takes the TrackingScreenHandler, not the combined
    // TrackingHandler.
    InterestsDialog_MembersInjector.injectMTrackingHandler(instance, trackingScreenHandlerProvider.get());
    // Shares the overlay visibility provider with HintDialog, ARDiscoverFragment and every
    // LocationObserver.
    InterestsDialog_MembersInjector.injectMVisibilityProvider(instance, overlayVisibilityProvider.get());
    return instance;
  }

  private HintDialog injectHintDialog(HintDialog instance) {
    // No presenter here; only the screen handler and the shared overlay visibility provider.
    HintDialog_MembersInjector.injectMTrackingHandler(instance, trackingScreenHandlerProvider.get());
    HintDialog_MembersInjector.injectMVisibilityProvider(instance, overlayVisibilityProvider.get());
    return instance;
  }

  private BernSettingsFragment injectBernSettingsFragment(BernSettingsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Beyond the BaseFragment fields, only the shared TrackingHandler.
    BernSettingsFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private MapFragment injectMapFragment(MapFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Presenter first, then a new LocationObserver and the shared TrackingHandler; the observer
    // holds a third LocationInteractor next to the two inside MapPresenter.
    MapFragment_MembersInjector.injectMPresenter(instance, getMapPresenter());
    MapFragment_MembersInjector.injectMLocationObserver(instance, getLocationObserver());
    MapFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // A new HomePresenter per injection with the shared delegate and PoiInteractor.
    HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    HomeFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Presenter and observer are built independently, each with its own LocationInteractor-related
    // objects.
    SearchFragment_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    SearchFragment_MembersInjector.injectMLocationObserver(instance, getLocationObserver());
    SearchFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // New presenter; the overview delegate inside it is the cached one.
    OverviewFragment_MembersInjector.injectMPresenter(instance, getOverviewPresenter());
    OverviewFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private PoiListFragment injectPoiListFragment(PoiListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Presenter, LocationObserver and TrackingHandler, the same field set as the other list-style
    // fragments with locations.
    PoiListFragment_MembersInjector.injectMPresenter(instance, getPoiListPresenter());
    PoiListFragment_MembersInjector.injectMLocationObserver(instance, getLocationObserver());
    PoiListFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The presenter fetches the event handler from ApplicationComponent; the fragment gets the
    // combined TrackingHandler.
    MoreFragment_MembersInjector.injectMPresenter(instance, getMorePresenter());
    MoreFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private EventListFragment injectEventListFragment(EventListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // New presenter; the event list delegate inside it is cached.
    EventListFragment_MembersInjector.injectMPresenter(instance, getEventListPresenter());
    EventListFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private ARDiscoverFragment injectARDiscoverFragment(ARDiscoverFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Overlay visibility is set before the presenter; it is the same provider the LocationObserver
    // set two lines later holds.
    ARDiscoverFragment_MembersInjector.injectMOverlayVisibilityProvider(instance, overlayVisibilityProvider.get());
    ARDiscoverFragment_MembersInjector.injectMPresenter(instance, getARDiscoverPresenter());
    ARDiscoverFragment_MembersInjector.injectMLocationObserver(instance, getLocationObserver());
    ARDiscoverFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private HighlightsFragment injectHighlightsFragment(HighlightsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Each injection also builds a new HighlightsDelegateImpl inside the presenter.
    HighlightsFragment_MembersInjector.injectMPresenter(instance, getHighlightsPresenter());
    HighlightsFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The presenter has a new FavoritesDelegateImpl; the LocationObserver is new as well.
    FavoritesFragment_MembersInjector.injectMPresenter(instance, getFavoritesPresenter());
    FavoritesFragment_MembersInjector.injectMLocationObserver(instance, getLocationObserver());
    FavoritesFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private BernWebviewClient injectBernWebviewClient(BernWebviewClient instance) {
    // Sets the preload field through CoreWebClient_MembersInjector with a new PreloadInteractor,
    // separate from the constructor's.
    CoreWebClient_MembersInjector.injectMPreloadInteractor(instance, getPreloadInteractor());
    return instance;
  }

  private PoiDetailsFragment injectPoiDetailsFragment(PoiDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    PoiDetailsFragment_MembersInjector.injectMPresenter(instance, getPoiDetailsPresenter());
    // The web client is new per injection and carries two PreloadInteractors.
    PoiDetailsFragment_MembersInjector.injectMBernWebClient(instance, getBernWebviewClient());
    PoiDetailsFragment_MembersInjector.injectMLocationObserver(instance, getLocationObserver());
    // The tracking field here receives TrackingScreenHandler, while most fragments get
    // TrackingHandler.
    PoiDetailsFragment_MembersInjector.injectMTrackingHandler(instance, trackingScreenHandlerProvider.get());
    return instance;
  }

  private InspirationFragment injectInspirationFragment(InspirationFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Presenter, LocationObserver and TrackingHandler, same set as the list fragments.
    InspirationFragment_MembersInjector.injectMPresenter(instance, getInspirationPresenter());
    InspirationFragment_MembersInjector.injectMLocationObserver(instance, getLocationObserver());
    InspirationFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private StyledInfoFragment injectStyledInfoFragment(StyledInfoFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Same InfoPresenter graph as InfoFragment, plus TrackingHandler.
    StyledInfoFragment_MembersInjector.injectMPresenter(instance, getInfoPresenter());
    StyledInfoFragment_MembersInjector.injectMRecyclerConfigurator(instance, new InfoRecyclerConfigurator());
    StyledInfoFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private StyledInfoPagerFragment injectStyledInfoPagerFragment(StyledInfoPagerFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Same pager presenter graph as InfoPagerFragment, plus TrackingHandler.
    StyledInfoPagerFragment_MembersInjector.injectMPresenter(instance, getInfoPagerPresenter());
    StyledInfoPagerFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private RoutingPlanWebBrowser injectRoutingPlanWebBrowser(RoutingPlanWebBrowser instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // Only TrackingHandler beyond the BaseFragment fields.
    RoutingPlanWebBrowser_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private CompassWidget injectCompassWidget(CompassWidget instance) {
    // Cached OrientationProvider, so several compass widgets on one component share it.
    CompassWidget_MembersInjector.injectMOrientationProvider(instance, getOrientationProvider.get());
    return instance;
  }

  private TicketsOverviewFragment injectTicketsOverviewFragment(
      TicketsOverviewFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The three ticket screens share TicketNavigationDelegate through their presenters.
    TicketsOverviewFragment_MembersInjector.injectMPresenter(instance, getTicketsOverviewPresenter());
    TicketsOverviewFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private TicketSearchFragment injectTicketSearchFragment(TicketSearchFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // New search presenter with its own ScreenStateManager per injection.
    TicketSearchFragment_MembersInjector.injectMPresenter(instance, getTicketSearchPresenter());
    TicketSearchFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private TicketsDetailsFragment injectTicketsDetailsFragment(TicketsDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, provideCoreAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    // New details presenter; its SponsorInteractor fetches three application-wide objects.
    TicketsDetailsFragment_MembersInjector.injectMPresenter(instance, getTicketsDetailsPresenter());
    TicketsDetailsFragment_MembersInjector.injectMTrackingHandler(instance, trackingHandlerProvider.get());
    return instance;
  }

  private CustomFlowActivity injectCustomFlowActivity(CustomFlowActivity instance) {
    // Activity injection through BaseActivity_MembersInjector: Navigator and AppSettings come from
    // ApplicationComponent, with no analytics delegate.
    BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMAppSettings(instance, Preconditions.checkNotNull(applicationComponent.provideAppSettings(), "Cannot return null from a non-@Nullable component method"));
    // Parser is new per injection, separate from the one inside AppMenuMapper.
    CustomFlowActivity_MembersInjector.injectMLinksParser(instance, getAWLLinksParser());
    return instance;
  }

  private static <T> Provider<Optional<T>> absentGuavaOptionalProvider() {
    // One provider serves every T: an absent Optional holds no value, so the unchecked cast
    // exposes no element a caller could read with the wrong type.
    return (Provider<Optional<T>>) ABSENT_GUAVA_OPTIONAL_PROVIDER;
  }

  /**
   * Collects inputs for one component; each setter rejects null at once with NullPointerException,
   * and build checks that the required ones were set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CoreActivityModule coreActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Required; build fails if this was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder coreActivityModule(CoreActivityModule coreActivityModule) {
      // Optional; build supplies a default when it is not set.
      this.coreActivityModule = Preconditions.checkNotNull(coreActivityModule);
      return this;
    }

    @Deprecated
    public Builder infoActivityModule(InfoActivityModule infoActivityModule) {
      // Accepts the module only to null-check it; the component does not keep or use it.
      Preconditions.checkNotNull(infoActivityModule);
      return this;
    }

    @Deprecated
    public Builder attachmentActivityModule(AttachmentActivityModule attachmentActivityModule) {
      // Same as infoActivityModule: null-checked, then dropped.
      Preconditions.checkNotNull(attachmentActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Required; source of every application-wide object the component fetches.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      // Checks run in order: ActivityModule, then a default CoreActivityModule if none was given,
      // then ApplicationComponent. With neither required input set, the IllegalStateException
      // names ActivityModule because it is checked first.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (coreActivityModule == null) {
        // A missing CoreActivityModule is replaced by a new instance rather than failing, and the
        // Builder keeps it for later build calls.
        this.coreActivityModule = new CoreActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build call creates a separate component with its own cached instances, so two
      // activities never share DoubleCheck results.
      return new DaggerActivityComponent(activityModule, coreActivityModule, applicationComponent);
    }
  }

  /**
   * The nested providers below share one shape: hold the ApplicationComponent and, on every get,
   * call one of its methods and reject null with NullPointerException; none caches the result.
   */
  private static class MenuInteractorProvider implements Provider<MenuInteractor> {
    private final ApplicationComponent applicationComponent;

    MenuInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MenuInteractor get() {
      // Read only by the AppMenuPresenter factory.
      return Preconditions.checkNotNull(applicationComponent.provideMenuInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ControllerNamesToFragmentsMapProvider implements Provider<ControllerNamesToFragmentsMap> {
    private final ApplicationComponent applicationComponent;

    ControllerNamesToFragmentsMapProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ControllerNamesToFragmentsMap get() {
      // Feeds both links parsing and the app menu mapper.
      return Preconditions.checkNotNull(applicationComponent.controllerNamesToFragmentsMap(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageUrlFormatterProvider implements Provider<ImageUrlFormatter> {
    private final ApplicationComponent applicationComponent;

    ImageUrlFormatterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageUrlFormatter get() {
      // Feeds AppMenuMapper and InfoMapper.
      return Preconditions.checkNotNull(applicationComponent.imageUrlFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContentRepositoryProvider implements Provider<ContentRepository> {
    private final ApplicationComponent applicationComponent;

    ContentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentRepository get() {
      // Feeds only LanguagesInteractor.
      return Preconditions.checkNotNull(applicationComponent.provideContentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppSettingsProvider implements Provider<AppSettings> {
    private final ApplicationComponent applicationComponent;

    AppSettingsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppSettings get() {
      // Feeds only SettingsLanguagePresenter.
      return Preconditions.checkNotNull(applicationComponent.provideAppSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdaterProvider implements Provider<Updater> {
    private final ApplicationComponent applicationComponent;

    UpdaterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Updater get() {
      // Feeds only SettingsLanguagePresenter.
      return Preconditions.checkNotNull(applicationComponent.provideUpdater(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final ApplicationComponent applicationComponent;

    FirebaseAnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      // Feeds only TrackingScreenHandler.
      return Preconditions.checkNotNull(applicationComponent.provideFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrackingEventHandlerProvider implements Provider<TrackingEventHandler> {
    private final ApplicationComponent applicationComponent;

    TrackingEventHandlerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TrackingEventHandler get() {
      // Feeds only TrackingHandler.
      return Preconditions.checkNotNull(applicationComponent.provideTrackingEventHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NavigatorProvider implements Provider<Navigator> {
    private final ApplicationComponent applicationComponent;

    NavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      // Feeds only OnboardingNavigationDelegate.
      return Preconditions.checkNotNull(applicationComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PoiRepositoryProvider implements Provider<PoiRepository> {
    private final ApplicationComponent applicationComponent;

    PoiRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PoiRepository get() {
      // This and the wrappers below feed only PoiInteractor.
      return Preconditions.checkNotNull(applicationComponent.providePoiRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AttachmentRepositoryProvider implements Provider<AttachmentRepository> {
    private final ApplicationComponent applicationComponent;

    AttachmentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AttachmentRepository get() {
      return Preconditions.checkNotNull(applicationComponent.provideAttachmentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CategoryRepositoryProvider implements Provider<CategoryRepository> {
    private final ApplicationComponent applicationComponent;

    CategoryRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CategoryRepository get() {
      return Preconditions.checkNotNull(applicationComponent.provideCategoryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TagRepositoryProvider implements Provider<TagRepository> {
    private final ApplicationComponent applicationComponent;

    TagRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TagRepository get() {
      return Preconditions.checkNotNull(applicationComponent.provideTagRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FavoritesRepositoryProvider implements Provider<FavoritesRepository> {
    private final ApplicationComponent applicationComponent;

    FavoritesRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(applicationComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationRepositoryProvider implements Provider<LocationRepository> {
    private final ApplicationComponent applicationComponent;

    LocationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationRepository get() {
      return Preconditions.checkNotNull(applicationComponent.provideLocationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class InfoItemRepositoryProvider implements Provider<InfoItemRepository> {
    private final ApplicationComponent applicationComponent;

    InfoItemRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InfoItemRepository get() {
      return Preconditions.checkNotNull(applicationComponent.provideInfoItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SponsorRepositoryProvider implements Provider<SponsorRepository> {
    private final ApplicationComponent applicationComponent;

    SponsorRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SponsorRepository get() {
      return Preconditions.checkNotNull(applicationComponent.provideSponsorRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
