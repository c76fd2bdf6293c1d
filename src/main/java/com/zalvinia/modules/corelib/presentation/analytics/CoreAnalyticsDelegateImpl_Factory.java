/*
 * create() always returns one shared factory, which holds no state. get() and newInstance() still
 * build a fresh CoreAnalyticsDelegateImpl on each call.
 */
package com.zalvinia.modules.corelib.presentation.analytics;

import dagger.internal.Factory;

public final class CoreAnalyticsDelegateImpl_Factory implements Factory<CoreAnalyticsDelegateImpl> {
  private static final CoreAnalyticsDelegateImpl_Factory INSTANCE = new CoreAnalyticsDelegateImpl_Factory();

  @Override
  public CoreAnalyticsDelegateImpl get() {
    return new CoreAnalyticsDelegateImpl();
  }

  public static CoreAnalyticsDelegateImpl_Factory create() {
    return INSTANCE;
  }

  public static CoreAnalyticsDelegateImpl newInstance() {
    return new CoreAnalyticsDelegateImpl();
  }
}
