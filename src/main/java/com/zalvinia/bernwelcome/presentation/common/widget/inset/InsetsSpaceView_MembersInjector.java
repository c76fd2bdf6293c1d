/*
 * Dagger members injector that assigns an InsetsChannel to InsetsSpaceView's mInsetsChannel; the
 * view calls it from init only outside edit mode.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.inset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsetsSpaceView_MembersInjector implements MembersInjector<InsetsSpaceView> {
  private final Provider<InsetsChannel> mInsetsChannelProvider;

  public InsetsSpaceView_MembersInjector(Provider<InsetsChannel> mInsetsChannelProvider) {
    this.mInsetsChannelProvider = mInsetsChannelProvider;
  }

  public static MembersInjector<InsetsSpaceView> create(Provider<InsetsChannel> mInsetsChannelProvider) {
    return new InsetsSpaceView_MembersInjector(mInsetsChannelProvider);
  }

  @Override
  public void injectMembers(InsetsSpaceView instance) {
    // Each injection fetches a channel from the provider, so sharing relies on the provider's
    // scope.
    injectMInsetsChannel(instance, mInsetsChannelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the view's package.
   */
  public static void injectMInsetsChannel(InsetsSpaceView instance, InsetsChannel mInsetsChannel) {
    instance.mInsetsChannel = mInsetsChannel;
  }
}
