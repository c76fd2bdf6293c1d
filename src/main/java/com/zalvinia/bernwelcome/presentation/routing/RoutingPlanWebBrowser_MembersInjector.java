/*
 * Fills the three injectable fields of a RoutingPlanWebBrowser from providers. injectMembers gets
 * one value from each provider and writes the analytics delegate and navigator through the base
 * fragment's injector, then the tracking handler directly. The static injectMTrackingHandler does
 * that single write and needs no injector instance.
 */
package com.zalvinia.bernwelcome.presentation.routing;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutingPlanWebBrowser_MembersInjector implements MembersInjector<RoutingPlanWebBrowser> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public RoutingPlanWebBrowser_MembersInjector(Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider, Provider<Navigator> mNavigatorProvider, Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  public static MembersInjector<RoutingPlanWebBrowser> create(Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider, Provider<Navigator> mNavigatorProvider, Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new RoutingPlanWebBrowser_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mTrackingHandlerProvider);
  }

  /**
   * The base fragment's fields are set before the tracking handler; each provider is asked once
   * per call.
   */
  @Override
  public void injectMembers(RoutingPlanWebBrowser instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible from this package and must not be private.
   */
  public static void injectMTrackingHandler(RoutingPlanWebBrowser instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
