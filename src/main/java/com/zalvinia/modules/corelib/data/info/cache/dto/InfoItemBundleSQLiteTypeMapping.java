/*
 * Groups the put, get and delete resolvers for InfoItemBundle so StorIO can store, load and remove
 * it in the bundle table through a single registration.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class InfoItemBundleSQLiteTypeMapping extends SQLiteTypeMapping<InfoItemBundle> {
    public InfoItemBundleSQLiteTypeMapping() {
        super(new InfoItemBundleStorIOSQLitePutResolver(),
                new InfoItemBundleStorIOSQLiteGetResolver(),
                new InfoItemBundleStorIOSQLiteDeleteResolver());
    }
}
