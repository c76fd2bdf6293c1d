/*
 * Tells StorIO how to write a DownloadDbDto. StorIO's default put checks for a row matching the
 * update query's url clause, then either updates that row or inserts a new one. Both paths use the
 * same content values, so a put always leaves exactly one row per url.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class DownloadDbDtoStorIOSQLitePutResolver extends DefaultPutResolver<DownloadDbDto> {

    @Override
    public InsertQuery mapToInsertQuery(DownloadDbDto object) {
        return InsertQuery.builder()
                .table(DbContract.Downloads.TABLE_NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(DownloadDbDto object) {
        return UpdateQuery.builder()
                .table(DbContract.Downloads.TABLE_NAME)
                .where(DbContract.Downloads.Columns.URL + " = ?")
                .whereArgs(object.url)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(DownloadDbDto object) {
        // Capacity 7 matches the seven downloads columns. url is included so that an insert sets
        // the primary key.
        ContentValues contentValues = new ContentValues(7);

        contentValues.put(DbContract.Downloads.Columns.URL, object.url);
        contentValues.put(DbContract.Downloads.Columns.STATE, object.state);
        contentValues.put(DbContract.Downloads.Columns.FILE_PATH, object.filePath);
        contentValues.put(DbContract.Downloads.Columns.THROWABLE, object.throwable);
        contentValues.put(DbContract.Downloads.Columns.TOTAL, object.total);
        contentValues.put(DbContract.Downloads.Columns.RECEIVED, object.received);
        contentValues.put(DbContract.Downloads.Columns.TIMESTAMP, object.timestamp);

        return contentValues;
    }

}
