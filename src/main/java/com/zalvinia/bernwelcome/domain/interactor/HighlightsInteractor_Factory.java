/*
 * Dagger Factory for HighlightsInteractor. It keeps providers for the attachment repository and
 * the POI interactor, and each get() resolves them and calls the package-private constructor;
 * create and newInstance cover construction from providers and from ready instances.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightsInteractor_Factory implements Factory<HighlightsInteractor> {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<PoiInteractor> poiInteractorProvider;

  public HighlightsInteractor_Factory(Provider<AttachmentRepository> attachmentRepositoryProvider, Provider<PoiInteractor> poiInteractorProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.poiInteractorProvider = poiInteractorProvider;
  }

  @Override
  public HighlightsInteractor get() {
    // Resolves the providers in constructor argument order and returns a fresh interactor on every
    // call.
    return new HighlightsInteractor(attachmentRepositoryProvider.get(), poiInteractorProvider.get());
  }

  public static HighlightsInteractor_Factory create(Provider<AttachmentRepository> attachmentRepositoryProvider, Provider<PoiInteractor> poiInteractorProvider) {
    return new HighlightsInteractor_Factory(attachmentRepositoryProvider, poiInteractorProvider);
  }

  /**
   * Public route for code outside this package, which cannot call the constructor directly.
   */
  public static HighlightsInteractor newInstance(AttachmentRepository attachmentRepository, PoiInteractor poiInteractor) {
    return new HighlightsInteractor(attachmentRepository, poiInteractor);
  }
}
