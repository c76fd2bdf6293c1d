/*
 * Creates BernIntentsProvider with no dependencies. create hands back one shared factory, while
 * get and newInstance each build a fresh provider, so the single-instance guarantee must come from
 * component scoping.
 */
package com.zalvinia.bernwelcome.navigation.standard;

import dagger.internal.Factory;

public final class BernIntentsProvider_Factory implements Factory<BernIntentsProvider> {
  private static final BernIntentsProvider_Factory INSTANCE = new BernIntentsProvider_Factory();

  @Override
  public BernIntentsProvider get() {
    return new BernIntentsProvider();
  }

  public static BernIntentsProvider_Factory create() {
    return INSTANCE;
  }

  public static BernIntentsProvider newInstance() {
    return new BernIntentsProvider();
  }
}
