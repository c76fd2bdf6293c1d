/*
 * The mapper has no dependencies, so one shared factory instance serves every create call; get and
 * newInstance still build a new mapper each time.
 */
package com.zalvinia.modules.attachmentslib.data;

import dagger.internal.Factory;

public final class AttachmentModelMapper_Factory implements Factory<AttachmentModelMapper> {
  private static final AttachmentModelMapper_Factory INSTANCE = new AttachmentModelMapper_Factory();

  @Override
  public AttachmentModelMapper get() {
    return new AttachmentModelMapper();
  }

  public static AttachmentModelMapper_Factory create() {
    return INSTANCE;
  }

  public static AttachmentModelMapper newInstance() {
    return new AttachmentModelMapper();
  }
}
