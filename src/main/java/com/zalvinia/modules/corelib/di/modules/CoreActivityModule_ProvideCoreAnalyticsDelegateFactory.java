/*
 * Factory for the unqualified CoreAnalyticsDelegate. Its get() reads the optional custom delegate,
 * wraps the default provider in a Lazy, and passes both to the module's
 * provideCoreAnalyticsDelegate, null-checking the result. get() keeps no state between calls, so
 * any @PerActivity caching has to wrap this factory from outside.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreActivityModule_ProvideCoreAnalyticsDelegateFactory implements Factory<CoreAnalyticsDelegate> {
  private final CoreActivityModule module;

  private final Provider<Optional<CoreAnalyticsDelegate>> customOptProvider;

  private final Provider<CoreAnalyticsDelegate> defaultLazyProvider;

  public CoreActivityModule_ProvideCoreAnalyticsDelegateFactory(CoreActivityModule module,
      Provider<Optional<CoreAnalyticsDelegate>> customOptProvider,
      Provider<CoreAnalyticsDelegate> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public CoreAnalyticsDelegate get() {
    // DoubleCheck.lazy builds a Lazy that calls defaultLazyProvider at most once and then returns
    // that same object. A new Lazy is made on every get(), so the memo lasts only for this one
    // call.
    return provideCoreAnalyticsDelegate(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreActivityModule_ProvideCoreAnalyticsDelegateFactory create(CoreActivityModule module,
      Provider<Optional<CoreAnalyticsDelegate>> customOptProvider,
      Provider<CoreAnalyticsDelegate> defaultLazyProvider) {
    return new CoreActivityModule_ProvideCoreAnalyticsDelegateFactory(module, customOptProvider, defaultLazyProvider);
  }

  public static CoreAnalyticsDelegate provideCoreAnalyticsDelegate(CoreActivityModule instance,
      Optional<CoreAnalyticsDelegate> customOpt, Lazy<CoreAnalyticsDelegate> defaultLazy) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // places that inject the delegate.
    return Preconditions.checkNotNull(instance.provideCoreAnalyticsDelegate(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
