package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract.FavoriteCategories;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * Row of favorite_categories. A new row has a null mId, so SQLite gives it the next _id.
 */
@StorIOSQLiteType(table = FavoriteCategories.TABLE_NAME)
public class FavoriteCategoryDto {
    @StorIOSQLiteColumn(key = true, name = FavoriteCategories.Columns._ID)
    Long mId;

    @StorIOSQLiteColumn(name = FavoriteCategories.Columns.KEY)
    String mKey;

    public FavoriteCategoryDto() {
    }

    public FavoriteCategoryDto(String key) {
        mKey = key;
    }

    public Long getId() {
        return mId;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }
}
