package com.zalvinia.modules.attachmentslib.di.components;

/**
 * The attachment part of the activity component; attachments need no activity-scoped injection.
 */
public interface AttachmentActivityComponent {
}
