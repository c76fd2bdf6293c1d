/*
 * Turns the current advertisement_times cursor row into an AdvTimeDto. Each column is looked up by
 * name, so the column order in the query does not matter.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import android.database.Cursor;

import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.AdvertisementTime;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class AdvTimeDtoStorIOSQLiteGetResolver extends DefaultGetResolver<AdvTimeDto> {
    @Override
    public AdvTimeDto mapFromCursor(Cursor cursor) {
        AdvTimeDto object = new AdvTimeDto();

        // Each column is read only when it is not SQL NULL, so a NULL stays a null Long instead of
        // becoming a number. For example, a row with a NULL timestamp gives getTimestamp() ==
        // null.
        if (!cursor.isNull(cursor.getColumnIndex(AdvertisementTime.Columns._ID))) {
            object.mId = cursor.getLong(cursor.getColumnIndex(AdvertisementTime.Columns._ID));
        }
        if (!cursor.isNull(cursor.getColumnIndex(AdvertisementTime.Columns.ADVERTISEMENT_ID))) {
            object.mAdvId = cursor.getLong(cursor.getColumnIndex(AdvertisementTime.Columns.ADVERTISEMENT_ID));
        }
        if (!cursor.isNull(cursor.getColumnIndex(AdvertisementTime.Columns.ADVERTISEMENT_TIMESTAMP))) {
            object.mTimestamp = cursor.getLong(cursor.getColumnIndex(AdvertisementTime.Columns.ADVERTISEMENT_TIMESTAMP));
        }
        return object;
    }
}
