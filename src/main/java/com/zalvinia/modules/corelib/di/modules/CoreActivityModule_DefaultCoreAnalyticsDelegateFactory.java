/*
 * Factory for the @Default analytics delegate. Each get() pulls a CoreAnalyticsDelegateImpl from
 * its provider, passes it through the module's defaultCoreAnalyticsDelegate, and rejects a null
 * result. The constructor and create only store the module and the provider, so nothing is built
 * until get() is called.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreActivityModule_DefaultCoreAnalyticsDelegateFactory implements Factory<CoreAnalyticsDelegate> {
  private final CoreActivityModule module;

  private final Provider<CoreAnalyticsDelegateImpl> defProvider;

  public CoreActivityModule_DefaultCoreAnalyticsDelegateFactory(CoreActivityModule module,
      Provider<CoreAnalyticsDelegateImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public CoreAnalyticsDelegate get() {
    // Nothing is cached here: every get() asks defProvider again, so whether instances are shared
    // depends on that provider's own scope.
    return defaultCoreAnalyticsDelegate(module, defProvider.get());
  }

  public static CoreActivityModule_DefaultCoreAnalyticsDelegateFactory create(CoreActivityModule module,
      Provider<CoreAnalyticsDelegateImpl> defProvider) {
    return new CoreActivityModule_DefaultCoreAnalyticsDelegateFactory(module, defProvider);
  }

  public static CoreAnalyticsDelegate defaultCoreAnalyticsDelegate(CoreActivityModule instance,
      CoreAnalyticsDelegateImpl def) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.defaultCoreAnalyticsDelegate(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
