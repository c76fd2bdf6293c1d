/*
 * Creates SponsorMapper objects, which need no dependencies. One shared static factory answers
 * every create call, but get still builds a new mapper each time.
 */
package com.zalvinia.bernwelcome.data.repository.sponsor;

import dagger.internal.Factory;

public final class SponsorMapper_Factory implements Factory<SponsorMapper> {
  private static final SponsorMapper_Factory INSTANCE = new SponsorMapper_Factory();

  @Override
  public SponsorMapper get() {
    return newInstance();
  }

  public static SponsorMapper_Factory create() {
    return INSTANCE;
  }

  public static SponsorMapper newInstance() {
    return new SponsorMapper();
  }
}
