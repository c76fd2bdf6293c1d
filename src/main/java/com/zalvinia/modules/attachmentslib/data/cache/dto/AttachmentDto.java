/*
 * One row of the attachments table, filled either by Gson from sync JSON or by the get resolver
 * from a cursor, and written back by the put resolver. Fields are package-private so the resolvers
 * in this package can read and assign them directly, while outside code only has getters. Every
 * field uses a boxed type, so a missing JSON value or a NULL column stays null instead of becoming
 * zero or false.
 */
package com.zalvinia.modules.attachmentslib.data.cache.dto;

import com.zalvinia.modules.attachmentslib.data.cache.db.AttachmentDbContract;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * Data transfer object to be stored in the database.
 */
@StorIOSQLiteType(table = AttachmentDbContract.Attachments.TABLE_NAME)
public class AttachmentDto {


    /**
     * key = true marks _id as the column the put, update and delete resolvers match on.
     */
    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns._ID, key = true)
    Long id;

    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns.ENTITY_ID)
    Long entityId;

    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns.ENTITY_TYPE)
    String entityType;

    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns.COPYRIGHT)
    String copyright;

    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns.MIME_TYPE)
    String mimeType;

    /**
     * Stored as the integer 1 or 0, and read back as true only for 1.
     */
    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns.PRELOAD)
    Boolean preload;

    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns.FILE_SIZE)
    Long fileSize;

    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns.URL)
    String url;

    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns.SORT_ORDER)
    Long order;

    @StorIOSQLiteColumn(name = AttachmentDbContract.Attachments.Columns.TITLE)
    String title;

    public Long getId() {
        return id;
    }

    public Long getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }

    public String getCopyright() {
        return copyright;
    }

    public Boolean getPreload() {
        return preload;
    }

    public Long getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

}
