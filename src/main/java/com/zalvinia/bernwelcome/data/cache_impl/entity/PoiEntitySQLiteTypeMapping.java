/*
 * Bundles the three PoiEntity resolvers into one StorIO type mapping, so put, get and delete for
 * PoiEntity all run through the pois-table logic in this package.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class PoiEntitySQLiteTypeMapping extends SQLiteTypeMapping<PoiEntity> {
    public PoiEntitySQLiteTypeMapping() {
        super(new PoiEntityStorIOSQLitePutResolver(),
                new PoiEntityStorIOSQLiteGetResolver(),
                new PoiEntityStorIOSQLiteDeleteResolver());
    }
}
