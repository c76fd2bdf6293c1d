/*
 * Dagger members injector that assigns an InsetsChannel from its provider to the mInsetsChannel
 * field of InsetsContainerLayout.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.inset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsetsContainerLayout_MembersInjector implements MembersInjector<InsetsContainerLayout> {
  private final Provider<InsetsChannel> mInsetsChannelProvider;

  public InsetsContainerLayout_MembersInjector(Provider<InsetsChannel> mInsetsChannelProvider) {
    this.mInsetsChannelProvider = mInsetsChannelProvider;
  }

  public static MembersInjector<InsetsContainerLayout> create(Provider<InsetsChannel> mInsetsChannelProvider) {
    return new InsetsContainerLayout_MembersInjector(mInsetsChannelProvider);
  }

  @Override
  public void injectMembers(InsetsContainerLayout instance) {
    // Takes one channel per call, so layouts share a channel with InsetsRootLayout only if the
    // provider returns the same instance.
    injectMInsetsChannel(instance, mInsetsChannelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this helper must stay in the layout's package.
   */
  public static void injectMInsetsChannel(InsetsContainerLayout instance, InsetsChannel mInsetsChannel) {
    instance.mInsetsChannel = mInsetsChannel;
  }
}
