/*
 * Dagger factory that builds a new ErrorUiMapper on each get() call, using the Context its
 * provider returns at that moment.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorUiMapper_Factory implements Factory<ErrorUiMapper> {
  private final Provider<Context> contextProvider;

  public ErrorUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorUiMapper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; the Context is not requested until get() runs.
   */
  public static ErrorUiMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorUiMapper_Factory(contextProvider);
  }

  public static ErrorUiMapper newInstance(Context context) {
    return new ErrorUiMapper(context);
  }
}
