/*
 * Fills CoreLibraryGlideModule's mPreloadInteractor. injectMembers fetches an interactor from the
 * provider and hands it to the static injectMPreloadInteractor, which assigns the package-visible
 * field directly, so the module needs no setter and the field must not become private.
 */
package com.zalvinia.modules.corelib.presentation.services.image;

import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreLibraryGlideModule_MembersInjector implements MembersInjector<CoreLibraryGlideModule> {
  private final Provider<PreloadInteractor> mPreloadInteractorProvider;

  public CoreLibraryGlideModule_MembersInjector(
      Provider<PreloadInteractor> mPreloadInteractorProvider) {
    this.mPreloadInteractorProvider = mPreloadInteractorProvider;
  }

  public static MembersInjector<CoreLibraryGlideModule> create(
      Provider<PreloadInteractor> mPreloadInteractorProvider) {
    return new CoreLibraryGlideModule_MembersInjector(mPreloadInteractorProvider);
  }

  @Override
  public void injectMembers(CoreLibraryGlideModule instance) {
    // The provider is queried again on every injection; repeated calls get the same interactor
    // only if the binding is scoped.
    injectMPreloadInteractor(instance, mPreloadInteractorProvider.get());
  }

  public static void injectMPreloadInteractor(CoreLibraryGlideModule instance,
      PreloadInteractor mPreloadInteractor) {
    // Assigning directly leaves the existing value in place until this runs, so the module must
    // not read the field before injection.
    instance.mPreloadInteractor = mPreloadInteractor;
  }
}
