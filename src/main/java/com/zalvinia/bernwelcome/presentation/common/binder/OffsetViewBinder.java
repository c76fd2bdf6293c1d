package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.OffsetUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

/**
 * Spacer row. Its size comes only from item_offset, and the model carries no data.
 */
public class OffsetViewBinder implements MultiTypeViewBinder<OffsetViewBinder.ViewHolder, OffsetUiModel> {

	@Override
	public boolean isValidModel(Object model) {
		return model instanceof OffsetUiModel;
	}

	@Override
	public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		View itemView = inflater.inflate(R.layout.item_offset, parent, false);
		return new ViewHolder(itemView);
	}

	/**
	 * Nothing to bind; the spacer looks the same for every model.
	 */
	@Override
	public void onBindViewHolder(ViewHolder holder, OffsetUiModel model) {
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}
}
