/*
 * Builds a DownloadStateDto from the current cursor row by looking up each downloads_state column
 * by name. The query must include all six columns, because getColumnIndex returns -1 for a missing
 * column and reading at -1 throws. No other checks are made on the values.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.database.Cursor;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class DownloadStateDtoStorIOSQLiteGetResolver extends DefaultGetResolver<DownloadStateDto> {
    @Override
    public DownloadStateDto mapFromCursor(Cursor cursor) {
        DownloadStateDto object = new DownloadStateDto();

        object.url = cursor.getString(cursor.getColumnIndex(UserDbContract.DownloadsState.Columns.URL));
        object.filePath = cursor.getString(cursor.getColumnIndex(UserDbContract.DownloadsState.Columns.FILE_PATH)); // might be null
        object.state = cursor.getInt(cursor.getColumnIndex(UserDbContract.DownloadsState.Columns.STATE));
        object.total = cursor.getLong(cursor.getColumnIndex(UserDbContract.DownloadsState.Columns.TOTAL));
        object.received = cursor.getLong(cursor.getColumnIndex(UserDbContract.DownloadsState.Columns.RECEIVED));
        object.timestamp = cursor.getLong(cursor.getColumnIndex(UserDbContract.DownloadsState.Columns.TIMESTAMP));

        return object;
    }
}
