/*
 * Bundles the put, get and delete resolvers for CategorySizeEntity into one StorIO type mapping,
 * so StorIO operations on that type go through them.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class CategorySizeEntitySQLiteTypeMapping extends SQLiteTypeMapping<CategorySizeEntity> {

    public CategorySizeEntitySQLiteTypeMapping() {
        super(
                new CategorySizeEntityStorIOSQLitePutResolver(),
                new CategorySizeEntityStorIOSQLiteGetResolver(),
                new CategorySizeEntityStorIOSQLiteDeleteResolver()
        );
    }

}
