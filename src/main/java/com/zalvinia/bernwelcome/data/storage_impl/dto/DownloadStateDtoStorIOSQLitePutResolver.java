/*
 * StorIO put for DownloadStateDto. DefaultPutResolver looks for a row matching the where clause of
 * mapToUpdateQuery; it updates that row if found and otherwise inserts one. Both paths write the
 * values from mapToContentValues.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.content.ContentValues;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class DownloadStateDtoStorIOSQLitePutResolver extends DefaultPutResolver<DownloadStateDto> {
    @Override
    public InsertQuery mapToInsertQuery(DownloadStateDto object) {
        return InsertQuery.builder()
                .table(UserDbContract.DownloadsState.TABLE_NAME)
                .build();
    }

    /**
     * Matching on url makes a put overwrite the single state row for that URL, in line with url
     * being the primary key.
     */
    @Override
    public UpdateQuery mapToUpdateQuery(DownloadStateDto object) {
        return UpdateQuery.builder()
                .table(UserDbContract.DownloadsState.TABLE_NAME)
                .where(UserDbContract.DownloadsState.Columns.URL + " = ?")
                .whereArgs(object.url)
                .build();
    }

    /**
     * All six columns are written on every put, using whatever the object holds. A DTO that never
     * had totals set therefore replaces earlier stored totals with its own field values.
     */
    @Override
    public ContentValues mapToContentValues(DownloadStateDto object) {
        // The initial capacity of 6 matches the number of columns written below.
        ContentValues contentValues = new ContentValues(6);

        contentValues.put(UserDbContract.DownloadsState.Columns.URL, object.url);
        contentValues.put(UserDbContract.DownloadsState.Columns.FILE_PATH, object.filePath);
        contentValues.put(UserDbContract.DownloadsState.Columns.STATE, object.state);
        contentValues.put(UserDbContract.DownloadsState.Columns.TOTAL, object.total);
        contentValues.put(UserDbContract.DownloadsState.Columns.RECEIVED, object.received);
        contentValues.put(UserDbContract.DownloadsState.Columns.TIMESTAMP, object.timestamp);

        return contentValues;
    }
}
