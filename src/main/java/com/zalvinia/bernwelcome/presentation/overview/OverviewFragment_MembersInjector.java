/*
 * Fills the injectable fields of an OverviewFragment: first the two inherited from BaseFragment,
 * through BaseFragment_MembersInjector, then the fragment's own presenter and tracking handler.
 * Each injectMembers call asks every provider for a value, so whether instances are shared depends
 * on how those providers are scoped. The static inject methods assign the fields directly from
 * another class, which requires those fields in OverviewFragment to be non-private.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OverviewPresenter> mPresenterProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public OverviewFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<OverviewPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<OverviewPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new OverviewFragment_MembersInjector(
        mAnalyticsDelegateProvider,
        mNavigatorProvider,
        mPresenterProvider,
        mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // Base-class fields are set before the subclass fields. All four are in place when
    // injectMembers returns, which OverviewFragment.onCreate relies on when it builds the adapter
    // from mPresenter.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(
      instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(
      instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Can be called on its own to set just the presenter, without the other three providers.
   */
  public static void injectMPresenter(OverviewFragment instance, OverviewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment as above, for the tracking handler used in onResume.
   */
  public static void injectMTrackingHandler(
      OverviewFragment instance, TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
