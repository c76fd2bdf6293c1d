/*
 * Diffable footer identified only by a uid, extending BaseUiModel.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class NLChildrenFooterUiModel extends BaseUiModel {
    private Object mUid;

    public NLChildrenFooterUiModel(Object uid) {
        mUid = uid;
    }

    /**
     * Sameness goes through equals, so two footers match exactly when their uids are equal under
     * Objects.equals, and the getClass check rejects any item that is not a footer.
     */
    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    /**
     * Contents always match because the uid is the only state and it has already decided identity.
     */
    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NLChildrenFooterUiModel model = (NLChildrenFooterUiModel) o;
        return Objects.equals(mUid, model.mUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUid);
    }
}
