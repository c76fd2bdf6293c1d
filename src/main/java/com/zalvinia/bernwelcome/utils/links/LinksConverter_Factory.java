package com.zalvinia.bernwelcome.utils.links;

import dagger.internal.Factory;

/**
 * Each get or newInstance builds a new converter, each with its own OkHttpClient.
 */
public final class LinksConverter_Factory implements Factory<LinksConverter> {
  private static final LinksConverter_Factory INSTANCE = new LinksConverter_Factory();

  @Override
  public LinksConverter get() {
    return new LinksConverter();
  }

  public static LinksConverter_Factory create() {
    // Always the same shared factory instance.
    return INSTANCE;
  }

  public static LinksConverter newInstance() {
    return new LinksConverter();
  }
}
