/*
 * Turns home-screen actions into NavInfo requests sent to the hosting activity. Each method builds
 * a route string, sometimes with a title, and passes it to the activity's onNavigationRequested.
 * It is scoped per activity, and the activity it receives must implement ContentFragmentListener.
 */
package com.zalvinia.bernwelcome.presentation.home;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.navigation.custom.CustomNavigation;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class HomeNavigationDelegate {

    private final ContentFragmentListener mNavigationListener;
    private final CustomNavigation mCustomNavigation;

    @Inject
    public HomeNavigationDelegate(final FragmentActivity activity,
                                  final CustomNavigation customNavigation) {
        // The cast throws ClassCastException at construction if the activity does not implement
        // ContentFragmentListener.
        mNavigationListener = (ContentFragmentListener) activity;
        mCustomNavigation = customNavigation;
    }

    public void onNavigateToSearch() {
        mNavigationListener.onNavigationRequested(new NavInfo.Builder("search").build());
    }

    public void navigateToTicketsOverview() {
        final NavInfo navInfo = new NavInfo.Builder("tickets")
                .build();
        mNavigationListener.onNavigationRequested(navInfo);
    }

    public void navigateToTicketSearch() {
        final NavInfo navInfo = new NavInfo.Builder("ticket_search")
                .build();
        mNavigationListener.onNavigationRequested(navInfo);
    }

    public void navigateToTicketDetails(String ticketCode) {
        // A null code gives the route ticket_detail, while code AB12 gives ticket_detail/AB12.
        final NavInfo navInfo = new NavInfo.Builder("ticket_detail" + (ticketCode != null ? "/" + ticketCode: ""))
                .build();
        mNavigationListener.onNavigationRequested(navInfo);
    }

    public void onLinkClicked(final String link, final String title) {
        // The link is used as the route exactly as given, and a null title is passed straight to
        // the builder.
        mNavigationListener.onNavigationRequested(new NavInfo.Builder(link)
                .title(title)
                .build());
    }

    public void navigateToPoiDetails(final Long poiId, final String poiTitle) {
        // String concatenation turns a null poiId into poi_details/null instead of throwing; id 42
        // gives poi_details/42.
        final String link = "poi_details/" + poiId;
        NavInfo.Builder builder  = new NavInfo.Builder(link)
                .title(poiTitle);
        mNavigationListener.onNavigationRequested(builder.build());
    }
}
