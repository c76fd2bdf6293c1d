/*
 * Holds one row of the visited_items table: a key, an item type string, an item id and a
 * timestamp, all as nullable boxed values. StorIO maps fields to columns through the annotations.
 * The resolver classes in the same package read and write the protected fields directly, which is
 * why the fields are not private. Equality and hashing compare all four fields, so two rows for
 * the same item with different keys or timestamps are not equal.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

import java.util.Objects;

@StorIOSQLiteType(table = "visited_items")
public class VisitedDto {

    /**
     * _id is the key column, and both the update and delete resolvers match rows on it alone.
     */
    @StorIOSQLiteColumn(name = "_id", key = true)
    protected Long mId;
    @StorIOSQLiteColumn(name = "itemType")
    protected String mModelType;
    @StorIOSQLiteColumn(name = "itemId")
    protected Long mModelId;
    @StorIOSQLiteColumn(name = "timestamp")
    protected Long mTimestamp;


    public VisitedDto() {
    }

    public VisitedDto(Long id, String modelType, Long mModelId, Long mTimestamp) {
        this.mId = id;
        this.mModelType = modelType;
        this.mModelId = mModelId;
        this.mTimestamp = mTimestamp;
    }

    public Long getId() {
        return mId;
    }

    public String getModelType() {
        return mModelType;
    }

    public Long getModelId() {
        return mModelId;
    }

    public Long getTimestamp() {
        return mTimestamp;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisitedDto visitedDto = (VisitedDto) o;
        return Objects.equals(mId, visitedDto.mId) &&
                Objects.equals(mModelType, visitedDto.mModelType) &&
                Objects.equals(mModelId, visitedDto.mModelId) &&
                Objects.equals(mTimestamp, visitedDto.mTimestamp);
    }

    @Override
    public int hashCode() {

        return Objects.hash(mId, mModelType, mModelId, mTimestamp);
    }
}
