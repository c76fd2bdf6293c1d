/*
 * Turns the current cursor row of the attachments table into a new AttachmentDto, looking up each
 * column by name.
 */
package com.zalvinia.modules.attachmentslib.data.cache.dto;

import android.database.Cursor;

import com.zalvinia.modules.attachmentslib.data.cache.db.AttachmentDbContract;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class AttachmentDtoStorIOSQLiteGetResolver extends DefaultGetResolver<AttachmentDto> {

  @Override
  public AttachmentDto mapFromCursor(Cursor cursor) {
    AttachmentDto typeMappedObject = new AttachmentDto();

        	// Numeric columns are read only when they are not NULL, so the boxed field stays null.
        	// The code does not rely on whatever getLong returns for a NULL column.
        	if (!cursor.isNull(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns._ID))) {
        		typeMappedObject.id = cursor.getLong(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns._ID));
        	}

        	if (!cursor.isNull(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.ENTITY_ID))) {
        		typeMappedObject.entityId = cursor.getLong(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.ENTITY_ID));
        	}

        	typeMappedObject.entityType = cursor.getString(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.ENTITY_TYPE));

        	typeMappedObject.copyright = cursor.getString(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.COPYRIGHT));

        	typeMappedObject.mimeType = cursor.getString(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.MIME_TYPE));

        	if (!cursor.isNull(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.PRELOAD))) {
        		// preload is stored as an integer, and only 1 gives true. For example, 0 or 2
        		// gives false, while NULL leaves the field null.
        		typeMappedObject.preload = cursor.getInt(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.PRELOAD)) == 1;
        	}

        	if (!cursor.isNull(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.FILE_SIZE))) {
        		typeMappedObject.fileSize = cursor.getLong(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.FILE_SIZE));
        	}

        	typeMappedObject.url = cursor.getString(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.URL));

        	if (!cursor.isNull(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.SORT_ORDER))) {
        		// The SORT_ORDER column fills the field named order.
        		typeMappedObject.order = cursor.getLong(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.SORT_ORDER));
        	}

        	typeMappedObject.title = cursor.getString(cursor.getColumnIndex(AttachmentDbContract.Attachments.Columns.TITLE));

    return typeMappedObject;
  }
}
