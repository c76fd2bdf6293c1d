/*
 * Maps a DownloadStateDto to a delete on downloads_state that matches its url. Since url is the
 * table's primary key, at most one row is removed, and the object's other fields are ignored.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class DownloadStateDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DownloadStateDto> {
    @Override
    public DeleteQuery mapToDeleteQuery(DownloadStateDto object) {
        return DeleteQuery.builder()
                .table(UserDbContract.DownloadsState.TABLE_NAME)
                .where(UserDbContract.DownloadsState.Columns.URL + " = ?")
                .whereArgs(object.url)
                .build();
    }
}
