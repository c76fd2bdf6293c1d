/*
 * Fills the @Inject fields of FavoritesFragment from five providers. Two of the fields belong to
 * BaseFragment and are set through its injector; the other three are this fragment's presenter,
 * location observer and tracking handler. injectMembers takes one value from each provider per
 * call and sets the fields in a fixed order, base fields first. Each static inject method sets a
 * single field and can be called on its own.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment_MembersInjector;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<FavoritesPresenter> mPresenterProvider;

  private final Provider<LocationObserver> mLocationObserverProvider;

  private final Provider<TrackingHandler> mTrackingHandlerProvider;

  public FavoritesFragment_MembersInjector(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<FavoritesPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    this.mAnalyticsDelegateProvider = mAnalyticsDelegateProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLocationObserverProvider = mLocationObserverProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<CoreAnalyticsDelegate> mAnalyticsDelegateProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<FavoritesPresenter> mPresenterProvider,
      Provider<LocationObserver> mLocationObserverProvider,
      Provider<TrackingHandler> mTrackingHandlerProvider) {
    return new FavoritesFragment_MembersInjector(
        mAnalyticsDelegateProvider,
        mNavigatorProvider,
        mPresenterProvider,
        mLocationObserverProvider,
        mTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Base class fields are set first and then the fragment's own; the fragment reads these fields
    // only after it calls inject in onCreate.
    BaseFragment_MembersInjector.injectMAnalyticsDelegate(
        instance, mAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(
        instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLocationObserver(instance, mLocationObserverProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
  }

  public static void injectMPresenter(FavoritesFragment instance, FavoritesPresenter mPresenter) {
    // A direct field write works because the fields are package-private and this class is in the
    // same package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMLocationObserver(
      FavoritesFragment instance, LocationObserver mLocationObserver) {
    instance.mLocationObserver = mLocationObserver;
  }

  public static void injectMTrackingHandler(
      FavoritesFragment instance, TrackingHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }
}
