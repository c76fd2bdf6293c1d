/*
 * Routes the actions of the place details screen to their targets. Shares, map pins, in-app web
 * links and taps on related places become a NavInfo passed to the host activity's navigation
 * listener. Website, phone, email and reservation actions start Android intents directly from the
 * activity. Both fields hold the same activity object, so that object must implement
 * ContentFragmentListener, or the constructor throws a ClassCastException.
 */
package com.zalvinia.bernwelcome.presentation.poidetails;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.domain.model.LocationModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class PoiDetailsNavigationDelegate {

    /**
     * Launches the intent-based actions: website, dialer, email and reservation.
     */
    private final FragmentActivity mActivity;
    /**
     * Receives the NavInfo routes for share, map, in-app web links and related places.
     */
    private final ContentFragmentListener mFragmentListener;

    @Inject
    public PoiDetailsNavigationDelegate(FragmentActivity activity) {
        mActivity = activity;
        mFragmentListener = (ContentFragmentListener) activity;
    }

    public void share(String link) {
        // For a link L the route is "share:L".
        NavInfo navInfo = new NavInfo.Builder("share:" + link).build();
        mFragmentListener.onNavigationRequested(navInfo);
    }

    /**
     * Package-private, so only this package calls it. Unlike the website or phone actions, the geo
     * URI goes through the navigation listener rather than startActivity.
     */
    void onNavigateToMap(LocationModel location, String title) {
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        final int zoomLevel = 17;
        // For example, 46.95, 7.44 and "Museum" give "geo:46.95,7.44?z=17&q=46.95,7.44(Museum)".
        // The title is URI-encoded, parentheses too, and appended as the pin label.
        String uriLink = "geo:" + latitude + ',' + longitude + "?z=" + zoomLevel + "&q=" + latitude + ',' + longitude + '(' + Uri.encode(title).replace("(", "%28").replace(")", "%29") + ')';
        NavInfo navInfo = new NavInfo.Builder(uriLink).build();
        mFragmentListener.onNavigationRequested(navInfo);
    }

    public void onNavigateToWebsite(String websiteLink) {
        if (!websiteLink.startsWith("http")) {
            websiteLink = "http://" + websiteLink;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteLink));
        mActivity.startActivity(intent);
    }

    public void onCallPhone(String poiPhone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // fromParts encodes the number as the scheme-specific part.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", poiPhone, null));
        mActivity.startActivity(intent);
    }

    public void onSendEmail(String email) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.setData(Uri.parse("mailto:" + email));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    public void onNavigateToReservation(String reservation) {
        // Unlike the website action, no scheme is added, so the string must already be a full URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(reservation));
        mActivity.startActivity(intent);
    }

    public void onWebLinkClicked(final String link) {
        // A null link is ignored and nothing is navigated.
        if (link == null) {
            return;
        }
        NavInfo navInfo = new NavInfo.Builder(link).build();
        mFragmentListener.onNavigationRequested(navInfo);
    }

    public void onPoiItemClicked(final PoiItemUiModel model, final List<Long> relevantExcludeIds) {
        // For id 42 the route starts "poi_details/42", followed by a query built from the
        // subcategory key and the ids to exclude on the next screen.
        String link = "poi_details/" + model.getId() +
                PoiDetailsConfig.createQuery(model.getSubCategoryKey(), relevantExcludeIds);
        NavInfo navInfo = new NavInfo.Builder(link).title(model.getTitle()).build();
        mFragmentListener.onNavigationRequested(navInfo);
    }

}
