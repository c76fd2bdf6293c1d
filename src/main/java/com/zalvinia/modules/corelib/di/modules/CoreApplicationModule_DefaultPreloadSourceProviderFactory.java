/*
 * Supplies PreloadSourceProvider for Dagger from two inputs. get() takes a PreloadAssetsSource and
 * a PreloadFileSource from their providers and passes both to
 * CoreApplicationModule.defaultPreloadSourceProvider. create() and the constructor only store the
 * module and the two providers, so neither source is fetched before get() runs.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.preload.PreloadSourceProvider;
import com.zalvinia.modules.corelib.data.preload.sources.PreloadAssetsSource;
import com.zalvinia.modules.corelib.data.preload.sources.PreloadFileSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultPreloadSourceProviderFactory implements Factory<PreloadSourceProvider> {
  private final CoreApplicationModule module;

  private final Provider<PreloadAssetsSource> assetsSourceProvider;

  private final Provider<PreloadFileSource> fileSourceProvider;

  public CoreApplicationModule_DefaultPreloadSourceProviderFactory(
      CoreApplicationModule module,
      Provider<PreloadAssetsSource> assetsSourceProvider,
      Provider<PreloadFileSource> fileSourceProvider) {
    this.module = module;
    this.assetsSourceProvider = assetsSourceProvider;
    this.fileSourceProvider = fileSourceProvider;
  }

  @Override
  public PreloadSourceProvider get() {
    // Java evaluates arguments left to right, so on each call the assets source is fetched before
    // the file source.
    return defaultPreloadSourceProvider(module, assetsSourceProvider.get(), fileSourceProvider.get());
  }

  public static CoreApplicationModule_DefaultPreloadSourceProviderFactory create(
      CoreApplicationModule module,
      Provider<PreloadAssetsSource> assetsSourceProvider,
      Provider<PreloadFileSource> fileSourceProvider) {
    return new CoreApplicationModule_DefaultPreloadSourceProviderFactory(module, assetsSourceProvider, fileSourceProvider);
  }

  public static PreloadSourceProvider defaultPreloadSourceProvider(
      CoreApplicationModule instance, PreloadAssetsSource assetsSource, PreloadFileSource fileSource) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.defaultPreloadSourceProvider(assetsSource, fileSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
