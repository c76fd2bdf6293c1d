/*
 * Dagger factory for ContentDownloadSource; get reads the context provider each time and returns a
 * new source, while newInstance builds one from a given context.
 */
package com.zalvinia.modules.corelib.data.download.sources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentDownloadSource_Factory
    implements Factory<ContentDownloadSource> {
  private final Provider<Context> contextProvider;

  public ContentDownloadSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentDownloadSource get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static ContentDownloadSource_Factory create(Provider<Context> contextProvider) {
    return new ContentDownloadSource_Factory(contextProvider);
  }

  public static ContentDownloadSource newInstance(Context context) {
    return new ContentDownloadSource(context);
  }
}
