/*
 * Dagger members injector that fills HintDialog's two injected fields: injectMembers takes one
 * instance from each provider and assigns it through the static helpers.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.hint;

import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider;
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HintDialog_MembersInjector implements MembersInjector<HintDialog> {
  private final Provider<TrackingScreenHandler> mTrackingHandlerProvider;

  private final Provider<OverlayVisibilityProvider> mVisibilityProvider;

  public HintDialog_MembersInjector(
      Provider<TrackingScreenHandler> mTrackingHandlerProvider,
      Provider<OverlayVisibilityProvider> mVisibilityProvider) {
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
    this.mVisibilityProvider = mVisibilityProvider;
  }

  public static MembersInjector<HintDialog> create(
      Provider<TrackingScreenHandler> mTrackingHandlerProvider,
      Provider<OverlayVisibilityProvider> mVisibilityProvider) {
    return new HintDialog_MembersInjector(mTrackingHandlerProvider, mVisibilityProvider);
  }

  @Override
  public void injectMembers(HintDialog instance) {
    // Both providers are asked on every call, so whether dialogs share an instance depends on how
    // each provider is scoped.
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
    injectMVisibilityProvider(instance, mVisibilityProvider.get());
  }

  /**
   * The static helpers let a component assign fields without building an injector. They write
   * package-private fields, so they must stay in HintDialog's package.
   */
  public static void injectMTrackingHandler(
      HintDialog instance, TrackingScreenHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }

  public static void injectMVisibilityProvider(
      HintDialog instance, OverlayVisibilityProvider mVisibilityProvider) {
    instance.mVisibilityProvider = mVisibilityProvider;
  }
}
