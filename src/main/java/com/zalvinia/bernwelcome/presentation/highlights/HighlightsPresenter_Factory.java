/*
 * Builds HighlightsPresenter for Dagger from six providers, one per constructor argument. get()
 * asks each provider for a value on every call and passes the values to newInstance in constructor
 * order, so every call yields a new presenter. create only wraps the providers into a factory, and
 * newInstance builds a presenter from ready instances without any providers.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import com.zalvinia.bernwelcome.domain.interactor.DownloadInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.HighlightsInteractor;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Building the presenter through newInstance works with its package-private constructor only
 * because this class sits in the same package.
 */
public final class HighlightsPresenter_Factory implements Factory<HighlightsPresenter> {
  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  private final Provider<HighlightsInteractor> highlightsInteractorProvider;

  private final Provider<DownloadInteractor> downloadInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  /**
   * Supplies the concrete HighlightsDelegateImpl, which matches the constructor's parameter type
   * rather than the EventDelegate type of the presenter's field.
   */
  private final Provider<HighlightsDelegateImpl> eventDelegateProvider;

  public HighlightsPresenter_Factory(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<HighlightsInteractor> highlightsInteractorProvider,
      Provider<DownloadInteractor> downloadInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<HighlightsDelegateImpl> eventDelegateProvider) {
    this.infoItemInteractorProvider = infoItemInteractorProvider;
    this.highlightsInteractorProvider = highlightsInteractorProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public HighlightsPresenter get() {
    // The argument order must match the HighlightsPresenter constructor; each argument has a
    // distinct type, so a wrong order does not compile.
    return newInstance(
        infoItemInteractorProvider.get(),
        highlightsInteractorProvider.get(),
        downloadInteractorProvider.get(),
        favoritesInteractorProvider.get(),
        imageUrlFormatterProvider.get(),
        eventDelegateProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static HighlightsPresenter_Factory create(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<HighlightsInteractor> highlightsInteractorProvider,
      Provider<DownloadInteractor> downloadInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<HighlightsDelegateImpl> eventDelegateProvider) {
    return new HighlightsPresenter_Factory(infoItemInteractorProvider, highlightsInteractorProvider, downloadInteractorProvider, favoritesInteractorProvider, imageUrlFormatterProvider, eventDelegateProvider);
  }

  public static HighlightsPresenter newInstance(InfoItemInteractor infoItemInteractor,
      HighlightsInteractor highlightsInteractor, DownloadInteractor downloadInteractor,
      FavoritesInteractor favoritesInteractor, ImageUrlFormatter imageUrlFormatter,
      HighlightsDelegateImpl eventDelegate) {
    return new HighlightsPresenter(infoItemInteractor, highlightsInteractor, downloadInteractor, favoritesInteractor, imageUrlFormatter, eventDelegate);
  }
}
