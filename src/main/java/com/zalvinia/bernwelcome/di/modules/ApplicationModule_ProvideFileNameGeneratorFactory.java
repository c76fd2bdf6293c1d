/*
 * Supplies a FileNameGenerator by fetching an MD5FileNameGenerator from generatorProvider and
 * passing it through ApplicationModule.provideFileNameGenerator, which decides the value returned.
 * Whatever the module returns is checked for null before it leaves the factory.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.downloader.FileNameGenerator;
import com.zalvinia.bernwelcome.data.repository.downloader.MD5FileNameGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideFileNameGeneratorFactory implements Factory<FileNameGenerator> {
  /**
   * Module that turns the MD5FileNameGenerator into the FileNameGenerator returned.
   */
  private final ApplicationModule module;

  /**
   * Provider of the concrete generator; its get() runs on each call of this factory's get().
   */
  private final Provider<MD5FileNameGenerator> generatorProvider;

  public ApplicationModule_ProvideFileNameGeneratorFactory(ApplicationModule module,
      Provider<MD5FileNameGenerator> generatorProvider) {
    this.module = module;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public FileNameGenerator get() {
    return provideFileNameGenerator(module, generatorProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ApplicationModule_ProvideFileNameGeneratorFactory create(ApplicationModule module,
      Provider<MD5FileNameGenerator> generatorProvider) {
    return new ApplicationModule_ProvideFileNameGeneratorFactory(module, generatorProvider);
  }

  /**
   * Used by get() and usable directly; throws NullPointerException with the message below if the
   * module yields null.
   */
  public static FileNameGenerator provideFileNameGenerator(ApplicationModule instance,
      MD5FileNameGenerator generator) {
    return Preconditions.checkNotNull(instance.provideFileNameGenerator(generator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
