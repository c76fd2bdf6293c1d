/*
 * Dagger members injector that gives InsetsLinearLayout its InsetsChannel by assigning the
 * mInsetsChannel field.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.inset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsetsLinearLayout_MembersInjector implements MembersInjector<InsetsLinearLayout> {
  private final Provider<InsetsChannel> mInsetsChannelProvider;

  public InsetsLinearLayout_MembersInjector(Provider<InsetsChannel> mInsetsChannelProvider) {
    this.mInsetsChannelProvider = mInsetsChannelProvider;
  }

  public static MembersInjector<InsetsLinearLayout> create(Provider<InsetsChannel> mInsetsChannelProvider) {
    return new InsetsLinearLayout_MembersInjector(mInsetsChannelProvider);
  }

  @Override
  public void injectMembers(InsetsLinearLayout instance) {
    // The provider is asked on each injection, so sharing the channel depends on the provider's
    // scope.
    injectMInsetsChannel(instance, mInsetsChannelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must remain in the same package as
   * InsetsLinearLayout.
   */
  public static void injectMInsetsChannel(InsetsLinearLayout instance, InsetsChannel mInsetsChannel) {
    instance.mInsetsChannel = mInsetsChannel;
  }
}
