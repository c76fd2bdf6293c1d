/*
 * Pairs a parent InfoItemModel with a flat list of child items, only one level deep, unlike a tree
 * node. Equality and hash code are built from both fields and treat null as equal to null.
 */
package com.zalvinia.modules.corelib.domain.info.model;

import java.util.List;

public class InfoWithChildrenModel {
    private InfoItemModel mParent;
    private List<InfoItemModel> mChildren;

    public InfoWithChildrenModel(InfoItemModel parent, List<InfoItemModel> children) {
        mParent = parent;
        mChildren = children;
    }

    public InfoItemModel getParent() {
        return mParent;
    }

    public List<InfoItemModel> getChildren() {
        return mChildren;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final InfoWithChildrenModel that = (InfoWithChildrenModel) o;

        if (mParent != null ? !mParent.equals(that.mParent) : that.mParent != null)
            return false;
        return mChildren != null ? mChildren.equals(that.mChildren) : that.mChildren == null;

    }

    @Override
    public int hashCode() {
        int result = mParent != null ? mParent.hashCode() : 0;
        // Uses the 31-multiplier mix; with a null children list that term is 0, so the hash is 31
        // times the parent's hash.
        result = 31 * result + (mChildren != null ? mChildren.hashCode() : 0);
        return result;
    }
}
