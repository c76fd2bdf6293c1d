package com.zalvinia.modules.corelib.presentation.analytics;

import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

/**
 * app analytics delegate
 */

public interface CoreAnalyticsDelegate {
    /**
     * Called on all fragment start
     *
     * @param fragment started fragment
     */
    void onFragmentStart(BaseFragment fragment);

    /**
     * Called on all fragment stop
     *
     * @param fragment stopped fragment
     */
    void onFragmentStop(BaseFragment fragment);

    /**
     * Called when user changed his language
     * @param langCode new language, i.e. 'en'
     */
    void onUserLanguageChanged(String langCode);

    /**
     * Called when user enabled/disabled push
     * @param isActive true if push is enabled
     */
    void onUserPushStateChanged(boolean isActive);
}
