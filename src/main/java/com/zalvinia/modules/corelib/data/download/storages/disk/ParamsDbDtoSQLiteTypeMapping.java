/*
 * Bundles the put, get and delete resolvers for params rows, so one registration lets StorIO
 * handle ParamsDbDto in all three operations.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class ParamsDbDtoSQLiteTypeMapping extends SQLiteTypeMapping<ParamsDbDto> {

    public ParamsDbDtoSQLiteTypeMapping() {
        super(new ParamsDbDtoStorIOSQLitePutResolver(),
                new ParamsDbDtoStorIOSQLiteGetResolver(),
                new ParamsDbDtoStorIOSQLiteDeleteResolver());
    }

}
