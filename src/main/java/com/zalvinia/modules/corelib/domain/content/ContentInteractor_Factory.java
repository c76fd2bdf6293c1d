/*
 * Creates ContentInteractor instances for the injection graph, drawing the ContentRepository from
 * its Provider on each get(), so every call yields a separate interactor.
 */
package com.zalvinia.modules.corelib.domain.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentInteractor_Factory implements Factory<ContentInteractor> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public ContentInteractor_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ContentInteractor get() {
    return new ContentInteractor(contentRepositoryProvider.get());
  }

  public static ContentInteractor_Factory create(Provider<ContentRepository> contentRepositoryProvider) {
    return new ContentInteractor_Factory(contentRepositoryProvider);
  }

  /**
   * Builds an interactor directly from a repository the caller already has, with no Provider
   * involved.
   */
  public static ContentInteractor newInstance(ContentRepository contentRepository) {
    return new ContentInteractor(contentRepository);
  }
}
