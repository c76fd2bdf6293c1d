/*
 * Resolves the AttachmentRepository the graph exposes. It combines the current Optional of the
 * @Custom repository with a Lazy over the default provider. The module's
 * provideAttachmentRepository then picks between them. create wires the factory, get gathers both
 * inputs per call, and the static helper performs the null-checked module call.
 */
package com.zalvinia.modules.attachmentslib.di.modules;

import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentApplicationModule_ProvideAttachmentRepositoryFactory implements Factory<AttachmentRepository> {
  private final AttachmentApplicationModule module;

  private final Provider<Optional<AttachmentRepository>> customOptProvider;

  /**
   * Fallback repository source, wrapped in DoubleCheck.lazy before use.
   */
  private final Provider<AttachmentRepository> defaultLazyProvider;

  public AttachmentApplicationModule_ProvideAttachmentRepositoryFactory(
      AttachmentApplicationModule module,
      Provider<Optional<AttachmentRepository>> customOptProvider,
      Provider<AttachmentRepository> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public AttachmentRepository get() {
    // The Optional is read fresh and a new memoizing Lazy is made each time. For example, with no
    // custom binding the module receives Optional.absent() and returns the default the Lazy
    // yields.
    return provideAttachmentRepository(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static AttachmentApplicationModule_ProvideAttachmentRepositoryFactory create(
      AttachmentApplicationModule module,
      Provider<Optional<AttachmentRepository>> customOptProvider,
      Provider<AttachmentRepository> defaultLazyProvider) {
    return new AttachmentApplicationModule_ProvideAttachmentRepositoryFactory(module, customOptProvider, defaultLazyProvider);
  }

  public static AttachmentRepository provideAttachmentRepository(AttachmentApplicationModule instance,
      Optional<AttachmentRepository> customOpt, Lazy<AttachmentRepository> defaultLazy) {
    // Turns a null result into a NullPointerException with this message, so callers of get never
    // see null.
    return Preconditions.checkNotNull(instance.provideAttachmentRepository(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
