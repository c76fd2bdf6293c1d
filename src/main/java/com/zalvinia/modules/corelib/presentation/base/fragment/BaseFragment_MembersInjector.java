/*
 * Fills BaseFragment's two @Inject fields, the analytics delegate and the navigator, from Dagger
 * Providers. injectMembers calls get on each Provider once, and the static setters are public so
 * that injectors for subclasses can reuse them.
 */
package com.zalvinia.modules.corelib.presentation.base.fragment;

import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public BaseFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new BaseFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the package-private field directly; HeaderFragment_MembersInjector calls this and
   * injectMNavigator to fill the fields HeaderFragment inherits.
   */
  public static void injectMAnalyticsDelegate(
      BaseFragment instance, CoreAnalyticsDelegate mAnalyticsDelegate) {
    instance.mAnalyticsDelegate = mAnalyticsDelegate;
  }

  public static void injectMNavigator(BaseFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
