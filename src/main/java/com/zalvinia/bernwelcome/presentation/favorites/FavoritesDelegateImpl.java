/*
 * Turns favorites clicks into navigation requests on the hosting activity, which must implement
 * ContentFragmentListener. Links are navigated to as given. POI and event clicks both build a
 * poi_details/<id> route titled with the item's title, so an event opens the same details route as
 * a POI.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import android.app.Activity;

import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

public class FavoritesDelegateImpl implements FavoritesContract.EventDelegate {
    private ContentFragmentListener mNavigator;

    @Inject
    public FavoritesDelegateImpl(Activity activity) {
        // If the activity does not implement ContentFragmentListener, this cast throws
        // ClassCastException when the delegate is constructed.
        mNavigator = (ContentFragmentListener) activity;
    }

    @Override
    public void onLinkClicked(String link) {
        NavInfo.Builder builder = new NavInfo.Builder(link);
        mNavigator.onNavigationRequested(builder.build());
    }

    @Override
    public void onPoiItemClicked(PoiItemUiModel model) {
        // For example, an item with id 42 and title "Museum" produces the route poi_details/42
        // with the title "Museum".
        NavInfo.Builder builder = new NavInfo.Builder("poi_details/" + model.getId())
                .title(model.getTitle());
        mNavigator.onNavigationRequested(builder.build());
    }

    @Override
    public void onEventItemClicked(EventItemUiModel model) {
        NavInfo.Builder builder = new NavInfo.Builder("poi_details/" + model.getId())
                .title(model.getTitle());
        mNavigator.onNavigationRequested(builder.build());
    }
}
