/*
 * Bundles the put, get and delete resolvers for download rows, so registering this one mapping
 * lets StorIO handle DownloadDbDto in all three operations.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class DownloadDbDtoSQLiteTypeMapping extends SQLiteTypeMapping<DownloadDbDto> {

    public DownloadDbDtoSQLiteTypeMapping() {
        super(new DownloadDbDtoStorIOSQLitePutResolver(),
                new DownloadDbDtoStorIOSQLiteGetResolver(),
                new DownloadDbDtoStorIOSQLiteDeleteResolver());
    }

}
