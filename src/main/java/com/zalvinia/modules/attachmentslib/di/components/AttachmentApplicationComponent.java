/*
 * Declares the accessors through which other code gets the attachment repository and the
 * attachment cache.
 */
package com.zalvinia.modules.attachmentslib.di.components;

import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCache;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;

public interface AttachmentApplicationComponent {

    AttachmentRepository provideAttachmentRepository();

    AttachmentCache provideAttachmentCache();
}
