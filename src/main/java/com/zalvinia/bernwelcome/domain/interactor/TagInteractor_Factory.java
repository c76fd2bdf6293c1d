/*
 * Supplies TagInteractor instances to Dagger. get resolves the TagRepository provider on every
 * call and builds a new interactor. create wraps a provider without resolving it, and newInstance
 * builds from a repository already in hand.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagInteractor_Factory implements Factory<TagInteractor> {
  private final Provider<TagRepository> tagRepositoryProvider;

  public TagInteractor_Factory(Provider<TagRepository> tagRepositoryProvider) {
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public TagInteractor get() {
    return new TagInteractor(tagRepositoryProvider.get());
  }

  public static TagInteractor_Factory create(Provider<TagRepository> tagRepositoryProvider) {
    return new TagInteractor_Factory(tagRepositoryProvider);
  }

  public static TagInteractor newInstance(TagRepository tagRepository) {
    return new TagInteractor(tagRepository);
  }
}
