/*
 * Tells StorIO's DefaultPutResolver how to write a VisitedDto to visited_items. The resolver
 * chooses between the update and insert queries built here, and both are fed the same
 * ContentValues.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class VisitedDtoStorIOSQLitePutResolver extends DefaultPutResolver<VisitedDto> {

  @NonNull
  @Override
  public InsertQuery mapToInsertQuery(@NonNull VisitedDto object) {
    return InsertQuery.builder()
        .table("visited_items")
        .build();
  }

  @NonNull
  @Override
  public UpdateQuery mapToUpdateQuery(@NonNull VisitedDto object) {
    // The update targets the row whose _id equals mId, so the key decides which existing row is
    // overwritten.
    return UpdateQuery.builder()
        .table("visited_items")
        .where("_id = ?")
        .whereArgs(object.mId)
        .build();
  }

  @NonNull
  @Override
  public ContentValues mapToContentValues(@NonNull VisitedDto object) {
    // A capacity of 4 matches the four columns put below.
    ContentValues contentValues = new ContentValues(4);

    // All four fields are written, including _id, so both insert and update carry the key along
    // with the data.
    contentValues.put("_id", object.mId);
    contentValues.put("itemType", object.mModelType);
    contentValues.put("itemId", object.mModelId);
    contentValues.put("timestamp", object.mTimestamp);

    return contentValues;
  }
}
