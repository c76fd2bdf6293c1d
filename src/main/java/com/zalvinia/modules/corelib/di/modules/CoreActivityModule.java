/*
 * Lets an app replace the analytics delegate per activity. Customs declares an optional @Custom
 * binding, and provideCoreAnalyticsDelegate uses it when it is bound and otherwise falls back to
 * the @Default binding, which is CoreAnalyticsDelegateImpl.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.di.qualifier.Custom;
import com.zalvinia.modules.corelib.di.qualifier.Default;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegateImpl;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Lazy;
import dagger.Provides;

@dagger.Module(includes = CoreActivityModule.Customs.class)
public class CoreActivityModule {

  @PerActivity
  @Provides
  CoreAnalyticsDelegate provideCoreAnalyticsDelegate(@Custom Optional<CoreAnalyticsDelegate> customOpt,
                                                     @Default Lazy<CoreAnalyticsDelegate> defaultLazy) {
    // or takes a plain value, so defaultLazy.get() runs and builds the default even when a custom
    // delegate is bound.
    return customOpt.or(defaultLazy.get());
  }

  @Default
  @Provides
  CoreAnalyticsDelegate defaultCoreAnalyticsDelegate(CoreAnalyticsDelegateImpl def) {
    return def;
  }

  @dagger.Module
  interface Customs {
    @BindsOptionalOf
    @Custom
    CoreAnalyticsDelegate customCoreAnalyticsDelegate();
  }
}
