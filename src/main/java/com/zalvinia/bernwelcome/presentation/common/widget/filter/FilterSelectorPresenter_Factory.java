/*
 * Dagger factory for the presenter, holding providers for the interactor and the mapper. get()
 * constructs a new presenter on every call. newInstance builds one from instances passed in
 * directly. create only wraps the two providers in a factory.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import com.zalvinia.bernwelcome.domain.interactor.FilterInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSelectorPresenter_Factory
    implements Factory<FilterSelectorPresenter> {
  private final Provider<FilterInteractor> filterInteractorProvider;

  private final Provider<FilterSelectorMapper> mapperProvider;

  public FilterSelectorPresenter_Factory(
      Provider<FilterInteractor> filterInteractorProvider,
      Provider<FilterSelectorMapper> mapperProvider) {
    this.filterInteractorProvider = filterInteractorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FilterSelectorPresenter get() {
    // The providers are queried here, not in the constructor, so each presenter gets whatever they
    // return at that moment.
    return new FilterSelectorPresenter(filterInteractorProvider.get(), mapperProvider.get());
  }

  public static FilterSelectorPresenter_Factory create(
      Provider<FilterInteractor> filterInteractorProvider,
      Provider<FilterSelectorMapper> mapperProvider) {
    return new FilterSelectorPresenter_Factory(filterInteractorProvider, mapperProvider);
  }

  public static FilterSelectorPresenter newInstance(
      FilterInteractor filterInteractor, FilterSelectorMapper mapper) {
    return new FilterSelectorPresenter(filterInteractor, mapper);
  }
}
