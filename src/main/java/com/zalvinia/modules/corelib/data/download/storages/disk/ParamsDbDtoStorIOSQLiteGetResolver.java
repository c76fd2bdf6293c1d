/*
 * Fills a ParamsDbDto from the current cursor row by column name; both columns must be present,
 * since a missing one gives index -1.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class ParamsDbDtoStorIOSQLiteGetResolver extends DefaultGetResolver<ParamsDbDto> {

    @Override
    public ParamsDbDto mapFromCursor(Cursor cursor) {
        ParamsDbDto paramsDbDto = new ParamsDbDto();

        paramsDbDto.url = cursor.getString(cursor.getColumnIndex(DbContract.Params.Columns.URL));
        paramsDbDto.fileName = cursor.getString(cursor.getColumnIndex(DbContract.Params.Columns.FILE_NAME));

        return paramsDbDto;
    }

}
