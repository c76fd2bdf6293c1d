/*
 * Combines the put, get and delete resolvers for SearchQueryDto into one StorIO type mapping,
 * which UserStorioSqliteProvider registers.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class SearchQueryDtoSQLiteTypeMapping extends SQLiteTypeMapping<SearchQueryDto> {
    public SearchQueryDtoSQLiteTypeMapping() {
        super(new SearchQueryDtoStorIOSQLitePutResolver(),
                new SearchQueryDtoStorIOSQLiteGetResolver(),
                new SearchQueryDtoStorIOSQLiteDeleteResolver());
    }
}
