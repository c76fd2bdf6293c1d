/*
 * Dagger factory that builds AttachmentCacheNodeImpl from a Context provider. get() and
 * newInstance both call the constructor directly, so each call creates a new node; singleton
 * scoping is left to the component that uses this factory.
 */
package com.zalvinia.modules.attachmentslib.data.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentCacheNodeImpl_Factory implements Factory<AttachmentCacheNodeImpl> {
  private final Provider<Context> contextProvider;

  public AttachmentCacheNodeImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentCacheNodeImpl get() {
    return new AttachmentCacheNodeImpl(contextProvider.get());
  }

  public static AttachmentCacheNodeImpl_Factory create(Provider<Context> contextProvider) {
    return new AttachmentCacheNodeImpl_Factory(contextProvider);
  }

  public static AttachmentCacheNodeImpl newInstance(Context context) {
    return new AttachmentCacheNodeImpl(context);
  }
}
