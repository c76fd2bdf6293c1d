/*
 * Builds a VisitedDto from the cursor's current row, looking each column up by name.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class VisitedDtoStorIOSQLiteGetResolver extends DefaultGetResolver<VisitedDto> {
  @NonNull
  @Override
  public VisitedDto mapFromCursor(@NonNull Cursor cursor) {
    VisitedDto object = new VisitedDto();

    // Each numeric column is checked with isNull before getLong, so a SQL NULL leaves the boxed
    // field null rather than taking whatever getLong yields for it.
    if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
      object.mId = cursor.getLong(cursor.getColumnIndex("_id"));
    }

    // Every column must be in the query's projection, since getColumnIndex gives -1 for a name it
    // cannot find.
    object.mModelType = cursor.getString(cursor.getColumnIndex("itemType"));

    if (!cursor.isNull(cursor.getColumnIndex("itemId"))) {
      object.mModelId = cursor.getLong(cursor.getColumnIndex("itemId"));
    }

    if (!cursor.isNull(cursor.getColumnIndex("timestamp"))) {
      object.mTimestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));

    }

    return object;
  }
}
