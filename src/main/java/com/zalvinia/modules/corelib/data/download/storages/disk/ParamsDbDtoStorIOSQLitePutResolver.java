/*
 * Tells StorIO how to write a ParamsDbDto. The default put checks for a row with the same url,
 * then updates it or inserts a new one, using the same two values either way.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class ParamsDbDtoStorIOSQLitePutResolver extends DefaultPutResolver<ParamsDbDto> {

    @Override
    public InsertQuery mapToInsertQuery(ParamsDbDto object) {
        return InsertQuery.builder()
                .table(DbContract.Params.TABLE_NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(ParamsDbDto object) {
        return UpdateQuery.builder()
                .table(DbContract.Params.TABLE_NAME)
                .where(DbContract.Params.Columns.URL + " = ?")
                .whereArgs(object.url)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(ParamsDbDto object) {
        // Capacity 2 matches the two params columns; url is written too so an insert sets the
        // primary key.
        ContentValues contentValues = new ContentValues(2);

        contentValues.put(DbContract.Params.Columns.URL, object.url);
        contentValues.put(DbContract.Params.Columns.FILE_NAME, object.fileName);

        return contentValues;
    }

}
