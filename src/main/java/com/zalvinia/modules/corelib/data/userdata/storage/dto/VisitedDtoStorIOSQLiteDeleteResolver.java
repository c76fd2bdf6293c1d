/*
 * Turns a VisitedDto into a delete of the visited_items row whose _id equals its mId.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class VisitedDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<VisitedDto> {
  @NonNull
  @Override
  public DeleteQuery mapToDeleteQuery(@NonNull VisitedDto object) {
    // Only the key decides which row goes; the item type, item id and timestamp of the object play
    // no part in the query.
    return DeleteQuery.builder()
        .table("visited_items")
        .where("_id = ?")
        .whereArgs(object.mId)
        .build();
  }
}
