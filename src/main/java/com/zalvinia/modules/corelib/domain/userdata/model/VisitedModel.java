/*
 * Record of one visit to a model, holding its own id, the model's type and id, and a timestamp,
 * all set only in the constructor.
 */
package com.zalvinia.modules.corelib.domain.userdata.model;

import java.util.Objects;

public class VisitedModel {

    private Long mId;
    private String mModelType;
    private Long mModelId;
    private Long mTimestamp;

    public VisitedModel(Long id, String modelType, Long modelId,
                             Long timestamp) {
        mId = id;
        mModelType = modelType;
        mModelId = modelId;
        mTimestamp = timestamp;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisitedModel model = (VisitedModel) o;
        // Model type is not compared, so two visits that differ only in type are equal. hashCode
        // uses the same three fields, which keeps equal instances hashing alike.
        return Objects.equals(mId, model.mId)
                && Objects.equals(mModelId, model.mModelId)
                && Objects.equals(mTimestamp, model.mTimestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mModelId, mTimestamp);
    }
}
