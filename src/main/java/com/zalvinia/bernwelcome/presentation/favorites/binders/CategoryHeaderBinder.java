/*
 * Renders category header rows in a multi-type RecyclerView list: isValidModel claims any
 * CategoryHeaderUiModel, onCreateViewHolder inflates item_category_header, and onBindViewHolder
 * copies the model's title into the holder's label.
 */
package com.zalvinia.bernwelcome.presentation.favorites.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.favorites.models.CategoryHeaderUiModel;

public class CategoryHeaderBinder implements MultiTypeViewBinder<CategoryHeaderBinder.ViewHolder, CategoryHeaderUiModel> {

    @Override
    public boolean isValidModel(Object o) {
        return o instanceof CategoryHeaderUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflater from attaching the row, since RecyclerView adds it
        // itself, while the parent still supplies the layout params.
        View itemView = inflater.inflate(R.layout.item_category_header, parent ,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, CategoryHeaderUiModel model) {
        viewHolder.bind(model);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the constructor, so rebinding a recycled holder only sets its text.
         */
        final TextView mTitleLbl;

        public ViewHolder(View itemView) {
            super(itemView);

            mTitleLbl = itemView.findViewById(R.id.favorites_category_header_title);
        }

        void bind(CategoryHeaderUiModel model) {
            mTitleLbl.setText(model.getTitle());
        }

    }

}
