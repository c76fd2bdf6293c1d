/*
 * Holds one row of the tags_modified table, with each field bound to a column through StorIO
 * annotations. The resolver classes in this package read and write the protected fields directly
 * rather than through the accessors. Each tag refers to itself, its parent and its root by string
 * keys, not numeric ids. equals and hashCode cover every field, the row id included, so two rows
 * with identical content but different ids are unequal.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "tags_modified")
public class TagModifiedEntity {

    /**
     * Boxed so it can hold null. The get resolver leaves it null when _id is NULL, and the put and
     * delete resolvers use it as their only filter value.
     */
    @StorIOSQLiteColumn(name = "_id", key = true)
    protected Long mId;

    @StorIOSQLiteColumn(name = "tag_key")
    protected String mKey;

    @StorIOSQLiteColumn(name = "parent_key")
    protected String mParentKey;

    @StorIOSQLiteColumn(name = "root_key")
    protected String mRootKey;

    @StorIOSQLiteColumn(name = "name")
    protected String mName;

    @StorIOSQLiteColumn(name = "description")
    protected String mDescription;

    /**
     * Primitive, so it is 0 until set and is always written as a number, never as NULL.
     */
    @StorIOSQLiteColumn(name = "icon_id")
    protected long mIcon;

    /**
     * Primitive like mIcon: it defaults to 0 and is always stored as a number.
     */
    @StorIOSQLiteColumn(name = "sort_order")
    protected int mOrder;

    @StorIOSQLiteColumn(name = "plain_name")
    protected String mPlainName;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public String getParentKey() {
        return mParentKey;
    }

    public void setParentKey(String parentKey) {
        this.mParentKey = parentKey;
    }

    public String getRootKey() {
        return mRootKey;
    }

    public void setRootKey(String rootKey) {
        this.mRootKey = rootKey;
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

    public String getPlainName() {
        return mPlainName;
    }

    public void setPlainName(String plainName) {
        this.mPlainName = plainName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TagModifiedEntity entity = (TagModifiedEntity) o;

        if (mIcon != entity.mIcon) return false;
        if (mOrder != entity.mOrder) return false;
        if (mId != null ? !mId.equals(entity.mId) : entity.mId != null) return false;
        if (mKey != null ? !mKey.equals(entity.mKey) : entity.mKey != null) return false;
        if (mParentKey != null ? !mParentKey.equals(entity.mParentKey) : entity.mParentKey != null)
            return false;
        if (mRootKey != null ? !mRootKey.equals(entity.mRootKey) : entity.mRootKey != null)
            return false;
        if (mName != null ? !mName.equals(entity.mName) : entity.mName != null) return false;
        if (mDescription != null ? !mDescription.equals(entity.mDescription) : entity.mDescription != null)
            return false;
        return mPlainName != null ? mPlainName.equals(entity.mPlainName) : entity.mPlainName == null;
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields that equals checks, using the multiplier 31, so equal
        // instances always hash alike; a null field contributes 0.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mKey != null ? mKey.hashCode() : 0);
        result = 31 * result + (mParentKey != null ? mParentKey.hashCode() : 0);
        result = 31 * result + (mRootKey != null ? mRootKey.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        // Folds the long into an int by XORing its high and low 32 bits. For example, mIcon = 1L
        // << 32 gives 0x1_0000_0001, which casts to 1.
        result = 31 * result + (int) (mIcon ^ (mIcon >>> 32));
        result = 31 * result + mOrder;
        result = 31 * result + (mPlainName != null ? mPlainName.hashCode() : 0);
        return result;
    }
}
