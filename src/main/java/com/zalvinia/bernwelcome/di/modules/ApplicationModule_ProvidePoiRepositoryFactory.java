/*
 * Gives Dagger a PoiRepository by passing the PoiRepositoryImpl from repositoryProvider into
 * ApplicationModule.providePoiRepository. The steps run in a fixed order per get(): provider,
 * module, null check.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.poi.PoiRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.PoiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvidePoiRepositoryFactory implements Factory<PoiRepository> {
  /**
   * Holds the module whose providePoiRepository is invoked.
   */
  private final ApplicationModule module;

  /**
   * Provider of PoiRepositoryImpl, asked once per get().
   */
  private final Provider<PoiRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidePoiRepositoryFactory(ApplicationModule module,
      Provider<PoiRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PoiRepository get() {
    return providePoiRepository(module, repositoryProvider.get());
  }

  /**
   * Convenience constructor call; no extra setup.
   */
  public static ApplicationModule_ProvidePoiRepositoryFactory create(ApplicationModule module,
      Provider<PoiRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidePoiRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below if providePoiRepository returns null.
   */
  public static PoiRepository providePoiRepository(ApplicationModule instance,
      PoiRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providePoiRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
