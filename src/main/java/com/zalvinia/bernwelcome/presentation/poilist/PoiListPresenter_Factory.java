/*
 * Builds PoiListPresenter instances for Dagger from five providers. Each get() call pulls one
 * value from every provider and passes them to the constructor in its parameter order, so every
 * call creates a new presenter. create wraps a set of providers in a factory, and newInstance
 * builds a presenter from values that are already resolved.
 */
package com.zalvinia.bernwelcome.presentation.poilist;

import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiListPresenter_Factory implements Factory<PoiListPresenter> {
  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<PoiInteractor> poiInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<PoiUiMapper> poiUiMapperProvider;

  /**
   * Typed to the concrete PoiListDelegateImpl because that is what the presenter's constructor
   * asks for; the presenter keeps it as an EventDelegate.
   */
  private final Provider<PoiListDelegateImpl> delegateProvider;

  public PoiListPresenter_Factory(Provider<CategoryInteractor> categoryInteractorProvider, Provider<PoiInteractor> poiInteractorProvider, Provider<FavoritesInteractor> favoritesInteractorProvider, Provider<PoiUiMapper> poiUiMapperProvider, Provider<PoiListDelegateImpl> delegateProvider) {
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.poiInteractorProvider = poiInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.poiUiMapperProvider = poiUiMapperProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PoiListPresenter get() {
    return new PoiListPresenter(
        categoryInteractorProvider.get(), 
        poiInteractorProvider.get(), 
        favoritesInteractorProvider.get(), 
        poiUiMapperProvider.get(), 
        delegateProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order has to match the constructor's parameters.
   */
  public static PoiListPresenter_Factory create(Provider<CategoryInteractor> categoryInteractorProvider, Provider<PoiInteractor> poiInteractorProvider, Provider<FavoritesInteractor> favoritesInteractorProvider, Provider<PoiUiMapper> poiUiMapperProvider, Provider<PoiListDelegateImpl> delegateProvider) {  
      return new PoiListPresenter_Factory(categoryInteractorProvider, poiInteractorProvider, favoritesInteractorProvider, poiUiMapperProvider, delegateProvider);
  }
  
  /**
   * Skips the providers entirely, so the caller decides which instances the presenter shares.
   */
  public static PoiListPresenter newInstance(CategoryInteractor categoryInteractor, PoiInteractor poiInteractor, FavoritesInteractor favoritesInteractor, PoiUiMapper poiUiMapper, PoiListDelegateImpl delegate) {
    return new PoiListPresenter(categoryInteractor, poiInteractor, favoritesInteractor, poiUiMapper, delegate);
  }
}
