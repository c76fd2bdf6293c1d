/*
 * Fills HomeFragment's injected fields from four providers. injectMembers first sets the two
 * fields declared on BaseFragment through that class's injector, then the presenter and tracking
 * handler declared on HomeFragment, taking a value from each provider on every call. The static
 * inject methods write the fields directly, which works only because those fields are
 * package-visible and this class is in the same package.
 */
package com.zalvinia.bernwelcome.presentation.home;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public HomeFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * create only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new HomeFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class fields are filled before the subclass's own fields.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Can be called on its own to set just the presenter, as in tests or partial injection, without
   * touching the other fields.
   */
  public static void injectMPresenter(HomeFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTrackingHandler(HomeFragment instance, TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
