/*
 * Maps RecyclerView view types to fixed item heights. add() records a dimension resource for each
 * type. get() resolves that resource to pixels the first time it is asked for and caches the
 * result per type. Later calls for the same type skip the resource lookup.
 */
package com.zalvinia.bernwelcome.presentation.common;

import android.util.SparseIntArray;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemHeightProvider {

    /**
     * View type to dimension resource id, filled by add().
     */
    private SparseIntArray mResByTypeMap = new SparseIntArray();
    /**
     * View type to resolved pixel size; -1 from get() means not resolved yet.
     */
    private SparseIntArray mValueByTypeMap = new SparseIntArray();

    public void add(int type, @DimenRes int res) {
        mResByTypeMap.put(type, res);
    }

    public int get(int type, @NonNull RecyclerView recyclerView) {
        int size = mValueByTypeMap.get(type, -1);
        if (size < 0) {
            // A type never passed to add() resolves with resource id 0, so add() must be called
            // for every type before get().
            int sizeRes = mResByTypeMap.get(type, 0);
            size = recyclerView.getContext().getResources().getDimensionPixelOffset(sizeRes);
            size = size == 0 ? 0 : size;
            mValueByTypeMap.put(type, size);
        }
        return size;
    }
}
