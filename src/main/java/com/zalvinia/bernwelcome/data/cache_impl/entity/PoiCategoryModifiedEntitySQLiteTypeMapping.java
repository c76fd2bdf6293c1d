/*
 * Bundles the put, get and delete resolvers for PoiCategoryModifiedEntity into one StorIO type
 * mapping, so StorIO operations on that type go through them.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class PoiCategoryModifiedEntitySQLiteTypeMapping extends SQLiteTypeMapping<PoiCategoryModifiedEntity> {

    public PoiCategoryModifiedEntitySQLiteTypeMapping() {
        super(
                new PoiCategoryModifiedEntityStorIOSQLitePutResolver(),
                new PoiCategoryModifiedEntityStorIOSQLiteGetResolver(),
                new PoiCategoryModifiedEntityStorIOSQLiteDeleteResolver()
        );
    }

}
