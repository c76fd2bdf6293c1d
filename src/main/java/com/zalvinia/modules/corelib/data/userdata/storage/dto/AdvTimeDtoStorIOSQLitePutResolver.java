/*
 * Tells StorIO how to write an AdvTimeDto: which table to insert into, which row an update
 * targets, and which column values to write. Both insert and update take their values from
 * mapToContentValues.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import android.content.ContentValues;

import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.AdvertisementTime;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class AdvTimeDtoStorIOSQLitePutResolver extends DefaultPutResolver<AdvTimeDto> {
    @Override
    public InsertQuery mapToInsertQuery(AdvTimeDto object) {
        return InsertQuery.builder()
            .table(AdvertisementTime.TABLE_NAME)
            .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(AdvTimeDto object) {
        // Only a DTO that carries a stored row id can match here; any other DTO is inserted as a
        // new row.
        return UpdateQuery.builder()
            .table(AdvertisementTime.TABLE_NAME)
            .where(AdvertisementTime.Columns._ID + " = ?")
            .whereArgs(object.mId)
            .build();
    }

    @Override
    public ContentValues mapToContentValues(AdvTimeDto object) {
        ContentValues contentValues = new ContentValues(3);

        // The row id is written too. A null id on insert lets SQLite assign a fresh AUTOINCREMENT
        // value.
        contentValues.put(AdvertisementTime.Columns._ID, object.mId);
        contentValues.put(AdvertisementTime.Columns.ADVERTISEMENT_ID, object.mAdvId);
        contentValues.put(AdvertisementTime.Columns.ADVERTISEMENT_TIMESTAMP, object.mTimestamp);
        return contentValues;
    }
}
