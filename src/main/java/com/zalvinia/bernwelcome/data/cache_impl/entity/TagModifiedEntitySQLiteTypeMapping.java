/*
 * Bundles the put, get and delete resolvers for TagModifiedEntity into one mapping that StorIO
 * SQLite can register for that type.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class TagModifiedEntitySQLiteTypeMapping extends SQLiteTypeMapping<TagModifiedEntity> {

    public TagModifiedEntitySQLiteTypeMapping() {
        super(new TagModifiedEntityStorIOSQLitePutResolver(),
                new TagModifiedEntityStorIOSQLiteGetResolver(),
                new TagModifiedEntityStorIOSQLiteDeleteResolver());
    }
}
