/*
 * Bundles the put, get and delete resolvers for CategoryEntity into one StorIO type mapping, so
 * StorIO operations on that type go through them.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class CategoryEntitySQLiteTypeMapping extends SQLiteTypeMapping<CategoryEntity> {

    public CategoryEntitySQLiteTypeMapping() {
        super(
                new CategoryEntityStorIOSQLitePutResolver(),
                new CategoryEntityStorIOSQLiteGetResolver(),
                new CategoryEntityStorIOSQLiteDeleteResolver()
        );
    }

}
