/*
 * Bundles the put, get and delete resolvers for AdvTimeDto. UserDataStorageImpl registers this
 * mapping so StorIO can convert that class.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class AdvTimeDtoSQLiteTypeMapping extends SQLiteTypeMapping<AdvTimeDto> {
    public AdvTimeDtoSQLiteTypeMapping() {
        super(new AdvTimeDtoStorIOSQLitePutResolver(), new AdvTimeDtoStorIOSQLiteGetResolver(), new AdvTimeDtoStorIOSQLiteDeleteResolver());
    }
}
