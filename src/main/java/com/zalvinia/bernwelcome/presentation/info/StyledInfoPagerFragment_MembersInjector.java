/*
 * Dagger MembersInjector for StyledInfoPagerFragment. injectMembers sets the base-class analytics
 * delegate and navigator through BaseFragment_MembersInjector, then the fragment's presenter and
 * tracking handler, getting a value from each provider on every call.
 */
package com.zalvinia.bernwelcome.presentation.info;

import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyledInfoPagerFragment_MembersInjector implements MembersInjector<StyledInfoPagerFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<InfoPagerPresenter> mPresenterProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  /**
   * Stores one provider per injected field, in the same order the fields are injected.
   */
  public StyledInfoPagerFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<InfoPagerPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * Static factory that takes the same four providers, in the same order, as the constructor.
   */
  public static MembersInjector<StyledInfoPagerFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider, Provider<InfoPagerPresenter> mPresenterProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new StyledInfoPagerFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(StyledInfoPagerFragment instance) {
    // The base-class fields come first, so the fragment's own fields are always set after its
    // parent's.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the
   * fragment's package.
   */
  public static void injectMPresenter(StyledInfoPagerFragment instance,
      InfoPagerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTrackingHandler(StyledInfoPagerFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
