/*
 * Dagger factory that builds DownloadTargetFactory objects from a Context provider and a
 * FileNameGenerator provider.
 */
package com.zalvinia.modules.corelib.data.download;

import android.content.Context;

import com.zalvinia.modules.corelib.data.common.utils.FileNameGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadTargetFactory_Factory
    implements Factory<DownloadTargetFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FileNameGenerator> nameGeneratorProvider;

  public DownloadTargetFactory_Factory(Provider<Context> contextProvider,
      Provider<FileNameGenerator> nameGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.nameGeneratorProvider = nameGeneratorProvider;
  }

  @Override
  public DownloadTargetFactory get() {
    // Reads both providers on every call, so each get returns a new DownloadTargetFactory built
    // from whatever the providers give at that moment.
    return newInstance(contextProvider.get(), nameGeneratorProvider.get());
  }

  public static DownloadTargetFactory_Factory create(Provider<Context> contextProvider,
      Provider<FileNameGenerator> nameGeneratorProvider) {
    return new DownloadTargetFactory_Factory(contextProvider, nameGeneratorProvider);
  }

  /**
   * Builds directly from given values without providers; get delegates here so both paths
   * construct the same way.
   */
  public static DownloadTargetFactory newInstance(Context context,
      FileNameGenerator nameGenerator) {
    return new DownloadTargetFactory(context, nameGenerator);
  }
}
