/*
 * Supplies PreloadTarget for injection from providers of its storage, name generator and URL
 * formatter.
 */
package com.zalvinia.modules.corelib.data.preload;

import com.zalvinia.modules.corelib.data.common.utils.FileNameGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadTarget_Factory implements Factory<PreloadTarget> {
  private final Provider<PreloadStorage> storageProvider;

  private final Provider<FileNameGenerator> nameGeneratorProvider;

  private final Provider<PreloadUrlFormatter> urlFormatterProvider;

  public PreloadTarget_Factory(Provider<PreloadStorage> storageProvider,
      Provider<FileNameGenerator> nameGeneratorProvider, Provider<PreloadUrlFormatter> urlFormatterProvider) {
    this.storageProvider = storageProvider;
    this.nameGeneratorProvider = nameGeneratorProvider;
    this.urlFormatterProvider = urlFormatterProvider;
  }

  @Override
  public PreloadTarget get() {
    // Each get asks all three providers for values and builds a new target. Whether targets share
    // a storage or formatter depends on those providers.
    return new PreloadTarget(storageProvider.get(), nameGeneratorProvider.get(), urlFormatterProvider.get());
  }

  public static PreloadTarget_Factory create(Provider<PreloadStorage> storageProvider,
      Provider<FileNameGenerator> nameGeneratorProvider, Provider<PreloadUrlFormatter> urlFormatterProvider) {
    return new PreloadTarget_Factory(storageProvider, nameGeneratorProvider, urlFormatterProvider);
  }

  /**
   * Builds from plain instances. The parameter names include Provider, but they take the objects
   * themselves.
   */
  public static PreloadTarget newInstance(PreloadStorage storageProvider,
      FileNameGenerator nameGeneratorProvider, PreloadUrlFormatter urlFormatterProvider) {
    return new PreloadTarget(storageProvider, nameGeneratorProvider, urlFormatterProvider);
  }
}
