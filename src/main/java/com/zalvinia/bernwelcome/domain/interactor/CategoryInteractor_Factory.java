/*
 * Dagger Factory that builds a CategoryInteractor. get() pulls a repository from the provider and
 * constructs a new interactor, while the static create and newInstance helpers take a provider or
 * a ready repository.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryInteractor_Factory implements Factory<CategoryInteractor> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoryInteractor_Factory(Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoryInteractor get() {
    // Builds a new interactor on each call, resolving the repository from the provider at this
    // point.
    return new CategoryInteractor(categoryRepositoryProvider.get());
  }

  public static CategoryInteractor_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CategoryInteractor_Factory(categoryRepositoryProvider);
  }

  public static CategoryInteractor newInstance(
      CategoryRepository categoryRepository) {
    return new CategoryInteractor(categoryRepository);
  }
}
