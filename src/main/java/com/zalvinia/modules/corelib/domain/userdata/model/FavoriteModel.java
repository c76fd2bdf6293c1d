/*
 * Value holder for one favorite, naming a model by type and id with a favorite value and a linked
 * info item id. The fields are set only in the constructor and have no setters.
 */
package com.zalvinia.modules.corelib.domain.userdata.model;

import java.util.Objects;

public class FavoriteModel {

    private String mModelType;
    private Long mModelId;
    private Long mFavoriteValue;
    private Long mLinkedInfoItemId;

    public FavoriteModel(String modelType, Long modelId, Long favoriteValue,
                         Long linkedInfoItemId) {
        mModelType = modelType;
        mModelId = modelId;
        mFavoriteValue = favoriteValue;
        mLinkedInfoItemId = linkedInfoItemId;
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
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // FavoriteModel.
        if (o == null || getClass() != o.getClass()) return false;
        FavoriteModel mModel = (FavoriteModel) o;
        // All four fields take part in the comparison and any of them may be null; Objects.equals
        // treats two nulls as equal.
        return Objects.equals(mModelType, mModel.mModelType)
                && Objects.equals(mModelId, mModel.mModelId)
                && Objects.equals(mFavoriteValue, mModel.mFavoriteValue)
                && Objects.equals(mLinkedInfoItemId, mModel.mLinkedInfoItemId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances always get the same
        // hash.
        return Objects.hash(mModelType, mModelId, mFavoriteValue, mLinkedInfoItemId);
    }
}
