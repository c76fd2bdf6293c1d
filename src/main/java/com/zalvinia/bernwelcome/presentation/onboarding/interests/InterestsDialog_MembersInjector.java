/*
 * Fills the interests dialog's three injected fields from their providers. injectMembers asks each
 * provider for one value, in the order presenter, tracking handler, visibility provider, and
 * writes each into the matching field. The static inject methods let a caller set a single field
 * on its own. Because the fields are assigned directly, they must stay visible to this package.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import com.zalvinia.bernwelcome.presentation.common.overlay.OverlayVisibilityProvider;
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestsDialog_MembersInjector implements MembersInjector<InterestsDialog> {
  private final Provider<InterestsPresenter> mPresenterProvider;

  private final Provider<TrackingScreenHandler> mTrackingHandlerProvider;

  /**
   * Holds the provider of OverlayVisibilityProvider values, even though the field name drops the
   * Provider suffix that the other two fields carry.
   */
  private final Provider<OverlayVisibilityProvider> mVisibilityProvider;

  public InterestsDialog_MembersInjector(
      Provider<InterestsPresenter> mPresenterProvider,
      Provider<TrackingScreenHandler> mTrackingHandlerProvider,
      Provider<OverlayVisibilityProvider> mVisibilityProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackingHandlerProvider = mTrackingHandlerProvider;
    this.mVisibilityProvider = mVisibilityProvider;
  }

  public static MembersInjector<InterestsDialog> create(
      Provider<InterestsPresenter> mPresenterProvider,
      Provider<TrackingScreenHandler> mTrackingHandlerProvider,
      Provider<OverlayVisibilityProvider> mVisibilityProvider) {
    return new InterestsDialog_MembersInjector(
        mPresenterProvider, mTrackingHandlerProvider, mVisibilityProvider);
  }

  @Override
  public void injectMembers(InterestsDialog instance) {
    // Each call queries all three providers again, so injecting the same dialog twice may give it
    // new instances, depending on each provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackingHandler(instance, mTrackingHandlerProvider.get());
    injectMVisibilityProvider(instance, mVisibilityProvider.get());
  }

  public static void injectMPresenter(
      InterestsDialog instance, InterestsPresenter mPresenter) {
    // Overwrites whatever presenter the dialog already held, without detaching it.
    instance.mPresenter = mPresenter;
  }

  public static void injectMTrackingHandler(
      InterestsDialog instance, TrackingScreenHandler mTrackingHandler) {
    instance.mTrackingHandler = mTrackingHandler;
  }

  public static void injectMVisibilityProvider(
      InterestsDialog instance, OverlayVisibilityProvider mVisibilityProvider) {
    instance.mVisibilityProvider = mVisibilityProvider;
  }
}
