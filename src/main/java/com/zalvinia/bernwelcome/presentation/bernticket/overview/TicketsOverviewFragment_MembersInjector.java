/*
 * Sets the injectable fields of a TicketsOverviewFragment from four providers. The two inherited
 * base fields are set through BaseFragment_MembersInjector, and the presenter and tracking handler
 * are assigned directly. Each injectMembers call calls get on every provider, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.overview;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsOverviewFragment_MembersInjector implements MembersInjector<TicketsOverviewFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<TicketsOverviewPresenter> mPresenterProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  /**
   * Providers are only stored here, and no dependency is obtained until injectMembers runs.
   */
  public TicketsOverviewFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<TicketsOverviewPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  public static MembersInjector<TicketsOverviewFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<TicketsOverviewPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new TicketsOverviewFragment_MembersInjector(
        mAnalyticsDelegateProvider,
        mNavigatorProvider,
        mPresenterProvider,
        mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(TicketsOverviewFragment instance) {
    // The analytics delegate and navigator belong to the base fragment, so they are set through
    // its injector's static helpers before the fragment's own fields.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Writes the field directly, which requires the fragment's mPresenter to be visible within this
   * package, as it is.
   */
  public static void injectMPresenter(TicketsOverviewFragment instance,
      TicketsOverviewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Like injectMPresenter, this assigns the package-visible field without going through a
   * provider.
   */
  public static void injectMTrackingHandler(TicketsOverviewFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
