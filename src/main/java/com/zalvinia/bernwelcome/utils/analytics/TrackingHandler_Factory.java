/*
 * Creates TrackingHandler instances: get() pulls a screen handler and an event handler from their
 * providers on every call and passes both to newInstance in the constructor's parameter order. The
 * static create only wraps the two providers in a new factory.
 */
package com.zalvinia.bernwelcome.utils.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingHandler_Factory implements Factory<TrackingHandler> {
  private final Provider<TrackingScreenHandler> trackingScreenHandlerProvider;

  private final Provider<TrackingEventHandler> trackingEventHandlerProvider;

  public TrackingHandler_Factory(Provider<TrackingScreenHandler> trackingScreenHandlerProvider,
      Provider<TrackingEventHandler> trackingEventHandlerProvider) {
    this.trackingScreenHandlerProvider = trackingScreenHandlerProvider;
    this.trackingEventHandlerProvider = trackingEventHandlerProvider;
  }

  @Override
  public TrackingHandler get() {
    // The providers are consulted only here, so each provider's scope decides whether the same
    // handler comes back on every call or a new one is made.
    return newInstance(trackingScreenHandlerProvider.get(), trackingEventHandlerProvider.get());
  }

  public static TrackingHandler_Factory create(
      Provider<TrackingScreenHandler> trackingScreenHandlerProvider,
      Provider<TrackingEventHandler> trackingEventHandlerProvider) {
    return new TrackingHandler_Factory(trackingScreenHandlerProvider, trackingEventHandlerProvider);
  }

  public static TrackingHandler newInstance(TrackingScreenHandler trackingScreenHandler,
      TrackingEventHandler trackingEventHandler) {
    return new TrackingHandler(trackingScreenHandler, trackingEventHandler);
  }
}
