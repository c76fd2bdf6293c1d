/*
 * Maps integer view types to page binders and routes title, create and bind calls for a model to
 * the binder that accepts it. The type of a model is found anew on each call by asking the binders
 * in turn.
 */
package com.zalvinia.bernwelcome.presentation.common.pager.multitype;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class PagerMultiTypeManager {

    private SparseArray<PagerMultiTypeViewBinder> mBinderArray = new SparseArray<>();

    protected void addBinder(int type, PagerMultiTypeViewBinder binder) {
        // A second binder for the same type replaces the first.
        mBinderArray.put(type, binder);
    }

    public final int getItemViewType(@NonNull Object model) {
        // SparseArray iterates in ascending key order, so when several binders accept the same
        // model, the lowest type key wins.
        int size = mBinderArray.size();
        for (int i = 0; i < size; i++) {
            PagerMultiTypeViewBinder binder = mBinderArray.valueAt(i);

            if (binder.isValidModel(model)) {
                return mBinderArray.keyAt(i);
            }
        }

        // A model no binder accepts is an error here rather than a fallback page.
        throw new RuntimeException("unknown type " + model.getClass().getName());
    }

    public CharSequence onTitleRequested(@NonNull Object model) {
        return getViewBinder(getItemViewType(model)).onTitleRequested(model);
    }

    public final PagerMultiTypeViewHolder onCreateViewHolder(ViewGroup parent, Object model) {
        PagerMultiTypeViewBinder viewBinder = getViewBinder(getItemViewType(model));

        PagerMultiTypeViewHolder holder = viewBinder.onCreateViewHolder(
                LayoutInflater.from(parent.getContext()), parent
        );

        // A new holder is bound at once so the page appears with its model's content when the
        // adapter adds it.
        viewBinder.onBindViewHolder(holder, model);

        return holder;
    }

    public final void onBindViewHolder(PagerMultiTypeViewHolder holder, Object model) {
        getViewBinder(getItemViewType(model)).onBindViewHolder(holder, model);
    }

    private PagerMultiTypeViewBinder getViewBinder(int viewType) {
        return mBinderArray.get(viewType);
    }
}
