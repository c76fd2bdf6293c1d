/*
 * Supplies SearchQueryModelMapper instances to Dagger: create() returns one shared factory, while
 * get() and newInstance() each build a new mapper, since the mapper takes no dependencies.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto.mapper;

import dagger.internal.Factory;

public final class SearchQueryModelMapper_Factory implements Factory<SearchQueryModelMapper> {
  private static final SearchQueryModelMapper_Factory INSTANCE = new SearchQueryModelMapper_Factory();

  @Override
  public SearchQueryModelMapper get() {
    return new SearchQueryModelMapper();
  }

  public static SearchQueryModelMapper_Factory create() {
    return INSTANCE;
  }

  public static SearchQueryModelMapper newInstance() {
    return new SearchQueryModelMapper();
  }
}
