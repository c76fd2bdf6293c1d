/*
 * Supplies PushIntentCreator for Dagger. get() takes a PushIntentCreatorImpl from defProvider and
 * returns what CoreApplicationModule.defaultPushIntentCreator gives back for it. create() is the
 * static way to build the factory from the module and the provider.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.presentation.services.push.PushIntentCreator;
import com.zalvinia.modules.corelib.presentation.services.push.PushIntentCreatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultPushIntentCreatorFactory implements Factory<PushIntentCreator> {
  private final CoreApplicationModule module;

  private final Provider<PushIntentCreatorImpl> defProvider;

  public CoreApplicationModule_DefaultPushIntentCreatorFactory(
      CoreApplicationModule module,
      Provider<PushIntentCreatorImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public PushIntentCreator get() {
    // Nothing is cached, so each call asks the provider and the module again.
    return defaultPushIntentCreator(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultPushIntentCreatorFactory create(
      CoreApplicationModule module,
      Provider<PushIntentCreatorImpl> defProvider) {
    return new CoreApplicationModule_DefaultPushIntentCreatorFactory(module, defProvider);
  }

  public static PushIntentCreator defaultPushIntentCreator(
      CoreApplicationModule instance, PushIntentCreatorImpl def) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.defaultPushIntentCreator(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
