/*
 * Fills CoreAppGlideModule's mGlideConfigurator. injectMembers takes a value from the provider and
 * passes it to the static injectMGlideConfigurator, which writes the field directly. That only
 * works because the field is package-visible and this class sits in the same package.
 */
package com.zalvinia.modules.corelib.presentation.services.image;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreAppGlideModule_MembersInjector implements MembersInjector<CoreAppGlideModule> {
  private final Provider<GlideConfigurator> mGlideConfiguratorProvider;

  public CoreAppGlideModule_MembersInjector(
      Provider<GlideConfigurator> mGlideConfiguratorProvider) {
    this.mGlideConfiguratorProvider = mGlideConfiguratorProvider;
  }

  public static MembersInjector<CoreAppGlideModule> create(
      Provider<GlideConfigurator> mGlideConfiguratorProvider) {
    return new CoreAppGlideModule_MembersInjector(mGlideConfiguratorProvider);
  }

  @Override
  public void injectMembers(CoreAppGlideModule instance) {
    // A new provider lookup happens on each call, so whether repeated injection yields the same
    // configurator depends on how the provider is scoped.
    injectMGlideConfigurator(instance, mGlideConfiguratorProvider.get());
  }

  public static void injectMGlideConfigurator(CoreAppGlideModule instance,
      GlideConfigurator mGlideConfigurator) {
    instance.mGlideConfigurator = mGlideConfigurator;
  }
}
