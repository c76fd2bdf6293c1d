/*
 * Supplies TicketsOverviewPresenter instances to the injection graph. Each get call resolves the
 * ticket interactor, info interactor, mapper and navigation delegate from their providers and
 * passes them to the presenter constructor in that order. create wraps a set of providers, and
 * newInstance builds a presenter from dependencies that are already resolved.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.overview;

import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.presentation.bernticket.TicketNavigationDelegate;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsOverviewPresenter_Factory implements Factory<TicketsOverviewPresenter> {
  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  private final Provider<TicketsOverviewMapper> mapperProvider;

  private final Provider<TicketNavigationDelegate> delegateProvider;

  /**
   * The providers are kept unresolved, so no dependency is created when the factory is built.
   */
  public TicketsOverviewPresenter_Factory(
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<TicketsOverviewMapper> mapperProvider,
      Provider<TicketNavigationDelegate> delegateProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.infoItemInteractorProvider = infoItemInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public TicketsOverviewPresenter get() {
    // Every call constructs a new presenter and calls get on all four providers, so any sharing of
    // the presenter must come from whatever holds this factory.
    return new TicketsOverviewPresenter(
        ticketInteractorProvider.get(),
        infoItemInteractorProvider.get(),
        mapperProvider.get(),
        delegateProvider.get());
  }

  public static TicketsOverviewPresenter_Factory create(
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<TicketsOverviewMapper> mapperProvider,
      Provider<TicketNavigationDelegate> delegateProvider) {
    // Only stores the providers, and no presenter is built until get is called.
    return new TicketsOverviewPresenter_Factory(
        ticketInteractorProvider, infoItemInteractorProvider, mapperProvider, delegateProvider);
  }

  /** Proxies {@link TicketsOverviewPresenter#TicketsOverviewPresenter(TicketInteractor, InfoItemInteractor, TicketsOverviewMapper, TicketNavigationDelegate)}. */
  public static TicketsOverviewPresenter newInstance(
      TicketInteractor ticketInteractor,
      InfoItemInteractor infoItemInteractor,
      TicketsOverviewMapper mapper,
      TicketNavigationDelegate delegate) {
    // For callers that already hold all four dependencies, with no providers involved.
    return new TicketsOverviewPresenter(ticketInteractor, infoItemInteractor, mapper, delegate);
  }
}
