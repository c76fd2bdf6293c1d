package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for FilterInteractor. Each get() makes a new instance using the TagRepository its
 * Provider currently supplies.
 */
public final class FilterInteractor_Factory implements Factory<FilterInteractor> {
  private final Provider<TagRepository> tagRepositoryProvider;

  public FilterInteractor_Factory(Provider<TagRepository> tagRepositoryProvider) {
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public FilterInteractor get() {
    return new FilterInteractor(tagRepositoryProvider.get());
  }

  public static FilterInteractor_Factory create(Provider<TagRepository> tagRepositoryProvider) {
    return new FilterInteractor_Factory(tagRepositoryProvider);
  }

  public static FilterInteractor newInstance(TagRepository tagRepository) {
    return new FilterInteractor(tagRepository);
  }
}
