/*
 * Turns clicks on more-screen items into navigation requests. It builds a NavInfo from the item's
 * link and, for list items, its title, then passes it to the hosting activity. One instance is
 * scoped per activity.
 */
package com.zalvinia.bernwelcome.presentation.more;

import android.app.Activity;

import com.zalvinia.bernwelcome.presentation.common.model.NLChildItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class MoreDelegateImpl implements MoreContract.EventDelegate {

    private ContentFragmentListener mNavigator;

    @Inject
    MoreDelegateImpl(Activity activity) {
        // The cast throws ClassCastException at construction if the activity does not implement
        // ContentFragmentListener, so every host activity must implement it.
        mNavigator = (ContentFragmentListener) activity;
    }

    @Override
    public void onNLMainItemClicked(NLMainItemUiModel model) {
        NavInfo navInfo = new NavInfo.Builder(model.getLink())
                .title(model.getTitle())
                .build();
        mNavigator.onNavigationRequested(navInfo);
    }

    @Override
    public void onNLChildItemClicked(NLChildItemUiModel model) {
        NavInfo navInfo = new NavInfo.Builder(model.getLink())
                .title(model.getTitle())
                .build();
        mNavigator.onNavigationRequested(navInfo);
    }

    @Override
    public void onLinkClicked(String link) {
        // A raw link carries no title, so NavInfo is built from the link alone.
        NavInfo navInfo = new NavInfo.Builder(link).build();
        mNavigator.onNavigationRequested(navInfo);
    }
}
