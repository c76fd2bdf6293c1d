/*
 * Dagger factory that makes a new SponsorOverlayViewModel on each get() from the one sponsor
 * interactor its provider supplies; newInstance does the construction when the interactor is
 * already at hand.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.overlay;

import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorOverlayViewModel_Factory implements Factory<SponsorOverlayViewModel> {
  private final Provider<SponsorInteractor> sponsorInteractorProvider;

  public SponsorOverlayViewModel_Factory(
      Provider<SponsorInteractor> sponsorInteractorProvider) {
    this.sponsorInteractorProvider = sponsorInteractorProvider;
  }

  @Override
  public SponsorOverlayViewModel get() {
    // The interactor is requested again on each call, so whether overlay view models share one
    // interactor depends on how its provider is scoped.
    return newInstance(sponsorInteractorProvider.get());
  }

  public static SponsorOverlayViewModel_Factory create(
      Provider<SponsorInteractor> sponsorInteractorProvider) {
    return new SponsorOverlayViewModel_Factory(sponsorInteractorProvider);
  }

  public static SponsorOverlayViewModel newInstance(SponsorInteractor sponsorInteractor) {
    return new SponsorOverlayViewModel(sponsorInteractor);
  }
}
