/*
 * Dagger factory for SponsorImagePreloadNode holding one provider for the sponsor interactor. Each
 * get reads that provider and builds a new node through newInstance, while create only wraps the
 * provider and builds nothing yet.
 */
package com.zalvinia.bernwelcome.presentation.common.preload;

import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorImagePreloadNode_Factory implements Factory<SponsorImagePreloadNode> {
  private final Provider<SponsorInteractor> sponsorInteractorProvider;

  public SponsorImagePreloadNode_Factory(Provider<SponsorInteractor> sponsorInteractorProvider) {
    this.sponsorInteractorProvider = sponsorInteractorProvider;
  }

  @Override
  public SponsorImagePreloadNode get() {
    // A new node on every call; any sharing depends on the provider's scope.
    return newInstance(sponsorInteractorProvider.get());
  }

  public static SponsorImagePreloadNode_Factory create(
      Provider<SponsorInteractor> sponsorInteractorProvider) {
    return new SponsorImagePreloadNode_Factory(sponsorInteractorProvider);
  }

  public static SponsorImagePreloadNode newInstance(SponsorInteractor sponsorInteractor) {
    return new SponsorImagePreloadNode(sponsorInteractor);
  }
}
