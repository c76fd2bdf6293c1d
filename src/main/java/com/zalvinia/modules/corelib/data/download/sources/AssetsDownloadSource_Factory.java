/*
 * Dagger factory for AssetsDownloadSource that uses the one-argument constructor, so each source
 * it builds reads the default assets folder.
 */
package com.zalvinia.modules.corelib.data.download.sources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsDownloadSource_Factory
    implements Factory<AssetsDownloadSource> {
  private final Provider<Context> contextProvider;

  public AssetsDownloadSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsDownloadSource get() {
    // Fetches the context on each call and builds a new source, which reads replace.txt again.
    return newInstance(contextProvider.get());
  }

  public static AssetsDownloadSource_Factory create(Provider<Context> contextProvider) {
    return new AssetsDownloadSource_Factory(contextProvider);
  }

  public static AssetsDownloadSource newInstance(Context context) {
    return new AssetsDownloadSource(context);
  }
}
