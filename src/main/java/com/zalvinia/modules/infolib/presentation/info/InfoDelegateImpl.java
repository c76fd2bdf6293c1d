package com.zalvinia.modules.infolib.presentation.info;

import android.app.Activity;

import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;
import com.zalvinia.modules.infolib.presentation.info.model.InfoItemUiModel;

import javax.inject.Inject;

/**
 * Turns clicks on info rows and links into navigation requests, one instance per activity scope.
 */
@PerActivity
public class InfoDelegateImpl implements InfoContract.EventDelegate {

    private static final String INFO_LINK_PREFIX = "info/";

    private final ContentFragmentListener mNavigator;

    @Inject
    public InfoDelegateImpl(Activity activity) {
        // The hosting activity must implement ContentFragmentListener.
        mNavigator = (ContentFragmentListener) activity;
    }

    /**
     * A row without a link of its own opens as an info page by its id.
     */
    @Override
    public void onInfoItemClicked(InfoItemUiModel model) {
        String link = model.getLink() != null && !model.getLink().isEmpty()
                ? model.getLink() : INFO_LINK_PREFIX + model.getId();
        mNavigator.onNavigationRequested(new NavInfo.Builder(link).title(model.getTitle()).build());
    }

    @Override
    public void onLinkClicked(String link) {
        mNavigator.onNavigationRequested(new NavInfo.Builder(link).build());
    }
}
