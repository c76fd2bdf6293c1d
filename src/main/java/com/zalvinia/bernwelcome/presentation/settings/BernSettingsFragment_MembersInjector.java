/*
 * Fills a BernSettingsFragment's injected fields from three providers handed in at construction.
 * Two of the fields belong to the base fragment and are set through the base fragment's injector
 * helpers; the tracking handler is written straight into the subclass's package-visible field.
 * Each injectMembers call asks every provider for a value again, so whether fragments share one
 * instance depends only on how each provider is scoped.
 */
package com.zalvinia.bernwelcome.presentation.settings;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BernSettingsFragment_MembersInjector implements MembersInjector<BernSettingsFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public BernSettingsFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the injector
   * without naming the class's constructor.
   */
  public static MembersInjector<BernSettingsFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new BernSettingsFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(BernSettingsFragment instance) {
    // Base-class fields are filled before the subclass field; the three get() calls happen in this
    // order, so a provider that fails stops injection with later fields left unset.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Static so other code in this package can set just this one field; it needs the same package
   * because mTrackingHandler has no access modifier.
   */
  public static void injectMTrackingHandler(BernSettingsFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
