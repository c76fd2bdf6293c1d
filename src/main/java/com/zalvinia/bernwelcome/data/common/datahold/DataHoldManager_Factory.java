/*
 * Dagger factory for DataHoldManager: create() wraps a provider of the node collection, get()
 * resolves it, and newInstance() builds from a collection that is already in hand.
 */
package com.zalvinia.bernwelcome.data.common.datahold;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataHoldManager_Factory implements Factory<DataHoldManager> {
  private final Provider<DataHoldNodeCollection> nodeCollectionProvider;

  public DataHoldManager_Factory(javax.inject.Provider<DataHoldNodeCollection> nodeCollectionProvider) {
    this.nodeCollectionProvider = nodeCollectionProvider;
  }

  @Override
  public DataHoldManager get() {
    // There is no caching here: each call resolves the provider again and constructs a new
    // manager.
    return new DataHoldManager(nodeCollectionProvider.get());
  }

  public static DataHoldManager_Factory create(javax.inject.Provider<DataHoldNodeCollection> nodeCollectionProvider) {
    return new DataHoldManager_Factory(nodeCollectionProvider);
  }

  public static DataHoldManager newInstance(DataHoldNodeCollection nodeCollection) {
    return new DataHoldManager(nodeCollection);
  }
}
