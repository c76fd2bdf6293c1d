/*
 * Keeps an adapter's items in step with each new list: setData copies the list and diffs it
 * against the held copy through DiffCallback, then sends only the resulting inserts, removals,
 * moves and changes to the adapter. For those updates to match the adapter's counts, the adapter
 * must read its items through get and size.
 */
package com.zalvinia.bernwelcome.presentation.common.recycler.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the item list of an adapter. Each new list is compared with the previous one through
 * {@link DiffEntity} and only the changes are sent to the adapter.
 */
public class DiffListWrapper<T extends DiffEntity> {

    /**
     * Receives every update computed in setData.
     */
    private final RecyclerView.Adapter<?> mAdapter;
    /**
     * Starts empty, so the first setData with three items reaches the adapter as one insertion of
     * three items at position 0.
     */
    private List<T> mData = new ArrayList<>();

    public DiffListWrapper(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
    }

    public void setData(List<T> data) {
        // A null list counts as empty, so it removes every shown item. The copy keeps later
        // changes to the caller's list out of the next diff.
        List<T> newData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(mData, newData));
        // The new list is stored before dispatching, so adapter callbacks made during dispatch
        // already read it through get and size.
        mData = newData;
        result.dispatchUpdatesTo(mAdapter);
    }

    public T get(int position) {
        return mData.get(position);
    }

    public int size() {
        return mData.size();
    }

    /**
     * Compares two lists of entities by their own identity and content checks.
     */
    public static class DiffCallback extends DiffUtil.Callback {

        private final List<? extends DiffEntity> mOldList;
        private final List<? extends DiffEntity> mNewList;

        public DiffCallback(@NonNull List<? extends DiffEntity> oldList,
                            @NonNull List<? extends DiffEntity> newList) {
            mOldList = oldList;
            mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            return mOldList.size();
        }

        @Override
        public int getNewListSize() {
            return mNewList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // The old item decides the match, with the new item as the argument.
            return mOldList.get(oldItemPosition).areItemsTheSame(mNewList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // DiffUtil asks this only for pairs that the item check has matched.
            return mOldList.get(oldItemPosition).areContentsTheSame(mNewList.get(newItemPosition));
        }
    }
}
