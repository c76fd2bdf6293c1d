/*
 * Dagger factory that creates FragmentsNavigator from providers of the links parser and of the
 * activity intents provider.
 */
package com.zalvinia.modules.corelib.presentation.navigation.navigator.impl;

import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentsNavigator_Factory implements Factory<FragmentsNavigator> {
    private final Provider<AWLLinksParser> awlLinksParserProvider;
    private final Provider<ActivityIntentsProvider> activityIntentsProvider;

    public FragmentsNavigator_Factory(
            Provider<AWLLinksParser> awlLinksParserProvider,
            Provider<ActivityIntentsProvider> activityIntentsProvider) {
        this.awlLinksParserProvider = awlLinksParserProvider;
        this.activityIntentsProvider = activityIntentsProvider;
    }

    @Override
    public FragmentsNavigator get() {
        // Builds a new navigator on every call, pulling a parser and an intents provider from the
        // two providers; it keeps no instance of its own.
        return new FragmentsNavigator(awlLinksParserProvider.get(), activityIntentsProvider.get());
    }

    /**
     * Only stores the providers; nothing is fetched until get is called.
     */
    public static FragmentsNavigator_Factory create(
            Provider<AWLLinksParser> awlLinksParserProvider,
            Provider<ActivityIntentsProvider> activityIntentsProvider) {
        return new FragmentsNavigator_Factory(awlLinksParserProvider, activityIntentsProvider);
    }

    /**
     * Builds a navigator directly from ready instances, bypassing the providers; the parser passed
     * in becomes the one every navigation call on that navigator reuses.
     */
    public static FragmentsNavigator newInstance(
            AWLLinksParser awlLinksParser, ActivityIntentsProvider activityIntentsProvider) {
        return new FragmentsNavigator(awlLinksParser, activityIntentsProvider);
    }
}
