/*
 * Hands Dagger a FavoritesRepository: get() pulls a FavoritesRepositoryImpl from its provider,
 * passes it to ApplicationModule.provideFavoritesRepository and checks the returned value against
 * null. The two fields are final and set once, so one instance can serve repeated get() calls.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.user.FavoritesRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  /**
   * Target of the provideFavoritesRepository call on each get().
   */
  private final ApplicationModule module;

  /**
   * Source of the FavoritesRepositoryImpl argument; queried anew on every get().
   */
  private final Provider<FavoritesRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideFavoritesRepositoryFactory(ApplicationModule module,
      Provider<FavoritesRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesRepository get() {
    return provideFavoritesRepository(module, repositoryProvider.get());
  }

  /**
   * Builds a factory from the same module and provider the constructor takes.
   */
  public static ApplicationModule_ProvideFavoritesRepositoryFactory create(ApplicationModule module,
      Provider<FavoritesRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideFavoritesRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException carrying the message below,
   * never as a null return.
   */
  public static FavoritesRepository provideFavoritesRepository(ApplicationModule instance,
      FavoritesRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideFavoritesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
