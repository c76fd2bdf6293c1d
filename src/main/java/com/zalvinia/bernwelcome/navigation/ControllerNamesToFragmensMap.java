/*
 * Maps the string screen keys defined in ScreenKeys to the Fragment classes that show those
 * screens, and gives the navigator a default data key. The table is built once in a static block
 * into a HashMap and then wrapped read-only, so every call to getControllerNamesToFragmentsMap
 * returns the same map and any attempt to add or remove entries throws
 * UnsupportedOperationException. Adding a screen means adding a ScreenKeys constant and one put
 * line here.
 */
package com.zalvinia.bernwelcome.navigation;

import androidx.fragment.app.Fragment;

import com.zalvinia.bernwelcome.presentation.ar.ARDiscoverFragment;
import com.zalvinia.bernwelcome.presentation.bernticket.details.TicketsDetailsFragment;
import com.zalvinia.bernwelcome.presentation.bernticket.overview.TicketsOverviewFragment;
import com.zalvinia.bernwelcome.presentation.bernticket.search.TicketSearchFragment;
import com.zalvinia.bernwelcome.presentation.eventlist.EventListFragment;
import com.zalvinia.bernwelcome.presentation.favorites.FavoritesFragment;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsFragment;
import com.zalvinia.bernwelcome.presentation.home.HomeFragment;
import com.zalvinia.bernwelcome.presentation.info.StyledInfoFragment;
import com.zalvinia.bernwelcome.presentation.info.StyledInfoPagerFragment;
import com.zalvinia.bernwelcome.presentation.inspiration.InspirationFragment;
import com.zalvinia.bernwelcome.presentation.map.MapFragment;
import com.zalvinia.bernwelcome.presentation.more.MoreFragment;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.OnboardingFragment;
import com.zalvinia.bernwelcome.presentation.overview.OverviewFragment;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsFragment;
import com.zalvinia.bernwelcome.presentation.poilist.PoiListFragment;
import com.zalvinia.bernwelcome.presentation.routing.RoutingPlanWebBrowser;
import com.zalvinia.bernwelcome.presentation.search.SearchFragment;
import com.zalvinia.bernwelcome.presentation.settings.BernSettingsFragment;
import com.zalvinia.bernwelcome.presentation.sponsor.details.SponsorDetailsFragment;
import com.zalvinia.bernwelcome.presentation.sponsor.overlay.SponsorOverlayFragment;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.ControllerNamesToFragmentsMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ControllerNamesToFragmensMap implements ControllerNamesToFragmentsMap {


    @Override
    public String getDefaultDataKey() {
        // This string is not among the ScreenKeys values, so it has no entry in VIEWS_MAP.
        return "PublicMenuView";
    }

    @Override
    public Class<? extends Fragment> getDefaultFragment() {
        // No Fragment class is supplied as a fallback for keys missing from the map.
        return null;
    }

    @Override
    public Map<String, Class<? extends Fragment>> getControllerNamesToFragmentsMap() {
        // Hands out the shared read-only map built in the static block; no copy is made per call.
        return VIEWS_MAP;
    }

    /**
     * Keyed by the ScreenKeys string constants and assigned exactly once, in the static
     * initializer.
     */
    private static final Map<String, Class<? extends Fragment>> VIEWS_MAP;

    static {
        Map<String, Class<? extends Fragment>> mapB = new HashMap<>();

        mapB.put(ScreenKeys.INFO, StyledInfoFragment.class);
        mapB.put(ScreenKeys.HOME, HomeFragment.class);
        mapB.put(ScreenKeys.MORE, MoreFragment.class);
        mapB.put(ScreenKeys.OVERVIEW, OverviewFragment.class);
        mapB.put(ScreenKeys.POI_DETAILS, PoiDetailsFragment.class);
        mapB.put(ScreenKeys.FAVORITES, FavoritesFragment.class);
        mapB.put(ScreenKeys.INSPIRATION, InspirationFragment.class);
        mapB.put(ScreenKeys.MAP, MapFragment.class);
        mapB.put(ScreenKeys.SEARCH, SearchFragment.class);
        mapB.put(ScreenKeys.OVERVIEW_LIST, PoiListFragment.class);
        mapB.put(ScreenKeys.ONBOARDING, OnboardingFragment.class);
        mapB.put(ScreenKeys.AR_DISCOVER, ARDiscoverFragment.class);
        mapB.put(ScreenKeys.EVENTS_CALENDAR, EventListFragment.class);
        mapB.put(ScreenKeys.HIGHLIGHTS, HighlightsFragment.class);
        mapB.put(ScreenKeys.SPONSOR_OVERLAY, SponsorOverlayFragment.class);
        mapB.put(ScreenKeys.SPONSOR_DETAILS, SponsorDetailsFragment.class);
        mapB.put(ScreenKeys.TICKETS_OVERVIEW, TicketsOverviewFragment.class);
        mapB.put(ScreenKeys.TICKET_SEARCH, TicketSearchFragment.class);
        mapB.put(ScreenKeys.TICKET_DETAILS, TicketsDetailsFragment.class);
        // The routing plan key maps to RoutingPlanWebBrowser, which the map's value type still
        // requires to extend Fragment.
        mapB.put(ScreenKeys.ROUTING_PLAN, RoutingPlanWebBrowser.class);
        mapB.put(ScreenKeys.INFO_PAGER, StyledInfoPagerFragment.class);
        mapB.put(ScreenKeys.SETTINGS, BernSettingsFragment.class);

        // All 22 puts use distinct keys, so none overwrites another; a repeated key would silently
        // replace the earlier class.
        VIEWS_MAP = Collections.unmodifiableMap(mapB);
    }

}
