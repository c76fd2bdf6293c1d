/*
 * Bundles the put, get and delete resolvers for PoiCategoryOriginEntity into one StorIO type
 * mapping, so StorIO operations on that type go through them.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class PoiCategoryOriginEntitySQLiteTypeMapping extends SQLiteTypeMapping<PoiCategoryOriginEntity> {

    public PoiCategoryOriginEntitySQLiteTypeMapping() {
        super(
                new PoiCategoryOriginEntityStorIOSQLitePutResolver(),
                new PoiCategoryOriginEntityStorIOSQLiteGetResolver(),
                new PoiCategoryOriginEntityStorIOSQLiteDeleteResolver()
        );
    }

}
