/*
 * Builds TicketsDetailsPresenter instances for Dagger from six held providers. Each get() call
 * resolves every provider and passes the values to the presenter constructor in a fixed order:
 * ticket interactor, sponsor interactor, state manager, mapper, navigation delegate, tracking.
 * create() only wraps the providers in a new factory, and nothing is resolved until get() runs.
 * newInstance() skips providers and builds a presenter straight from dependencies that are already
 * resolved.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details;

import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.presentation.bernticket.TicketNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.bernticket.details.model.ScreenStateManager;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsDetailsPresenter_Factory implements Factory<TicketsDetailsPresenter> {
  /**
   * Held unresolved: each get() call asks the provider again, so whether presenters share an
   * interactor is decided by the provider, not by this factory.
   */
  private final Provider<TicketInteractor> interactorProvider;

  private final Provider<SponsorInteractor> sponsorInteractorProvider;

  private final Provider<ScreenStateManager> stateManagerProvider;

  private final Provider<TicketsDetailsMapper> mapperProvider;

  private final Provider<TicketNavigationDelegate> delegateProvider;

  private final Provider<TrackingHandler> trackingProvider;

  public TicketsDetailsPresenter_Factory(
      Provider<TicketInteractor> interactorProvider,
      Provider<SponsorInteractor> sponsorInteractorProvider,
      Provider<ScreenStateManager> stateManagerProvider,
      Provider<TicketsDetailsMapper> mapperProvider,
      Provider<TicketNavigationDelegate> delegateProvider,
      Provider<TrackingHandler> trackingProvider) {
    this.interactorProvider = interactorProvider;
    this.sponsorInteractorProvider = sponsorInteractorProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.mapperProvider = mapperProvider;
    this.delegateProvider = delegateProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public TicketsDetailsPresenter get() {
    return new TicketsDetailsPresenter(
        interactorProvider.get(),
        sponsorInteractorProvider.get(),
        stateManagerProvider.get(),
        mapperProvider.get(),
        delegateProvider.get(),
        trackingProvider.get());
  }

  /**
   * Behaves the same as the constructor: it stores the providers and resolves none of them.
   */
  public static TicketsDetailsPresenter_Factory create(
      Provider<TicketInteractor> interactorProvider,
      Provider<SponsorInteractor> sponsorInteractorProvider,
      Provider<ScreenStateManager> stateManagerProvider,
      Provider<TicketsDetailsMapper> mapperProvider,
      Provider<TicketNavigationDelegate> delegateProvider,
      Provider<TrackingHandler> trackingProvider) {
    return new TicketsDetailsPresenter_Factory(
        interactorProvider,
        sponsorInteractorProvider,
        stateManagerProvider,
        mapperProvider,
        delegateProvider,
        trackingProvider);
  }

  public static TicketsDetailsPresenter newInstance(
      TicketInteractor interactor,
      SponsorInteractor sponsorInteractor,
      ScreenStateManager stateManager,
      Object mapper,
      TicketNavigationDelegate delegate,
      TrackingHandler tracking) {
    // mapper arrives typed as Object and is cast here, so passing anything that is not a
    // TicketsDetailsMapper fails with ClassCastException when this runs, not at compile time.
    return new TicketsDetailsPresenter(
        interactor, sponsorInteractor, stateManager, (TicketsDetailsMapper) mapper, delegate, tracking);
  }
}
