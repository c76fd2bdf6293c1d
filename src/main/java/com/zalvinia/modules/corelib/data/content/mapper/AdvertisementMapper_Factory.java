/*
 * Hands out AdvertisementMapper instances for injection: create returns one shared stateless
 * factory, and both get and newInstance build a new mapper on every call.
 */
package com.zalvinia.modules.corelib.data.content.mapper;

import dagger.internal.Factory;

public final class AdvertisementMapper_Factory implements Factory<AdvertisementMapper> {
  private static final AdvertisementMapper_Factory INSTANCE = new AdvertisementMapper_Factory();

  @Override
  public AdvertisementMapper get() {
    return new AdvertisementMapper();
  }

  public static AdvertisementMapper_Factory create() {
    return INSTANCE;
  }

  public static AdvertisementMapper newInstance() {
    return new AdvertisementMapper();
  }
}
