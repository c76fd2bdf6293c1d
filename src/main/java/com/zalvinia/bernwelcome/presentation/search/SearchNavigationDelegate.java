/*
 * Turns a POI or event selection into a navigation request. It builds a NavInfo whose route is
 * "poi_details/" plus the id and whose title is the item title, then hands it to the hosting
 * activity.
 */
package com.zalvinia.bernwelcome.presentation.search;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class SearchNavigationDelegate {

    private final ContentFragmentListener mFragmentListener;

    @Inject
    public SearchNavigationDelegate(FragmentActivity activity) {
        // The cast requires the host activity to implement ContentFragmentListener; otherwise
        // construction fails with a ClassCastException.
        mFragmentListener = (ContentFragmentListener) activity;
    }

    public void onNavigateToPoiDetails(long poiId, @NonNull String poiTitle) {
        // An id of 42 yields the route "poi_details/42".
        NavInfo navInfo = new NavInfo.Builder("poi_details/" + poiId)
                .title(poiTitle)
                .build();
        mFragmentListener.onNavigationRequested(navInfo);
    }
}
