/*
 * Diffable header keyed only by a uid, implementing DiffEntity directly rather than through
 * BaseUiModel.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class NLChildrenHeaderUiModel implements DiffEntity {
    private Object mUid;

    public NLChildrenHeaderUiModel(Object uid) {
        mUid = uid;
    }

    /**
     * Two headers are the same item exactly when their uids are equal, with null matching null; an
     * item of any other class with the same uid fails the getClass check.
     */
    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    /**
     * Always true, because once identity holds no other field is left to differ.
     */
    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NLChildrenHeaderUiModel model = (NLChildrenHeaderUiModel) o;
        return Objects.equals(mUid, model.mUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUid);
    }
}
