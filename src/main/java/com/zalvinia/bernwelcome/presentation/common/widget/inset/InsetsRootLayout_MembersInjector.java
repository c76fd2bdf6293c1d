/*
 * Dagger members injector that sets InsetsRootLayout's mInsetsChannel from its provider; the
 * layout calls it from init.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.inset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsetsRootLayout_MembersInjector implements MembersInjector<InsetsRootLayout> {
  private final Provider<InsetsChannel> mInsetsChannelProvider;

  public InsetsRootLayout_MembersInjector(Provider<InsetsChannel> mInsetsChannelProvider) {
    this.mInsetsChannelProvider = mInsetsChannelProvider;
  }

  public static MembersInjector<InsetsRootLayout> create(Provider<InsetsChannel> mInsetsChannelProvider) {
    return new InsetsRootLayout_MembersInjector(mInsetsChannelProvider);
  }

  @Override
  public void injectMembers(InsetsRootLayout instance) {
    // A channel is fetched from the provider on every injection, so reuse comes only from the
    // provider's scope.
    injectMInsetsChannel(instance, mInsetsChannelProvider.get());
  }

  /**
   * Writes the package-private field directly, which ties this helper to the layout's package.
   */
  public static void injectMInsetsChannel(InsetsRootLayout instance, InsetsChannel mInsetsChannel) {
    instance.mInsetsChannel = mInsetsChannel;
  }
}
