/*
 * Builds GeneralCacheNode objects for Dagger injection. get() pulls a GeneralStorage from the held
 * provider on every call and wraps it in a new node, while newInstance skips providers and takes
 * the storage directly.
 */
package com.zalvinia.bernwelcome.data.storage.general.legacy;

import com.zalvinia.bernwelcome.data.storage.general.GeneralStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralCacheNode_Factory implements Factory<GeneralCacheNode> {
  private final Provider<GeneralStorage> storageProvider;

  public GeneralCacheNode_Factory(Provider<GeneralStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GeneralCacheNode get() {
    return new GeneralCacheNode(storageProvider.get());
  }

  public static GeneralCacheNode_Factory create(Provider<GeneralStorage> storageProvider) {
    return new GeneralCacheNode_Factory(storageProvider);
  }

  public static GeneralCacheNode newInstance(GeneralStorage storage) {
    return new GeneralCacheNode(storage);
  }
}
