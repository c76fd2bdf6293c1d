/*
 * Sends RecyclerView work to binders by item type. Each view type number maps to one binder, and
 * getItemViewType picks the first binder that accepts an item. Creating and binding a holder then
 * go to that binder, so binders must be added before the adapter asks for types.
 */
package com.zalvinia.bernwelcome.presentation.common.recycler.multi;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class MultiTypeManager {

    private SparseArray<MultiTypeViewBinder> mBinderArray = new SparseArray<>();

    /**
     * A second binder added under the same type replaces the first.
     */
    public void addBinder(int type, MultiTypeViewBinder<?, ?> binder) {
        mBinderArray.put(type, binder);
    }

    /**
     * SparseArray keeps its keys sorted, so the scan runs in ascending type order and the lowest
     * accepting type wins; e.g. binders at 2 and 5 that both accept an item give 2.
     */
    public final int getItemViewType(@NonNull DiffEntity item) {
        int size = mBinderArray.size();
        for (int i = 0; i < size; i++) {
            if (mBinderArray.valueAt(i).isValidModel(item)) {
                return mBinderArray.keyAt(i);
            }
        }

        // An item that no binder accepts gets no type and throws instead.
        throw new RuntimeException("unknown type " + item.getClass().getName());
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MultiTypeViewBinder binder = mBinderArray.get(viewType);
        if (binder == null) {
            throw new RuntimeException("unknown view type " + viewType);
        }
        return binder.onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull DiffEntity item) {
        // The type is found again from the item rather than from the holder, so the scan is
        // repeated on every bind.
        mBinderArray.get(getItemViewType(item)).onBindViewHolder(holder, item);
    }
}
