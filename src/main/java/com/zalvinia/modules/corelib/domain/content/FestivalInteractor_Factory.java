/*
 * Builds FestivalInteractor instances for the injection graph, obtaining the ContentRepository
 * from its Provider each time get() is called, so each call yields a new interactor.
 */
package com.zalvinia.modules.corelib.domain.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FestivalInteractor_Factory implements Factory<FestivalInteractor> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public FestivalInteractor_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public FestivalInteractor get() {
    return new FestivalInteractor(contentRepositoryProvider.get());
  }

  public static FestivalInteractor_Factory create(Provider<ContentRepository> contentRepositoryProvider) {
    return new FestivalInteractor_Factory(contentRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository. It is in the same package, so
   * it can reach the package-private constructor.
   */
  public static FestivalInteractor newInstance(ContentRepository contentRepository) {
    return new FestivalInteractor(contentRepository);
  }
}
