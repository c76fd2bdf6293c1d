/*
 * Bundles the put, get and delete resolvers so StorIO can store, read and delete AppUpdate rows in
 * the app_update table.
 */
package com.zalvinia.modules.corelib.data.app_update.cache.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class AppUpdateSQLiteTypeMapping extends SQLiteTypeMapping<AppUpdate> {
    public AppUpdateSQLiteTypeMapping() {
        super(new AppUpdateStorIOSQLitePutResolver(),
                new AppUpdateStorIOSQLiteGetResolver(),
                new AppUpdateStorIOSQLiteDeleteResolver());
    }
}
