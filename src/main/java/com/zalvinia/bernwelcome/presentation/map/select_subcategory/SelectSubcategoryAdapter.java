/*
 * Recycler adapter for the subcategory list. Rows live in a DiffListWrapper that is given this
 * adapter at construction, and updateSubcategories hands each new list to that wrapper. Each row
 * shows the title and a count badge that is hidden when empty, and reports its subcategory key to
 * the widget listener when tapped.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffListWrapper;

import java.util.List;

public class SelectSubcategoryAdapter extends RecyclerView.Adapter<SelectSubcategoryAdapter.ViewHolder> {

    private DiffListWrapper mSubcategories;
    private SelectSubcategoryWidget.Listener mListener;

    SelectSubcategoryAdapter() {
        // The wrapper gets this adapter so that it can notify it itself; the item count and
        // binding both read from the wrapper.
        mSubcategories = new DiffListWrapper(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subcategory_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubcategoryUiModel model = (SubcategoryUiModel) mSubcategories.get(position);

        holder.title.setText(model.getTitle());

        if(TextUtils.isEmpty(model.getBadge())) {
            holder.numberOfEntries.setVisibility(View.GONE);
        } else {
            holder.numberOfEntries.setText(model.getBadge());
            holder.numberOfEntries.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(v -> {
            if(mListener != null) {
                mListener.onSubcategoryKeySelected(model.getSubcategoryKey());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSubcategories.size();
    }

    /**
     * Passes the list to the wrapper's setData; no notify call is made here.
     */
    public void updateSubcategories(List<SubcategoryUiModel> subcategoryUiModels) {
        mSubcategories.setData(subcategoryUiModels);
    }

    /**
     * Can be set after rows are bound, since the click handlers read mListener only when tapped.
     */
    public void setListener(SelectSubcategoryWidget.Listener listener) {
        mListener = listener;
    }

    /**
     * Caches the two text views so binding does not look them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView numberOfEntries;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.subcategory_title);
            this.numberOfEntries = itemView.findViewById(R.id.subcategory_number_of_entries);
        }
    }

}
