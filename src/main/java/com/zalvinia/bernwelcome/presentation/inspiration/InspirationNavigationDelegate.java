/*
 * Turns inspiration-screen navigation requests into NavInfo route objects and forwards them to the
 * hosting activity's ContentFragmentListener.
 */
package com.zalvinia.bernwelcome.presentation.inspiration;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class InspirationNavigationDelegate {
    private final FragmentActivity mActivity;
    private final ContentFragmentListener mFragmentListener;

    @Inject
    public InspirationNavigationDelegate(FragmentActivity activity) {
        mActivity = activity;
        // The host activity must implement ContentFragmentListener; otherwise this cast throws
        // ClassCastException when the delegate is constructed.
        mFragmentListener = (ContentFragmentListener) activity;
    }

    /**
     * Passes the link through unchanged as the route.
     */
    public void onLinkClicked(String link) {
        NavInfo info = new NavInfo.Builder(link).build();
        mFragmentListener.onNavigationRequested(info);
    }

    public void onNavigateToPoiDetails(long poiId, String poiTitle) {
        // The route embeds the id, so POI 42 becomes "poi_details/42", with the title attached to
        // the NavInfo.
        NavInfo navInfo = new NavInfo.Builder("poi_details/" + poiId)
                .title(poiTitle)
                .build();
        mFragmentListener.onNavigationRequested(navInfo);
    }

    public void onNavigateToEventList() {
        NavInfo navInfo = new NavInfo.Builder("events_calendar").build();
        mFragmentListener.onNavigationRequested(navInfo);
    }
}
