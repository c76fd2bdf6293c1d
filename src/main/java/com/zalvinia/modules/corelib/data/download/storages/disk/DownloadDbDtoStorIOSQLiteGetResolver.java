/*
 * Fills a DownloadDbDto from the cursor's current row, looking up each column by name so column
 * order in the result does not matter, and sets the DTO fields directly.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class DownloadDbDtoStorIOSQLiteGetResolver extends DefaultGetResolver<DownloadDbDto> {

    @Override
    public DownloadDbDto mapFromCursor(Cursor cursor) {
        DownloadDbDto downloadDbDto = new DownloadDbDto();

        // Every Downloads column must be in the cursor, because getColumnIndex returns -1 for an
        // absent one and that index is then passed straight to the getter.
        downloadDbDto.url = cursor.getString(cursor.getColumnIndex(DbContract.Downloads.Columns.URL));
        downloadDbDto.state = cursor.getString(cursor.getColumnIndex(DbContract.Downloads.Columns.STATE));
        downloadDbDto.filePath = cursor.getString(cursor.getColumnIndex(DbContract.Downloads.Columns.FILE_PATH));
        downloadDbDto.throwable = cursor.getString(cursor.getColumnIndex(DbContract.Downloads.Columns.THROWABLE));
        downloadDbDto.total = cursor.getLong(cursor.getColumnIndex(DbContract.Downloads.Columns.TOTAL));
        downloadDbDto.received = cursor.getLong(cursor.getColumnIndex(DbContract.Downloads.Columns.RECEIVED));
        downloadDbDto.timestamp = cursor.getLong(cursor.getColumnIndex(DbContract.Downloads.Columns.TIMESTAMP));

        return downloadDbDto;
    }

}
