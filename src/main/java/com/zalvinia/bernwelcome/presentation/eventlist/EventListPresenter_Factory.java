/*
 * Builds EventListPresenter instances for Dagger. get() pulls an interactor, a mapper and a
 * delegate from the three providers and passes them to the constructor in that order. create wraps
 * the providers into a factory, while newInstance skips the providers and builds a presenter
 * directly from the objects it is given.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListPresenter_Factory implements Factory<EventListPresenter> {
  private final Provider<PoiInteractor> poiInteractorProvider;

  private final Provider<EventListMapper> uiMapperProvider;

  private final Provider<EventListDelegateImpl> delegateProvider;

  public EventListPresenter_Factory(
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<EventListMapper> uiMapperProvider,
      Provider<EventListDelegateImpl> delegateProvider) {
    this.poiInteractorProvider = poiInteractorProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public EventListPresenter get() {
    // Each call asks every provider again, so whether the dependencies are shared between
    // presenters depends on how the providers are scoped.
    return new EventListPresenter(
        poiInteractorProvider.get(), uiMapperProvider.get(), delegateProvider.get());
  }

  public static EventListPresenter_Factory create(
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<EventListMapper> uiMapperProvider,
      Provider<EventListDelegateImpl> delegateProvider) {
    return new EventListPresenter_Factory(poiInteractorProvider, uiMapperProvider, delegateProvider);
  }

  public static EventListPresenter newInstance(PoiInteractor poiInteractor, EventListMapper uiMapper, EventListDelegateImpl delegate) {
    return new EventListPresenter(poiInteractor, uiMapper, delegate);
  }
}
