/*
 * Diffable wrapper that groups a list of diffable models under an arbitrary uid, both set once in
 * the constructor. Identity is the uid, and contents are the uid plus the whole list.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;
import java.util.Objects;

public class EventPagerUiModel implements DiffEntity {

    private Object mUid;
    private List<DiffEntity> mModelList;

    public EventPagerUiModel(Object uid, List<DiffEntity> modelList) {
        mUid = uid;
        mModelList = modelList;
    }

    /**
     * A null uid matches another null uid through Objects.equals.
     */
    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof EventPagerUiModel
                && Objects.equals(getUid(), ((EventPagerUiModel) oldItem).getUid());
    }

    /**
     * List.equals compares the nested models pairwise and in order using their own equals, not
     * areContentsTheSame, so one changed child or a reordering marks the pager as changed.
     */
    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    public Object getUid() {
        return mUid;
    }

    public List<DiffEntity> getModelList() {
        return mModelList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventPagerUiModel model = (EventPagerUiModel) o;
        return Objects.equals(mUid, model.mUid) && Objects.equals(mModelList, model.mModelList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUid, mModelList);
    }
}
