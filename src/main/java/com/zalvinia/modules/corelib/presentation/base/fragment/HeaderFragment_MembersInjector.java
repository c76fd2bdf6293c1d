/*
 * Fills the injected fields HeaderFragment inherits from BaseFragment, the analytics delegate and
 * the navigator, from the same two kinds of Provider.
 */
package com.zalvinia.modules.corelib.presentation.base.fragment;

import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public HeaderFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<HeaderFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new HeaderFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    // Both fields are declared in BaseFragment, so assignment goes through
    // BaseFragment_MembersInjector's static setters rather than setters of this class.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
  }
}
