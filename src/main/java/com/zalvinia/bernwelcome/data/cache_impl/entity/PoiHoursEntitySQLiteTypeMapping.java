/*
 * Bundles the three PoiHoursEntity resolvers into one StorIO type mapping, so every put, get and
 * delete of this type goes through the poi_hours_items logic here.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class PoiHoursEntitySQLiteTypeMapping extends SQLiteTypeMapping<PoiHoursEntity> {
    public PoiHoursEntitySQLiteTypeMapping() {
        super(new PoiHoursEntityStorIOSQLitePutResolver(),
                new PoiHoursEntityStorIOSQLiteGetResolver(),
                new PoiHoursEntityStorIOSQLiteDeleteResolver());
    }
}
