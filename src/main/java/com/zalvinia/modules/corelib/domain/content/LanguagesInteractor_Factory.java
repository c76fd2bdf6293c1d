/*
 * Creates LanguagesInteractor objects for the injection graph, reading the ContentRepository from
 * its Provider on every get(), so each call produces a separate interactor.
 */
package com.zalvinia.modules.corelib.domain.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesInteractor_Factory implements Factory<LanguagesInteractor> {
  private final Provider<ContentRepository> languageRepositoryProvider;

  public LanguagesInteractor_Factory(Provider<ContentRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public LanguagesInteractor get() {
    return new LanguagesInteractor(languageRepositoryProvider.get());
  }

  public static LanguagesInteractor_Factory create(
      Provider<ContentRepository> languageRepositoryProvider) {
    return new LanguagesInteractor_Factory(languageRepositoryProvider);
  }

  /**
   * Builds an interactor directly from a repository the caller already holds, skipping the
   * Provider.
   */
  public static LanguagesInteractor newInstance(ContentRepository languageRepository) {
    return new LanguagesInteractor(languageRepository);
  }
}
