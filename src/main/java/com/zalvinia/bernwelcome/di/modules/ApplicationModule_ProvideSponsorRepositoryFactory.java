/*
 * Gives Dagger a SponsorRepository: each get() resolves a SponsorRepositoryImpl through
 * repositoryProvider, passes it to ApplicationModule.provideSponsorRepository and returns the
 * result if it is not null. An exception from the provider leaves get() before the module is
 * touched.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.sponsor.SponsorRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.SponsorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideSponsorRepositoryFactory implements Factory<SponsorRepository> {
  /**
   * Module whose provideSponsorRepository builds the binding.
   */
  private final ApplicationModule module;

  /**
   * Supplies SponsorRepositoryImpl on every get().
   */
  private final Provider<SponsorRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideSponsorRepositoryFactory(ApplicationModule module,
      Provider<SponsorRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SponsorRepository get() {
    return provideSponsorRepository(module, repositoryProvider.get());
  }

  /**
   * Same arguments, same effect as the constructor.
   */
  public static ApplicationModule_ProvideSponsorRepositoryFactory create(ApplicationModule module,
      Provider<SponsorRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideSponsorRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static SponsorRepository provideSponsorRepository(ApplicationModule instance,
      SponsorRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideSponsorRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
