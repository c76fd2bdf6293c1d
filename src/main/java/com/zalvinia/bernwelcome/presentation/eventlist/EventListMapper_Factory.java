/*
 * Dagger factory for EventListMapper. get takes an EventUiMapper and a Context from their
 * providers on each call and constructs a new mapper through newInstance, while create only wraps
 * the two providers.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import android.content.Context;

import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListMapper_Factory implements Factory<EventListMapper> {
  private final Provider<EventUiMapper> eventUiMapperProvider;

  private final Provider<Context> contextProvider;

  public EventListMapper_Factory(Provider<EventUiMapper> eventUiMapperProvider,
      Provider<Context> contextProvider) {
    this.eventUiMapperProvider = eventUiMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventListMapper get() {
    // Each call reads the Context again, so the new mapper's header strings and date locale come
    // from that Context at construction.
    return newInstance(eventUiMapperProvider.get(), contextProvider.get());
  }

  public static EventListMapper_Factory create(Provider<EventUiMapper> eventUiMapperProvider,
      Provider<Context> contextProvider) {
    return new EventListMapper_Factory(eventUiMapperProvider, contextProvider);
  }

  public static EventListMapper newInstance(EventUiMapper eventUiMapper, Context context) {
    return new EventListMapper(eventUiMapper, context);
  }
}
