/*
 * Holds one row of the tags_origin table, with each field bound to a column through StorIO
 * annotations and read or written directly by this package's resolvers. Unlike the tags_modified
 * row, it points to its parent by a numeric parent_id and has no root key or plain name. It does
 * not override equals or hashCode, so instances compare by identity.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "tags_origin")
public class TagOriginEntity {

    @StorIOSQLiteColumn(name = "_id", key = true)
    protected Long mId;

    /**
     * Boxed so a NULL parent_id survives a round trip: the get resolver leaves it null, and the
     * put resolver passes it on unchanged.
     */
    @StorIOSQLiteColumn(name = "parent_id")
    protected Long mParentId;

    @StorIOSQLiteColumn(name = "tag_key")
    protected String mKey;

    @StorIOSQLiteColumn(name = "name")
    protected String mName;

    @StorIOSQLiteColumn(name = "description")
    protected String mDescription;

    /**
     * mIcon and mOrder are primitives, so they default to 0 and are always written as numbers.
     */
    @StorIOSQLiteColumn(name = "icon_id")
    protected long mIcon;

    @StorIOSQLiteColumn(name = "sort_order")
    protected int mOrder;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public Long getParentId() {
        return mParentId;
    }

    public void setParentId(Long parentId) {
        this.mParentId = parentId;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public long getIcon() {
        return mIcon;
    }

    public void setIcon(long icon) {
        this.mIcon = icon;
    }

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int order) {
        this.mOrder = order;
    }

}
