/*
 * Combines the put, get and delete resolvers for FavoriteCategoryDto into one StorIO type mapping,
 * which UserStorioSqliteProvider registers.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class FavoriteCategoryDtoSQLiteTypeMapping extends SQLiteTypeMapping<FavoriteCategoryDto> {
    public FavoriteCategoryDtoSQLiteTypeMapping() {
        super(new FavoriteCategoryDtoStorIOSQLitePutResolver(),
                new FavoriteCategoryDtoStorIOSQLiteGetResolver(),
                new FavoriteCategoryDtoStorIOSQLiteDeleteResolver());
    }
}
