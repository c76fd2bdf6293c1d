/*
 * Maps AttachmentDto to the insert query, update query and column values that StorIO needs for
 * put. DefaultPutResolver looks for an existing row using the update query's where clause, then
 * either updates that row or inserts a new one.
 */
package com.zalvinia.modules.attachmentslib.data.cache.dto;

import android.content.ContentValues;

import com.zalvinia.modules.attachmentslib.data.cache.db.AttachmentDbContract;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class AttachmentDtoStorIOSQLitePutResolver extends DefaultPutResolver<AttachmentDto> {

    @Override
    public InsertQuery mapToInsertQuery(AttachmentDto object) {
        // Only the table is given here; the inserted values, including _id, come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(AttachmentDbContract.Attachments.TABLE_NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(AttachmentDto object) {
        // Matches the existing row by _id, the same key the delete resolver uses.
        return UpdateQuery.builder()
                .table(AttachmentDbContract.Attachments.TABLE_NAME)
                .where(AttachmentDbContract.Attachments.Columns._ID + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(AttachmentDto object) {
        // The initial capacity of 10 matches the ten columns put below.
        ContentValues contentValues = new ContentValues(10);

        // _id is written explicitly so rows keep the ids from the sync data, which later deletes
        // match on.
        contentValues.put(AttachmentDbContract.Attachments.Columns._ID, object.id);
        contentValues.put(AttachmentDbContract.Attachments.Columns.ENTITY_ID, object.entityId);
        contentValues.put(AttachmentDbContract.Attachments.Columns.ENTITY_TYPE, object.entityType);
        contentValues.put(AttachmentDbContract.Attachments.Columns.COPYRIGHT, object.copyright);
        contentValues.put(AttachmentDbContract.Attachments.Columns.MIME_TYPE, object.mimeType);
        // A Boolean reaches SQLite as 1 or 0, which the get resolver reads back; a null preload is
        // stored as NULL.
        contentValues.put(AttachmentDbContract.Attachments.Columns.PRELOAD, object.preload);
        contentValues.put(AttachmentDbContract.Attachments.Columns.FILE_SIZE, object.fileSize);
        contentValues.put(AttachmentDbContract.Attachments.Columns.URL, object.url);
        contentValues.put(AttachmentDbContract.Attachments.Columns.SORT_ORDER, object.order);
        contentValues.put(AttachmentDbContract.Attachments.Columns.TITLE, object.title);

        return contentValues;
    }
}
