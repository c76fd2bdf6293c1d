/*
 * Supplies TicketSearchPresenter to the dependency graph from four providers: the interactor,
 * state manager, mapper and navigation delegate. get asks each provider for a value and builds a
 * new presenter every time, so any sharing depends on how the providers are scoped. create wraps
 * the providers in a factory, while newInstance builds a presenter from ready instances without
 * providers.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search;

import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.presentation.bernticket.TicketNavigationDelegate;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.ScreenStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSearchPresenter_Factory implements Factory<TicketSearchPresenter> {
  private final Provider<TicketInteractor> interactorProvider;

  private final Provider<ScreenStateManager> stateManagerProvider;

  private final Provider<TicketSearchMapper> mapperProvider;

  private final Provider<TicketNavigationDelegate> navigationDelegateProvider;

  public TicketSearchPresenter_Factory(Provider<TicketInteractor> interactorProvider,
      Provider<ScreenStateManager> stateManagerProvider,
      Provider<TicketSearchMapper> mapperProvider,
      Provider<TicketNavigationDelegate> navigationDelegateProvider) {
    this.interactorProvider = interactorProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.mapperProvider = mapperProvider;
    this.navigationDelegateProvider = navigationDelegateProvider;
  }

  @Override
  public TicketSearchPresenter get() {
    // The argument order must match the presenter's constructor: interactor, state manager,
    // mapper, then navigation delegate.
    return new TicketSearchPresenter(interactorProvider.get(), stateManagerProvider.get(), mapperProvider.get(), navigationDelegateProvider.get());
  }

  public static TicketSearchPresenter_Factory create(
      Provider<TicketInteractor> interactorProvider,
      Provider<ScreenStateManager> stateManagerProvider,
      Provider<TicketSearchMapper> mapperProvider,
      Provider<TicketNavigationDelegate> navigationDelegateProvider) {
    return new TicketSearchPresenter_Factory(interactorProvider, stateManagerProvider, mapperProvider, navigationDelegateProvider);
  }

  /**
   * Bypasses the providers; the caller passes all four dependencies itself.
   */
  public static TicketSearchPresenter newInstance(TicketInteractor interactor,
      ScreenStateManager stateManager, TicketSearchMapper mapper,
      TicketNavigationDelegate navigationDelegate) {
    return new TicketSearchPresenter(interactor, stateManager, mapper, navigationDelegate);
  }
}
