/*
 * Fills the injectable fields of a PoiListFragment from five providers. Each injectMembers call
 * asks every provider for one value and writes them in a fixed order: first the analytics delegate
 * and navigator through the base fragment's injector, then the presenter, location observer and
 * tracking handler. The static inject methods each do one field write, so they can be used without
 * an injector instance. Whether a field gets a new or shared object depends on the provider passed
 * in.
 */
package com.zalvinia.bernwelcome.presentation.poilist;

import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so nothing is resolved until injectMembers runs.
 */
public final class PoiListFragment_MembersInjector implements MembersInjector<PoiListFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<PoiListPresenter> mPresenterProvider;

  private final Provider<LocationObserver> mLocationObserverProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public PoiListFragment_MembersInjector(Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider, Provider<Navigator> mNavigatorProvider, Provider<PoiListPresenter> mPresenterProvider, Provider<LocationObserver> mLocationObserverProvider, Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLocationObserverProvider = mLocationObserverProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  /**
   * Mirrors the constructor; the providers must be given in the same order as the fields they
   * fill.
   */
  public static MembersInjector<PoiListFragment> create(Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider, Provider<Navigator> mNavigatorProvider, Provider<PoiListPresenter> mPresenterProvider, Provider<LocationObserver> mLocationObserverProvider, Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new PoiListFragment_MembersInjector(mAnalyticsDelegateProvider, mNavigatorProvider, mPresenterProvider, mLocationObserverProvider, mTrackingHandlerProvider);
  }

  /**
   * Each get() runs at injection time, so a provider that fails or returns null leaves that field
   * unset or null on the fragment.
   */
  @Override
  public void injectMembers(PoiListFragment instance) {
    // The base fragment's two fields are written first, through its own injector, before the
    // fields of this class.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLocationObserver(instance, mLocationObserverProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  /**
   * Writes the field directly, so the field has to be reachable from this package and must not be
   * private.
   */
  public static void injectMPresenter(PoiListFragment instance,
      PoiListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLocationObserver(PoiListFragment instance,
      LocationObserver mLocationObserver) {
    instance.mLocationObserver = mLocationObserver;
  }

  public static void injectMTrackingHandler(PoiListFragment instance,
      TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
