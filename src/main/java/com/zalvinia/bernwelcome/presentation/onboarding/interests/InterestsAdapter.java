/*
 * RecyclerView adapter that shows each interest category as a checkable text tile and reports taps
 * back to a listener. Item lists go through a diff wrapper bound to this adapter, which holds the
 * current items and serves the count and position lookups. Binding sets the title and the check
 * state, and attaches a click handler that passes the category key and the tile's checked state to
 * the listener.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffListWrapper;
import com.zalvinia.bernwelcome.presentation.common.widget.CheckableTextView;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.model.CategoryUiModel;

import java.util.List;

public class InterestsAdapter extends RecyclerView.Adapter<InterestsAdapter.ViewHolder> {

    /**
     * Owns the item list, and every read in this adapter goes through it.
     */
    private DiffListWrapper mData = new DiffListWrapper(this);
    private Listener mListener;

    public InterestsAdapter(Listener listener) {
        this.mListener = listener;
    }

    public void setData(List<CategoryUiModel> categoryUiModels) {
        mData.setData(categoryUiModels);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The wrapper returns items untyped, so this cast assumes that only CategoryUiModel
        // instances were passed to setData.
        CategoryUiModel model = (CategoryUiModel) mData.get(position);
        holder.titleTv.setText(model.title());
        holder.titleTv.setChecked(model.isSelected());
        // The checked state is read from the view when the click fires, not from the model
        // captured at bind time.
        holder.itemView.setOnClickListener(view -> mListener.onCategoryChanged(model.key(), ((CheckableTextView) view).isChecked()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CheckableTextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The inflated item layout's root must itself be a CheckableTextView, or this cast
            // fails.
            this.titleTv = (CheckableTextView) itemView;
        }
    }

    public interface Listener {
        void onCategoryChanged(final String key, final boolean checked);
    }
}
