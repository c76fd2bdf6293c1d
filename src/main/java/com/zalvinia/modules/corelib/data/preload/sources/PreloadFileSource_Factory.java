/*
 * Dagger factory for PreloadFileSource. get takes a PreloadStorage from the provider on every call
 * and hands it to newInstance, which invokes the constructor. create only stores the provider in a
 * new factory.
 */
package com.zalvinia.modules.corelib.data.preload.sources;

import com.zalvinia.modules.corelib.data.preload.PreloadStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadFileSource_Factory implements Factory<PreloadFileSource> {
  private final Provider<PreloadStorage> storageProvider;

  public PreloadFileSource_Factory(Provider<PreloadStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PreloadFileSource get() {
    return newInstance(storageProvider.get());
  }

  public static PreloadFileSource_Factory create(Provider<PreloadStorage> storageProvider) {
    return new PreloadFileSource_Factory(storageProvider);
  }

  public static PreloadFileSource newInstance(PreloadStorage storage) {
    return new PreloadFileSource(storage);
  }
}
