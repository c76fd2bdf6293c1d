/*
 * Maps one row of a query that joins infoItems with the bundle table: the parent resolver fills
 * every info item field, then the json column, when the cursor has it, is stored on the item as
 * its bundle.
 */
package com.zalvinia.modules.corelib.data.info.cache.db;

import android.database.Cursor;

import com.zalvinia.modules.corelib.data.info.cache.dto.InfoItem;
import com.zalvinia.modules.corelib.data.info.cache.dto.InfoItemStorIOSQLiteGetResolver;
import com.zalvinia.modules.corelib.utils.Logging;

public class InfoItemWithBundleGetResolver extends InfoItemStorIOSQLiteGetResolver {

    private static final String TAG = "InfoItemWithBundle-GET";

    @Override
    public InfoItem mapFromCursor(final Cursor cursor) {
        InfoItem infoItem = super.mapFromCursor(cursor);
        int jsonIndex = cursor.getColumnIndex(InfoItemStorioDbContract.Bundle.Columns.JSON);

        // getColumnIndex returns -1 when the cursor has no json column, as for a query on
        // infoItems alone; the item is then returned without a bundle and an error is logged.
        if (jsonIndex > -1) {
            infoItem.setBundle(cursor.getString(jsonIndex));
        } else {
            Logging.e(TAG, "Can't load info item bundle! Check your sql query, probably is not joined with bundle table");
        }

        return infoItem;
    }
}
