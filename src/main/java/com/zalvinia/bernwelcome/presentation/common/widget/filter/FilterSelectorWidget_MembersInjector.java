/*
 * Dagger members injector for the filter selector widget. create wraps a provider, and
 * injectMembers takes one handler from it and passes it to the static injectMTrackingHandler,
 * which writes the widget's field directly.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the package-private tracking handler field of a widget. The provider is asked once per
 * injected widget.
 */
public final class FilterSelectorWidget_MembersInjector implements MembersInjector<FilterSelectorWidget> {
    private final Provider<TrackingHandler> mTrackingHandlerProvider;

    public FilterSelectorWidget_MembersInjector(
            Provider<TrackingHandler> mTrackingHandlerProvider) {
        this.mTrackingHandlerProvider = mTrackingHandlerProvider;
    }

    public static MembersInjector<FilterSelectorWidget> create(
            Provider<TrackingHandler> mTrackingHandlerProvider) {
        return new FilterSelectorWidget_MembersInjector(mTrackingHandlerProvider);
    }

    @Override
    public void injectMembers(FilterSelectorWidget instance) {
        // Every call to injectMembers fetches again, so whether widgets share one handler depends
        // on the provider's scope.
        injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
    }

    public static void injectMTrackingHandler(
            FilterSelectorWidget instance, TrackingHandler mTrackingHandler) {
        instance.mTrackingHandler = mTrackingHandler;
    }
}
