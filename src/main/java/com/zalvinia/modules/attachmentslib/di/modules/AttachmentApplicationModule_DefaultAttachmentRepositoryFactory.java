/*
 * Builds the @Default AttachmentRepository from an AttachmentRepositoryImpl and the module's
 * defaultAttachmentRepository method. The static create stores the module and the implementation's
 * provider. Each get fetches a fresh implementation from that provider, and the static
 * defaultAttachmentRepository runs the module method. The helper is static so the same
 * null-checked call can be made without a factory instance.
 */
package com.zalvinia.modules.attachmentslib.di.modules;

import com.zalvinia.modules.attachmentslib.data.AttachmentRepositoryImpl;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentApplicationModule_DefaultAttachmentRepositoryFactory implements Factory<AttachmentRepository> {
  private final AttachmentApplicationModule module;

  private final Provider<AttachmentRepositoryImpl> attachmentRepositoryProvider;

  public AttachmentApplicationModule_DefaultAttachmentRepositoryFactory(
      AttachmentApplicationModule module,
      Provider<AttachmentRepositoryImpl> attachmentRepositoryProvider) {
    this.module = module;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public AttachmentRepository get() {
    // Each call reaches the provider anew; the module method just returns what it receives, so the
    // result is exactly that provider's instance.
    return defaultAttachmentRepository(module, attachmentRepositoryProvider.get());
  }

  public static AttachmentApplicationModule_DefaultAttachmentRepositoryFactory create(
      AttachmentApplicationModule module,
      Provider<AttachmentRepositoryImpl> attachmentRepositoryProvider) {
    return new AttachmentApplicationModule_DefaultAttachmentRepositoryFactory(module, attachmentRepositoryProvider);
  }

  public static AttachmentRepository defaultAttachmentRepository(AttachmentApplicationModule instance,
      AttachmentRepositoryImpl attachmentRepository) {
    // Guards the module's non-nullable contract: a null return fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.defaultAttachmentRepository(attachmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
