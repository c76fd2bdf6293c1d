/*
 * Fills the injected fields of a MapFragment from five providers. The analytics delegate and
 * navigator belong to the base fragment and are set through its own injector. The presenter,
 * location observer and tracking handler are written straight into MapFragment fields, so those
 * fields cannot be private. Providers are stored rather than values, so each injectMembers call
 * asks every provider again, and whether that yields a new object depends on how the provider is
 * scoped.
 */
package com.zalvinia.bernwelcome.presentation.map;

import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  // Providers held unresolved; get() is deferred until injectMembers runs.
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<MapPresenter> mPresenterProvider;

  private final Provider<LocationObserver> mLocationObserverProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public MapFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<MapPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLocationObserverProvider = mLocationObserverProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  // Static factory that does the same as the constructor and returns the instance typed as
  // MembersInjector.
  public static MembersInjector<MapFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<MapPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new MapFragment_MembersInjector(
        mAnalyticsDelegateProvider,
        mNavigatorProvider,
        mPresenterProvider,
        mLocationObserverProvider,
        mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Base-class fields are set first, then MapFragment's own; each provider's get() runs exactly
    // once per call.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLocationObserver(instance, mLocationObserverProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  // Static setters can set one field with a given value, bypassing the stored providers.
  public static void injectMPresenter(MapFragment instance, MapPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLocationObserver(MapFragment instance,
      LocationObserver mLocationObserver) {
    instance.mLocationObserver = mLocationObserver;
  }

  public static void injectMTrackingHandler(MapFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
