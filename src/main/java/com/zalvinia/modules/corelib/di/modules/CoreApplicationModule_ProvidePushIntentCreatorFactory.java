/*
 * Supplies a PushIntentCreator by passing CoreApplicationModule.providePushIntentCreator an
 * Optional custom creator and a Lazy default creator. The Optional is fetched eagerly on each
 * get(), while the default creator is built only if the module reads the Lazy, at most once per
 * call. The module must return a non-null creator.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.presentation.services.push.PushIntentCreator;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvidePushIntentCreatorFactory implements Factory<PushIntentCreator> {
  private final CoreApplicationModule module;

  /**
   * Queried on each get(). The Optional it gives may be empty, and it reaches the module in that
   * state.
   */
  private final Provider<Optional<PushIntentCreator>> customOptProvider;

  private final Provider<PushIntentCreator> defaultLazyProvider;

  public CoreApplicationModule_ProvidePushIntentCreatorFactory(
      CoreApplicationModule module,
      Provider<Optional<PushIntentCreator>> customOptProvider,
      Provider<PushIntentCreator> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public PushIntentCreator get() {
    // DoubleCheck.lazy defers the default provider until the module asks for it, and then returns
    // the same instance for any further reads within this call.
    return providePushIntentCreator(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvidePushIntentCreatorFactory create(
      CoreApplicationModule module,
      Provider<Optional<PushIntentCreator>> customOptProvider,
      Provider<PushIntentCreator> defaultLazyProvider) {
    return new CoreApplicationModule_ProvidePushIntentCreatorFactory(module, customOptProvider, defaultLazyProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException with the given message.
   */
  public static PushIntentCreator providePushIntentCreator(
      CoreApplicationModule instance, Optional<PushIntentCreator> customOpt, Lazy<PushIntentCreator> defaultLazy) {
    return Preconditions.checkNotNull(
        instance.providePushIntentCreator(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
