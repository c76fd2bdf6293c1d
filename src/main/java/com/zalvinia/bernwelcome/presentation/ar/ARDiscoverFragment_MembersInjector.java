/*
 * Fills the injected fields of an ARDiscoverFragment from six Provider objects given at
 * construction. On every call, injectMembers asks each provider for a value and assigns the values
 * in a fixed order. The analytics delegate and navigator go through BaseFragment_MembersInjector,
 * then the overlay visibility provider, presenter, location observer and tracking handler go
 * through the static setters here. Each static setter assigns one field and can be used without an
 * injector instance. The setters depend on the fragment's fields being non-private and in the same
 * package.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARDiscoverFragment_MembersInjector
    implements MembersInjector<ARDiscoverFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OverlayVisibilityProvider> mOverlayVisibilityProvider;

  private final Provider<ARDiscoverPresenter> mPresenterProvider;

  private final Provider<LocationObserver> mLocationObserverProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  /**
   * The parameter order must match create; all six parameters have distinct types, so swapping two
   * of them fails to compile.
   */
  public ARDiscoverFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<OverlayVisibilityProvider> mOverlayVisibilityProvider,
      Provider<ARDiscoverPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mOverlayVisibilityProvider = mOverlayVisibilityProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLocationObserverProvider = mLocationObserverProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ARDiscoverFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<OverlayVisibilityProvider> mOverlayVisibilityProvider,
      Provider<ARDiscoverPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new ARDiscoverFragment_MembersInjector(
        mAnalyticsDelegateProvider,
        mNavigatorProvider,
        mOverlayVisibilityProvider,
        mPresenterProvider,
        mLocationObserverProvider,
        mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(ARDiscoverFragment instance) {
    // The base fields come first and are set through the superclass's own injector, since that
    // injector owns their setters.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(
        instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    // get() is called on each injection, so whether the fragment receives a shared instance or a
    // new one depends on how each provider is scoped.
    injectMOverlayVisibilityProvider(instance, mOverlayVisibilityProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLocationObserver(instance, mLocationObserverProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  public static void injectMOverlayVisibilityProvider(
      ARDiscoverFragment instance, OverlayVisibilityProvider mOverlayVisibilityProvider) {
    instance.mOverlayVisibilityProvider = mOverlayVisibilityProvider;
  }

  public static void injectMPresenter(ARDiscoverFragment instance, ARDiscoverPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLocationObserver(
      ARDiscoverFragment instance, LocationObserver mLocationObserver) {
    instance.mLocationObserver = mLocationObserver;
  }

  public static void injectMTrackingHandler(
      ARDiscoverFragment instance, TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
