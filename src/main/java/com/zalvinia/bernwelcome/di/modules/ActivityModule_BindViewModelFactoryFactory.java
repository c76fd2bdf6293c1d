/*
 * Adapts ActivityModule.bindViewModelFactory to a Dagger Factory for ViewModelProvider.Factory,
 * using the module instance and a ViewModelFactory provider.
 */
package com.zalvinia.bernwelcome.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.zalvinia.bernwelcome.di.mvvm.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_BindViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ActivityModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  public ActivityModule_BindViewModelFactoryFactory(ActivityModule module,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached here: every get() asks the provider for a ViewModelFactory and passes it
    // through the module method.
    return bindViewModelFactory(module, factoryProvider.get());
  }

  public static ActivityModule_BindViewModelFactoryFactory create(ActivityModule module,
      Provider<ViewModelFactory> factoryProvider) {
    return new ActivityModule_BindViewModelFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory bindViewModelFactory(ActivityModule instance,
      ViewModelFactory factory) {
    // If the module method returns null, this throws NullPointerException carrying this message,
    // so the null never enters the graph.
    return Preconditions.checkNotNull(instance.bindViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
