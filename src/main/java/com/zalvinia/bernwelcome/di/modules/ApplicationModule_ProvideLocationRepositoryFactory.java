/*
 * Provides a LocationRepository to Dagger: each get() asks repositoryProvider for a
 * LocationRepositoryImpl, hands it to ApplicationModule.provideLocationRepository and returns the
 * result once checkNotNull has accepted it. The factory keeps only the two references set in the
 * constructor.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.location.LocationRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  /**
   * Called through provideLocationRepository on each get().
   */
  private final ApplicationModule module;

  /**
   * Supplies the LocationRepositoryImpl; one provider get() per factory get().
   */
  private final Provider<LocationRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideLocationRepositoryFactory(ApplicationModule module,
      Provider<LocationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationRepository get() {
    return provideLocationRepository(module, repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ApplicationModule_ProvideLocationRepositoryFactory create(ApplicationModule module,
      Provider<LocationRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideLocationRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null instead of a
   * repository.
   */
  public static LocationRepository provideLocationRepository(ApplicationModule instance,
      LocationRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideLocationRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
