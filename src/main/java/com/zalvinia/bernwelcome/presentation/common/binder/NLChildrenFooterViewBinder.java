/*
 * Supplies the bottom wrapper row that closes a group of nested-list children. It only inflates
 * its layout; the model carries nothing to show, so binding does nothing and the holder keeps no
 * view references.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildrenFooterUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class NLChildrenFooterViewBinder implements MultiTypeViewBinder<NLChildrenFooterViewBinder.ViewHolder, NLChildrenFooterUiModel> {

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof NLChildrenFooterUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_nested_list_children_wrapper_bottom, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Nothing is read from the model, so every footer row looks the same and recycling needs no
     * reset.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, NLChildrenFooterUiModel model) {

    }

    /**
     * Package-private, so only code in this package can name the holder type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
