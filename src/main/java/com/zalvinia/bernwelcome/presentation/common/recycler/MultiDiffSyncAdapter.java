/*
 * Mixes view types and updates by diff: subclasses register one binder per type, and a
 * MultiTypeManager picks each item's view type and creates and binds its holders. Holders that
 * implement LifecycleEntity are reported to a LifecycleManager on creation, attach and detach, and
 * that manager follows a host Lifecycle from registerLifecycle until unregisterLifecycle.
 */
package com.zalvinia.bernwelcome.presentation.common.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffListWrapper;
import com.zalvinia.bernwelcome.presentation.common.recycler.lifecycle.LifecycleEntity;
import com.zalvinia.bernwelcome.presentation.common.recycler.lifecycle.LifecycleManager;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeManager;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every setData is compared with the previous list through {@link DiffEntity}, and only the changes
 * are sent to the RecyclerView; view types and binding come from binders registered per type.
 */
public class MultiDiffSyncAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the first setData diffs against nothing and dispatches only insertions.
     */
    private List<? extends DiffEntity> mData = Collections.emptyList();
    private final MultiTypeManager mMultiTypeManager = new MultiTypeManager();
    private final LifecycleManager mLifecycleManager = new LifecycleManager();

    public void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(mLifecycleManager);
    }

    public void unregisterLifecycle(Lifecycle lifecycle) {
        lifecycle.removeObserver(mLifecycleManager);
    }

    protected void addBinder(int type, MultiTypeViewBinder<?, ?> binder) {
        mMultiTypeManager.addBinder(type, binder);
    }

    /**
     * Returns the adapter's own copy, not the list last passed to setData.
     */
    public List<? extends DiffEntity> getData() {
        return mData;
    }

    /**
     * A null list counts as empty: setData(null) after three items dispatches three removals.
     */
    public void setData(List<? extends DiffEntity> data) {
        // A copy is kept, so later changes to the caller's list can't break the next diff.
        List<? extends DiffEntity> newData = data == null
                ? Collections.<DiffEntity>emptyList() : new ArrayList<>(data);
        // DiffUtil.calculateDiff runs synchronously on the calling thread, so large lists cost
        // time there.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new DiffListWrapper.DiffCallback(mData, newData));
        // Swapped before dispatching, because the notify calls can make the RecyclerView read
        // getItemCount and bind against the new list.
        mData = newData;
        result.dispatchUpdatesTo(this);
    }

    public DiffEntity getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends on the item rather than its position, through MultiTypeManager.
        return mMultiTypeManager.getItemViewType(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = mMultiTypeManager.onCreateViewHolder(parent, viewType);
        // Only holders implementing LifecycleEntity are tracked; others never reach the lifecycle
        // manager.
        if (holder instanceof LifecycleEntity) {
            mLifecycleManager.onHolderCreated((LifecycleEntity) holder);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mMultiTypeManager.onBindViewHolder(holder, getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Attach and detach are forwarded so the manager knows which tracked holders are attached
        // to the window.
        if (holder instanceof LifecycleEntity) {
            mLifecycleManager.onHolderAttached((LifecycleEntity) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof LifecycleEntity) {
            mLifecycleManager.onHolderDetached((LifecycleEntity) holder);
        }
    }
}
