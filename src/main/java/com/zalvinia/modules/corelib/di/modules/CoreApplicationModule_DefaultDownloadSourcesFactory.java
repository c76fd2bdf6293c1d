/*
 * Builds the default DownloadSourceProvider. get() asks each of three providers for a source, in
 * the order assets, content, then network, and hands them to the module's defaultDownloadSources,
 * which captures them in a lambda. Nothing is cached here, so each get() returns a new provider
 * object over whatever sources the three providers return at that moment.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.download.DownloadSourceProvider;
import com.zalvinia.modules.corelib.data.download.sources.AssetsDownloadSource;
import com.zalvinia.modules.corelib.data.download.sources.ContentDownloadSource;
import com.zalvinia.modules.corelib.data.download.sources.NetworkDownloadSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultDownloadSourcesFactory
    implements Factory<DownloadSourceProvider> {
  private final CoreApplicationModule module;

  /**
   * Together with the next two fields, this holds one provider per source type; all three are
   * resolved on every get(), before the returned lambda is ever invoked.
   */
  private final Provider<AssetsDownloadSource> assetsSourceProvider;

  private final Provider<ContentDownloadSource> contentSourceProvider;

  private final Provider<NetworkDownloadSource> networkSourceProvider;

  public CoreApplicationModule_DefaultDownloadSourcesFactory(
      CoreApplicationModule module,
      Provider<AssetsDownloadSource> assetsSourceProvider,
      Provider<ContentDownloadSource> contentSourceProvider,
      Provider<NetworkDownloadSource> networkSourceProvider) {
    this.module = module;
    this.assetsSourceProvider = assetsSourceProvider;
    this.contentSourceProvider = contentSourceProvider;
    this.networkSourceProvider = networkSourceProvider;
  }

  @Override
  public DownloadSourceProvider get() {
    // The argument order matches the order the module method lists the sources in, so swapping
    // these arguments would reorder the resulting list.
    return defaultDownloadSources(
        module, assetsSourceProvider.get(), contentSourceProvider.get(), networkSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four arguments in the same order.
   */
  public static CoreApplicationModule_DefaultDownloadSourcesFactory create(
      CoreApplicationModule module,
      Provider<AssetsDownloadSource> assetsSourceProvider,
      Provider<ContentDownloadSource> contentSourceProvider,
      Provider<NetworkDownloadSource> networkSourceProvider) {
    return new CoreApplicationModule_DefaultDownloadSourcesFactory(
        module, assetsSourceProvider, contentSourceProvider, networkSourceProvider);
  }

  public static DownloadSourceProvider defaultDownloadSources(
      CoreApplicationModule instance,
      AssetsDownloadSource assetsSource,
      ContentDownloadSource contentSource,
      NetworkDownloadSource networkSource) {
    // The null check covers only the returned provider object, not the individual sources it will
    // list.
    return Preconditions.checkNotNull(
        instance.defaultDownloadSources(assetsSource, contentSource, networkSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
