/*
 * Stateless Dagger factory for DownloadStateMapper: create() returns one shared factory instance,
 * and both get() and newInstance() construct a new mapper on each call.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import dagger.internal.Factory;

public final class DownloadStateMapper_Factory implements Factory<DownloadStateMapper> {
  private static final DownloadStateMapper_Factory INSTANCE = new DownloadStateMapper_Factory();

  @Override
  public DownloadStateMapper get() {
    return new DownloadStateMapper();
  }

  public static DownloadStateMapper_Factory create() {
    return INSTANCE;
  }

  public static DownloadStateMapper newInstance() {
    return new DownloadStateMapper();
  }
}
