/*
 * Dagger factory that builds LocationObserver from four providers: activity, location interactor,
 * overlay visibility and tracking handler. Every get() call builds a new observer, and each
 * dependency is resolved from its provider at that moment.
 */
package com.zalvinia.bernwelcome.presentation.common.location;

import android.app.Activity;

import com.zalvinia.bernwelcome.domain.interactor.LocationInteractor;
import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory caches nothing itself, so whether instances are shared is decided entirely by the
 * providers passed in.
 */
public final class LocationObserver_Factory implements Factory<LocationObserver> {
  private final Provider<Activity> activityProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<OverlayVisibilityProvider> hintVisibilityProvider;

  private final Provider<TrackingHandler> trackingHandlerProvider;

  public LocationObserver_Factory(
      Provider<Activity> activityProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<OverlayVisibilityProvider> hintVisibilityProvider,
      Provider<TrackingHandler> trackingHandlerProvider) {
    this.activityProvider = activityProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.hintVisibilityProvider = hintVisibilityProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  @Override
  public LocationObserver get() {
    // Providers are read in constructor parameter order, and hintVisibilityProvider supplies the
    // OverlayVisibilityProvider argument.
    return newInstance(
        activityProvider.get(),
        locationInteractorProvider.get(),
        hintVisibilityProvider.get(),
        trackingHandlerProvider.get());
  }

  /**
   * This only wraps the four providers; nothing is resolved until get() is called.
   */
  public static LocationObserver_Factory create(
      Provider<Activity> activityProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<OverlayVisibilityProvider> hintVisibilityProvider,
      Provider<TrackingHandler> trackingHandlerProvider) {
    return new LocationObserver_Factory(
        activityProvider,
        locationInteractorProvider,
        hintVisibilityProvider,
        trackingHandlerProvider);
  }

  /**
   * This skips the providers and passes ready instances straight to the injected constructor,
   * which casts the activity to FragmentActivity.
   */
  public static LocationObserver newInstance(
      Activity activity,
      LocationInteractor locationInteractor,
      OverlayVisibilityProvider hintVisibilityProvider,
      TrackingHandler trackingHandler) {
    return new LocationObserver(
        activity, locationInteractor, hintVisibilityProvider, trackingHandler);
  }
}
