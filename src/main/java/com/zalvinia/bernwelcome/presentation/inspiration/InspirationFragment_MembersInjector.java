/*
 * Fills the @Inject fields of InspirationFragment from five providers. injectMembers asks each
 * provider for a value. It writes the two base-class fields through BaseFragment_MembersInjector,
 * then the presenter, location observer and tracking handler through the static setters here. The
 * setters assign the fragment's fields directly, which works only because those fields are
 * package-private and this class shares their package.
 */
package com.zalvinia.bernwelcome.presentation.inspiration;

import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationFragment_MembersInjector implements MembersInjector<InspirationFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<InspirationPresenter> mPresenterProvider;

  private final Provider<LocationObserver> mLocationObserverProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  /**
   * Stores the providers without calling them; values are fetched later, on each injectMembers
   * call.
   */
  public InspirationFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<InspirationPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLocationObserverProvider = mLocationObserverProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector.
   */
  public static MembersInjector<InspirationFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<InspirationPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new InspirationFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mLocationObserverProvider, mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(InspirationFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLocationObserver(instance, mLocationObserverProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Each static setter writes exactly one field and can be used to set a single dependency on its
   * own, without the other providers.
   */
  public static void injectMPresenter(InspirationFragment instance,
      InspirationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLocationObserver(InspirationFragment instance,
      LocationObserver mLocationObserver) {
    instance.mLocationObserver = mLocationObserver;
  }

  public static void injectMTrackingHandler(InspirationFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
