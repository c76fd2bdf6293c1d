/*
 * Fills the injected fields of a SearchFragment from five providers. It sets the two BaseFragment
 * fields through BaseFragment_MembersInjector first, then the presenter, location observer and
 * tracking handler declared in SearchFragment. The constructor and create only store providers;
 * nothing is fetched until injectMembers runs. The static inject methods write the package-visible
 * fields directly, which is why SearchFragment leaves them non-private and this class shares its
 * package.
 */
package com.zalvinia.bernwelcome.presentation.search;

import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<LocationObserver> mLocationObserverProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public SearchFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLocationObserverProvider = mLocationObserverProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new SearchFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mLocationObserverProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each provider is asked again on every injectMembers call, so whether instances are shared
    // between fragments depends on what the providers return.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLocationObserver(instance, mLocationObserverProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Assigns without a null check, so whatever the provider returned is stored.
   */
  public static void injectMPresenter(SearchFragment instance, SearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLocationObserver(SearchFragment instance,
      LocationObserver mLocationObserver) {
    instance.mLocationObserver = mLocationObserver;
  }

  public static void injectMTrackingHandler(SearchFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
