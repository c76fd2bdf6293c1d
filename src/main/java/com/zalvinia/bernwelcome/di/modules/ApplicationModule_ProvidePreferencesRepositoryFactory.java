/*
 * Supplies a PreferencesRepository: get() resolves a PreferencesRepositoryImpl, hands it to
 * ApplicationModule.providePreferencesRepository and returns that method's result. The static
 * method holds the null check, so both get() and direct callers get a NullPointerException rather
 * than a null repository.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.preferences.PreferencesRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  /**
   * Module whose providePreferencesRepository supplies the result.
   */
  private final ApplicationModule module;

  /**
   * Resolved on each get(), before the module call.
   */
  private final Provider<PreferencesRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidePreferencesRepositoryFactory(ApplicationModule module,
      Provider<PreferencesRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreferencesRepository get() {
    return providePreferencesRepository(module, repositoryProvider.get());
  }

  /**
   * Matches the constructor; arguments are stored as given.
   */
  public static ApplicationModule_ProvidePreferencesRepositoryFactory create(ApplicationModule module,
      Provider<PreferencesRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidePreferencesRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static so it can be called with a module and an implementation already in hand.
   */
  public static PreferencesRepository providePreferencesRepository(ApplicationModule instance,
      PreferencesRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providePreferencesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
