/*
 * Turns list-screen events into navigation requests: each method builds a route string and passes
 * a NavInfo to the activity, which acts as the navigation listener.
 */
package com.zalvinia.bernwelcome.presentation.poilist;

import android.app.Activity;

import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsConfig;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class PoiListDelegateImpl implements PoiListContract.EventDelegate {

    private ContentFragmentListener mNavigator;

    @Inject
    public PoiListDelegateImpl(final Activity activity) {
        // Throws ClassCastException at injection if the activity does not implement
        // ContentFragmentListener.
        mNavigator = (ContentFragmentListener) activity;
    }

    @Override
    public void onMapClicked(final String subCategoryKey) {
        // The key is appended unencoded; a null key becomes the text null in the route.
        NavInfo.Builder builder = new NavInfo.Builder("map/overview?subcategories=" + subCategoryKey);
        mNavigator.onNavigationRequested(builder.build());
    }

    @Override
    public void onPoiItemClicked(final PoiItemUiModel poiItemUiModel) {
        // For id 42 the route starts with poi_details/42, followed by whatever createQuery returns
        // for the item's sub-category key.
        String route = "poi_details/" + poiItemUiModel.getId() + PoiDetailsConfig.createQuery(poiItemUiModel.getSubCategoryKey(),null);
        NavInfo.Builder builder = new NavInfo.Builder(route).title(poiItemUiModel.getTitle());
        mNavigator.onNavigationRequested(builder.build());
    }

}
