/*
 * Groups the put, get and delete resolvers for InfoItem so StorIO can map it to the infoItems
 * table through a single registration.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class InfoItemSQLiteTypeMapping extends SQLiteTypeMapping<InfoItem> {

    public InfoItemSQLiteTypeMapping() {
        super(new InfoItemStorIOSQLitePutResolver(),
                new InfoItemStorIOSQLiteGetResolver(),
                new InfoItemStorIOSQLiteDeleteResolver());
    }
}
