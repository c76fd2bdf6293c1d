/*
 * Maps an AttachmentDto to a delete of its own row, matched on _id.
 */
package com.zalvinia.modules.attachmentslib.data.cache.dto;

import com.zalvinia.modules.attachmentslib.data.cache.db.AttachmentDbContract;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class AttachmentDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AttachmentDto> {

  @Override
  public DeleteQuery mapToDeleteQuery(AttachmentDto object) {
    // The id is passed as a bound argument rather than written into the where text.
    return DeleteQuery.builder()
            .table(AttachmentDbContract.Attachments.TABLE_NAME)
        .where(AttachmentDbContract.Attachments.Columns._ID + " = ?")
        .whereArgs(object.id)
        .build();
  }
}
