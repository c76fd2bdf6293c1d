/*
 * Holds one favorites row: row id, model type, model id, a favorite value and a linked info item
 * id. The resolvers in this package read and fill the protected fields directly, and the
 * annotations name each field's column. Model type and model id together identify a favorite,
 * because the table keeps one row per pair and removeFavorite deletes by that pair.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.Favorite;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

import java.util.Objects;

@StorIOSQLiteType(table = Favorite.TABLE_NAME)
public class FavoriteDto {
    @StorIOSQLiteColumn(key = true, name = Favorite.Columns._ID)
    protected Long mId;

    @StorIOSQLiteColumn(name = Favorite.Columns.MODEL_TYPE)
    protected String mModelType;

    @StorIOSQLiteColumn(name = Favorite.Columns.MODEL_ID)
    protected Long mModelId;

    @StorIOSQLiteColumn(name = Favorite.Columns.FAVORITE_VALUE)
    protected Long mFavoriteValue;

    @StorIOSQLiteColumn(name = Favorite.Columns.LINKED_INFO_ITEM_ID)
    protected Long mLinkedInfoItemId;

    @SuppressWarnings("WeakerAccess")
    public FavoriteDto() {
    }

    /**
     * Pass a null id for a favorite that is not yet stored; SQLite then assigns one on insert.
     */
    public FavoriteDto(Long id, String modelType, Long modelId, Long favoriteValue, Long linkedInfoItemId) {
        mId = id;
        mModelType = modelType;
        mModelId = modelId;
        mFavoriteValue = favoriteValue;
        mLinkedInfoItemId = linkedInfoItemId;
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

    public Long getFavoriteValue() {
        return mFavoriteValue;
    }

    public Long getLinkedInfoItemId() {
        return mLinkedInfoItemId;
    }

    @Override
    public boolean equals(Object o) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;
        FavoriteDto that = (FavoriteDto) o;
        return Objects.equals(mId, that.mId) &&
                Objects.equals(mModelType, that.mModelType) &&
                Objects.equals(mModelId, that.mModelId) &&
                Objects.equals(mFavoriteValue, that.mFavoriteValue) &&
                Objects.equals(mLinkedInfoItemId, that.mLinkedInfoItemId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mModelType, mModelId, mFavoriteValue, mLinkedInfoItemId);
    }
}
