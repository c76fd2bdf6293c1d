/*
 * Adapts ActivityModule.provideFragmentActivity to a Dagger Factory; it needs no other provider
 * because the module already holds the activity.
 */
package com.zalvinia.bernwelcome.di.modules;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity(module);
  }

  public static ActivityModule_ProvideFragmentActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentActivityFactory(module);
  }

  /**
   * Returns the module's stored activity, and throws NullPointerException with the message if the
   * module was built with null.
   */
  public static FragmentActivity provideFragmentActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
