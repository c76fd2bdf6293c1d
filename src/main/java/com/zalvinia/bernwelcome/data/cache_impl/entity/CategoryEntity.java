/*
 * Holds one row of the categories table, with each field bound to a column by StorIO annotations.
 * The get resolver fills the fields from a cursor, and the put and delete resolvers read them
 * back. All three reach the protected fields directly from the same package. The id and parent id
 * are boxed Longs so that a missing value can be carried as null, while the other numeric columns
 * use primitives.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "categories")
public class CategoryEntity {

    /**
     * Primary key matched by the update and delete where clauses; null while unset or when read
     * from a NULL _id column.
     */
    @StorIOSQLiteColumn(name = "_id", key = true)
    protected Long mId;
    /**
     * Stays null when the stored parent_id is NULL, because the get resolver checks isNull before
     * reading it.
     */
    @StorIOSQLiteColumn(name = "parent_id")
    protected Long mParentId;
    @StorIOSQLiteColumn(name = "_key")
    protected String mKey;
    @StorIOSQLiteColumn(name = "type")
    protected int type;
    @StorIOSQLiteColumn(name = "title")
    protected String mTitle;
    @StorIOSQLiteColumn(name = "description")
    protected String mDescription;
    @StorIOSQLiteColumn(name = "icon_id")
    protected long mIconId;
    @StorIOSQLiteColumn(name = "_order")
    protected int mOrder;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getParentId() {
        return mParentId;
    }

    public void setParentId(Long parentId) {
        mParentId = parentId;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public long getIconId() {
        return mIconId;
    }

    public void setIconId(long iconId) {
        mIconId = iconId;
    }

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int order) {
        mOrder = order;
    }
}
