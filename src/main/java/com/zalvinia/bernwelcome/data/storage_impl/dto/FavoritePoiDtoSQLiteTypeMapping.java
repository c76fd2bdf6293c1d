/*
 * Combines the put, get and delete resolvers for FavoritePoiDto into one StorIO type mapping,
 * which UserStorioSqliteProvider registers.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class FavoritePoiDtoSQLiteTypeMapping extends SQLiteTypeMapping<FavoritePoiDto> {
    public FavoritePoiDtoSQLiteTypeMapping() {
        super(new FavoritePoiDtoStorIOSQLitePutResolver(),
                new FavoritePoiDtoStorIOSQLiteGetResolver(),
                new FavoritePoiDtoStorIOSQLiteDeleteResolver());
    }
}
