/*
 * Turns event list actions into navigation requests sent through the hosting activity, one
 * instance per activity scope.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import android.app.Activity;

import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class EventListDelegateImpl implements EventListContract.EventDelegate {

    private ContentFragmentListener mNavigator;

    @Inject
    public EventListDelegateImpl(Activity activity) {
        // The activity must implement ContentFragmentListener, or this cast throws
        // ClassCastException on construction.
        mNavigator = (ContentFragmentListener) activity;
    }

    @Override
    public void onSearchClicked() {
        NavInfo.Builder builder = new NavInfo.Builder("search/events_only");
        mNavigator.onNavigationRequested(builder.build());
    }

    @Override
    public void onEventClicked(EventItemUiModel model) {
        // The route is the id appended to poi_details/, so id 42 gives poi_details/42, and the
        // event title goes along as the screen title.
        String urlPath = "poi_details/" + model.getId();
        NavInfo.Builder builder = new NavInfo.Builder(urlPath)
                .title(model.getTitle());
        mNavigator.onNavigationRequested(builder.build());
    }
}
