/*
 * Supplies a SearchRepository by taking a SearchRepositoryImpl from repositoryProvider and passing
 * it through ApplicationModule.provideSearchRepository. The result is null-checked before get()
 * returns it, so callers never receive null.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.search.SearchRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * Module whose provideSearchRepository produces the result.
   */
  private final ApplicationModule module;

  /**
   * Asked for a SearchRepositoryImpl on each get().
   */
  private final Provider<SearchRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideSearchRepositoryFactory(ApplicationModule module,
      Provider<SearchRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(module, repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ApplicationModule_ProvideSearchRepositoryFactory create(ApplicationModule module,
      Provider<SearchRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideSearchRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A null from provideSearchRepository throws NullPointerException with the message below.
   */
  public static SearchRepository provideSearchRepository(ApplicationModule instance,
      SearchRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideSearchRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
