/*
 * Handles the map's navigation actions for the hosting activity, which must act as a
 * ContentFragmentListener. A POI click builds a poi_details route with a subcategory query, an
 * event click reuses the same route without a query, the events action opens the calendar route,
 * and close triggers up-navigation.
 */
package com.zalvinia.bernwelcome.presentation.map;

import android.app.Activity;

import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsConfig;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class MapNavigationDelegate implements MapContract.EventDelegate {

    private Activity mActivity;
    private ContentFragmentListener mNavigator;

    @Inject
    MapNavigationDelegate(Activity activity) {
        this.mActivity = activity;
        // The cast throws ClassCastException at construction if the activity does not implement
        // ContentFragmentListener.
        mNavigator = (ContentFragmentListener) activity;
    }

    @Override
    public void onPoiClicked(PoiItemUiModel uiModel) {
        // For id 42 the path starts "poi_details/42", followed by whatever createQuery returns for
        // the subcategory key and a null second argument.
        String path = "poi_details/" + uiModel.getId()
                + PoiDetailsConfig.createQuery(uiModel.getSubCategoryKey(), null);

        NavInfo.Builder builder = new NavInfo.Builder(path)
                .title(uiModel.getTitle());

        mNavigator.onNavigationRequested(builder.build());
    }

    @Override
    public void onEventClicked(EventItemUiModel eventItemUiModel) {
        // Events share the POI details route but carry only the id, with no subcategory query.
        NavInfo.Builder builder = new NavInfo.Builder("poi_details/" + eventItemUiModel.getId())
                .title(eventItemUiModel.getTitle());

        mNavigator.onNavigationRequested(builder.build());
    }

    @Override
    public void onEventsClicked() {
        NavInfo.Builder builder = new NavInfo.Builder("events_calendar");

        mNavigator.onNavigationRequested(builder.build());
    }

    @Override
    public void onClose() {
        mNavigator.onUpButtonClicked();
    }
}
