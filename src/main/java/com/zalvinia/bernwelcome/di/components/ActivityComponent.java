/*
 * Declares the activity-scoped Dagger graph that fills the @Inject members of screens, dialogs and
 * custom views. It is built on ApplicationComponent as a dependency and on four modules. From
 * ApplicationComponent it can read only the types that component exposes through provision
 * methods. It adds the activity, orientation sensor and view model bindings of ActivityModule.
 * Because it extends the core, info and attachment activity components, the same instance also
 * serves those libraries' inject methods. A View or Fragment can reach it through
 * Injector2.getComponent with its Context, which removes ContextWrapper layers until it finds a
 * context implementing HasComponent.
 */
package com.zalvinia.bernwelcome.di.components;

import com.zalvinia.bernwelcome.di.modules.ActivityModule;
import com.zalvinia.bernwelcome.navigation.custom.CustomFlowActivity;
import com.zalvinia.bernwelcome.presentation.ar.ARDiscoverFragment;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;
import com.zalvinia.bernwelcome.presentation.bernticket.details.TicketsDetailsFragment;
import com.zalvinia.bernwelcome.presentation.bernticket.overview.TicketsOverviewFragment;
import com.zalvinia.bernwelcome.presentation.bernticket.search.TicketSearchFragment;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorDialog;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.hint.HintDialog;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsContainerLayout;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsLinearLayout;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsRootLayout;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsSpaceView;
import com.zalvinia.bernwelcome.presentation.eventlist.EventListFragment;
import com.zalvinia.bernwelcome.presentation.favorites.FavoritesFragment;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsFragment;
import com.zalvinia.bernwelcome.presentation.home.HomeFragment;
import com.zalvinia.bernwelcome.presentation.info.StyledInfoFragment;
import com.zalvinia.bernwelcome.presentation.info.StyledInfoPagerFragment;
import com.zalvinia.bernwelcome.presentation.inspiration.InspirationFragment;
import com.zalvinia.bernwelcome.presentation.map.MapFragment;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoryWidget;
import com.zalvinia.bernwelcome.presentation.more.MoreFragment;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.OnboardingFragment;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.OnboardingInterestsWidget;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket.OnboardingTicketWidget;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.InterestsDialog;
import com.zalvinia.bernwelcome.presentation.overview.OverviewFragment;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsFragment;
import com.zalvinia.bernwelcome.presentation.poilist.PoiListFragment;
import com.zalvinia.bernwelcome.presentation.routing.RoutingPlanWebBrowser;
import com.zalvinia.bernwelcome.presentation.search.SearchFragment;
import com.zalvinia.bernwelcome.presentation.settings.BernSettingsFragment;
import com.zalvinia.bernwelcome.presentation.sponsor.details.SponsorDetailsFragment;
import com.zalvinia.bernwelcome.presentation.sponsor.overlay.SponsorOverlayFragment;
import com.zalvinia.modules.attachmentslib.di.components.AttachmentActivityComponent;
import com.zalvinia.modules.attachmentslib.di.modules.AttachmentActivityModule;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.di.components.CoreActivityComponent;
import com.zalvinia.modules.corelib.di.modules.CoreActivityModule;
import com.zalvinia.modules.infolib.di.components.InfoActivityComponent;
import com.zalvinia.modules.infolib.di.modules.InfoActivityModule;

import dagger.Component;

/**
 * PerActivity bindings are created once per instance of this component. Objects injected from one
 * instance share them, and a new instance starts with fresh ones.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CoreActivityModule.class, InfoActivityModule.class, AttachmentActivityModule.class})
public interface ActivityComponent extends CoreActivityComponent, InfoActivityComponent, AttachmentActivityComponent {


    // Members injection matches on the declared parameter type, so each concrete class needs its
    // own overload here. If a subclass is passed through a supertype overload, the subclass's own
    // @Inject fields stay unset.
    void inject(CompassWidget compassWidget);

    void inject(ARDiscoverFragment arDiscoverFragment);

    // CustomFlowActivity is injected here rather than in ApplicationComponent, so it can receive
    // ActivityModule bindings such as Activity, FragmentActivity and the view model factory.
    void inject(CustomFlowActivity customFlowActivity);

    void inject(FavoritesFragment favoritesFragment);

    void inject(HomeFragment homeFragment);

    void inject(HighlightsFragment highlightsFragment);

    void inject(OnboardingInterestsWidget onboardingInterestsWidget);

    void inject(MapFragment mapFragment);

    void inject(OnboardingFragment onboarding);

    void inject(BernSettingsFragment settingsFragment);

    void inject(PoiListFragment poiListFragment);

    void inject(PoiDetailsFragment poiDetailsFragment);

    void inject(SearchFragment searchFragment);

    void inject(HintDialog hintDialog);

    void inject(SelectSubcategoryWidget selectSubcategoryWidget);

    void inject(MoreFragment moreFragment);

    void inject(InspirationFragment inspirationFragment);

    void inject(OverviewFragment overviewFragment);

    void inject(RoutingPlanWebBrowser routingPlanWebBrowser);

    // The custom views listed here receive the same PerActivity instances as the fragments
    // injected from the same component instance.
    void inject(InsetsContainerLayout insetsContainerLayout);

    void inject(InsetsLinearLayout insetsLinearLayout);

    void inject(InsetsRootLayout insetsRootLayout);

    void inject(InsetsSpaceView insetsSpaceView);

    // FilterSelectorWidget and FilterSelectorDialog are separate types, so each needs its own
    // entry. Any new filter view type needs one more method here.
    void inject(FilterSelectorWidget filterSelectorWidget);

    void inject(FilterSelectorDialog filterSelectorDialog);

    void inject(EventListFragment eventListFragment);

    void inject(TicketsOverviewFragment ticketsOverviewFragment);

    void inject(TicketsDetailsFragment ticketsDetailsFragment);

    void inject(TicketSearchFragment ticketSearchFragment);

    void inject(OnboardingTicketWidget onboardingTicketWidget);

    void inject(InterestsDialog interestsDialog);

    // ActivityModule adds SponsorDetailsViewModel and SponsorOverlayViewModel to a ViewModel map
    // keyed by @ViewModelKey and binds ViewModelFactory as ViewModelProvider.Factory. A fragment
    // injected here can therefore receive that factory.
    void inject(SponsorOverlayFragment sponsorOverlayFragment);

    void inject(SponsorDetailsFragment sponsorDetailsFragment);

    void inject(StyledInfoFragment styledInfoFragment);

    void inject(StyledInfoPagerFragment styledInfoPagerFragment);


}
