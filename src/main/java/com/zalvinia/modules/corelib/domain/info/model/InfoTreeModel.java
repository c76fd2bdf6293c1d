/*
 * Holds one InfoItemModel together with a list of child InfoTreeModel nodes, so instances nest
 * into a tree of any depth. Equality and hashing compare the value and the whole child list, which
 * recurses down every subtree.
 */
package com.zalvinia.modules.corelib.domain.info.model;

import java.util.List;

public class InfoTreeModel {
    private InfoItemModel mValue;
    private List<InfoTreeModel> mChildNodes;

    public InfoTreeModel(InfoItemModel value, List<InfoTreeModel> childNodes) {
        mValue = value;
        mChildNodes = childNodes;
    }

    public InfoItemModel getValue() {
        return mValue;
    }

    public List<InfoTreeModel> getChildNodes() {
        return mChildNodes;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final InfoTreeModel that = (InfoTreeModel) o;

        // Null-aware comparison: two null values count as equal, so nodes without a value can
        // still equal each other.
        if (mValue != null ? !mValue.equals(that.mValue) : that.mValue != null) return false;
        return mChildNodes != null ? mChildNodes.equals(that.mChildNodes) : that.mChildNodes == null;

    }

    @Override
    public int hashCode() {
        int result = mValue != null ? mValue.hashCode() : 0;
        result = 31 * result + (mChildNodes != null ? mChildNodes.hashCode() : 0);
        return result;
    }
}
