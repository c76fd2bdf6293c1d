/*
 * Dagger factory that builds an HtmlMapper from the Context provided.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlMapper_Factory implements Factory<HtmlMapper> {
  private final Provider<Context> contextProvider;

  public HtmlMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlMapper get() {
    // Reads the provider at each call and returns a new mapper each time.
    return newInstance(contextProvider.get());
  }

  public static HtmlMapper_Factory create(Provider<Context> contextProvider) {
    return new HtmlMapper_Factory(contextProvider);
  }

  public static HtmlMapper newInstance(Context context) {
    return new HtmlMapper(context);
  }
}
