/*
 * Supplies SearchUiMapper instances for Dagger injection. Each get() pulls a fresh value from each
 * of the three providers and passes them to the constructor. create only wraps the providers, and
 * newInstance builds a mapper directly from values the caller already has.
 */
package com.zalvinia.bernwelcome.presentation.search.mapper;

import android.content.Context;

import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUiMapper_Factory implements Factory<SearchUiMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PoiUiMapper> poiUiMapperProvider;

  private final Provider<EventUiMapper> eventUiMapperProvider;

  public SearchUiMapper_Factory(
      Provider<Context> contextProvider,
      Provider<PoiUiMapper> poiUiMapperProvider,
      Provider<EventUiMapper> eventUiMapperProvider) {
    this.contextProvider = contextProvider;
    this.poiUiMapperProvider = poiUiMapperProvider;
    this.eventUiMapperProvider = eventUiMapperProvider;
  }

  @Override
  public SearchUiMapper get() {
    // A new mapper comes out of every call, so mEventsOnly set on one instance does not carry over
    // to the next.
    return newInstance(
        contextProvider.get(), poiUiMapperProvider.get(), eventUiMapperProvider.get());
  }

  public static SearchUiMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<PoiUiMapper> poiUiMapperProvider,
      Provider<EventUiMapper> eventUiMapperProvider) {
    return new SearchUiMapper_Factory(contextProvider, poiUiMapperProvider, eventUiMapperProvider);
  }

  public static SearchUiMapper newInstance(
      Context context, PoiUiMapper poiUiMapper, EventUiMapper eventUiMapper) {
    return new SearchUiMapper(context, poiUiMapper, eventUiMapper);
  }
}
