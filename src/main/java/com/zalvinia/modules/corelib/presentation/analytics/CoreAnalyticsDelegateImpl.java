/*
 * Implements every CoreAnalyticsDelegate callback as an empty method, so fragment lifecycle,
 * language and push-state events are accepted and dropped.
 */
package com.zalvinia.modules.corelib.presentation.analytics;

import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

import javax.inject.Inject;

/**
 * default (dummy) implementation of CoreAnalyticsDelegate
 */

public class CoreAnalyticsDelegateImpl implements CoreAnalyticsDelegate {

    /**
     * It has no dependencies, so injection can build it with no arguments.
     */
    @Inject
    public CoreAnalyticsDelegateImpl() {}

    @Override
    public void onFragmentStart(BaseFragment fragment) {
        // do nothing
    }

    @Override
    public void onFragmentStop(BaseFragment fragment) {
        // do nothing
    }

    @Override
    public void onUserLanguageChanged(String langCode) {
        // do nothing
    }

    @Override
    public void onUserPushStateChanged(boolean isActive) {
        // do nothing
    }

}
