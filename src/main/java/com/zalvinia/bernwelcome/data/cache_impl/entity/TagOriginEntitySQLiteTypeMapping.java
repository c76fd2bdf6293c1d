/*
 * Bundles the put, get and delete resolvers for TagOriginEntity into one mapping that StorIO
 * SQLite can register for that type.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class TagOriginEntitySQLiteTypeMapping extends SQLiteTypeMapping<TagOriginEntity> {

    public TagOriginEntitySQLiteTypeMapping() {
        super(new TagOriginEntityStorIOSQLitePutResolver(),
                new TagOriginEntityStorIOSQLiteGetResolver(),
                new TagOriginEntityStorIOSQLiteDeleteResolver());
    }
}
