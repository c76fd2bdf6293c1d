/*
 * Binder for opening-hours rows that hold free text: it accepts only HoursFreetextItemUiModel,
 * inflates item_hours_freetext, and on each bind puts the model's text into a single TextView.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursFreetextItemUiModel;

public class HoursFreetextViewBinder
    implements MultiTypeViewBinder<HoursFreetextViewBinder.ViewHolder, HoursFreetextItemUiModel> {

    @Override
    public boolean isValidModel(Object uiModel) {
        return uiModel instanceof HoursFreetextItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_hours_freetext, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Sets the text on every bind, overwriting whatever a reused holder showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HoursFreetextItemUiModel uiModel) {
        // Set Content
        holder.titleTv.setText(uiModel.getText());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once when the holder is created, so each bind only sets text.
         */
        TextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.item_hours_freetext_tv);
        }

    }
}
