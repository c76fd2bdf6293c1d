/*
 * Supplies a TagRepository by passing a TagRepositoryImpl from repositoryProvider to
 * ApplicationModule.provideTagRepository and checking the return value for null. Both fields are
 * final and set only in the constructor.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.tag.TagRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideTagRepositoryFactory implements Factory<TagRepository> {
  /**
   * Module called with the implementation.
   */
  private final ApplicationModule module;

  /**
   * Resolves TagRepositoryImpl once per get().
   */
  private final Provider<TagRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideTagRepositoryFactory(ApplicationModule module,
      Provider<TagRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagRepository get() {
    return provideTagRepository(module, repositoryProvider.get());
  }

  /**
   * Static wrapper for the constructor.
   */
  public static ApplicationModule_ProvideTagRepositoryFactory create(ApplicationModule module,
      Provider<TagRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideTagRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Direct callers get the same null check as get(): a null result throws NullPointerException.
   */
  public static TagRepository provideTagRepository(ApplicationModule instance,
      TagRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideTagRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
