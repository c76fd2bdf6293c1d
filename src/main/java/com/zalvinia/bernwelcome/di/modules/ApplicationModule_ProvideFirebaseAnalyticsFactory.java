/*
 * Gives Dagger a FirebaseAnalytics object built by ApplicationModule.provideFirebaseAnalytics from
 * a Context taken through contextProvider. Each get() fetches the Context first, then calls the
 * module, then rejects a null result.
 */
package com.zalvinia.bernwelcome.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  /**
   * Receives the Context on each provideFirebaseAnalytics call.
   */
  private final ApplicationModule module;

  /**
   * Source of the Context argument, consulted once per get().
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFirebaseAnalyticsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  /**
   * Wraps the constructor; arguments pass through unchanged.
   */
  public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * A module that returns null makes this throw NullPointerException instead of returning.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
