/*
 * Each get() first asks the two providers for the AppSettingsImpl and the Context, then passes
 * both to the module method that seeds and overrides settings. It then checks that the result is
 * not null. Any reuse of the settings object comes from scoping in the component.
 */
package com.zalvinia.bernwelcome.di.modules;

import android.content.Context;

import com.zalvinia.modules.corelib.data.settings.AppSettingsImpl;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  private final ApplicationModule module;

  private final Provider<AppSettingsImpl> appSettingsProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppSettingsFactory(ApplicationModule module,
      Provider<AppSettingsImpl> appSettingsProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettings get() {
    // Java evaluates arguments left to right, so the settings implementation is resolved before
    // the Context.
    return provideAppSettings(module, appSettingsProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideAppSettingsFactory create(ApplicationModule module,
      Provider<AppSettingsImpl> appSettingsProvider,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppSettingsFactory(module, appSettingsProvider, contextProvider);
  }

  /**
   * Can be called without a factory instance.
   */
  public static AppSettings provideAppSettings(ApplicationModule instance,
      AppSettingsImpl appSettings,
      Context context) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppSettings(appSettings, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
