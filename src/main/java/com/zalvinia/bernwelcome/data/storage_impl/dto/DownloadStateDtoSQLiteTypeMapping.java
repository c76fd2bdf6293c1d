/*
 * Combines the put, get and delete resolvers for DownloadStateDto into one StorIO type mapping,
 * which UserStorioSqliteProvider registers.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class DownloadStateDtoSQLiteTypeMapping extends SQLiteTypeMapping<DownloadStateDto> {
    public DownloadStateDtoSQLiteTypeMapping() {
        super(new DownloadStateDtoStorIOSQLitePutResolver(),
                new DownloadStateDtoStorIOSQLiteGetResolver(),
                new DownloadStateDtoStorIOSQLiteDeleteResolver());
    }
}
