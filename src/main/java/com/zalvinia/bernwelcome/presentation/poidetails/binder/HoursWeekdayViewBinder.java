/*
 * Binder for one day of the opening hours: it shows the weekday name and the hours text, and when
 * the model has no hours it shows the closed string in scarlet instead.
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
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursWeekdayItemUiModel;

public class HoursWeekdayViewBinder implements MultiTypeViewBinder<HoursWeekdayViewBinder.ViewHolder, HoursWeekdayItemUiModel> {

    @Override
    public boolean isValidModel(Object uiModel) {
        return uiModel instanceof HoursWeekdayItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_hours_weekday, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HoursWeekdayItemUiModel uiModel) {
        // Set Content
        holder.dayTv.setText(uiModel.getWeekday());

        // Null hours means the place is closed that day; this one null check drives both the text
        // and the colour below.
        String hours = uiModel.getHours();

        // With hours "09:00-18:00" the row shows that text in greyish_brown; with null it shows
        // the localized closed string in scarlet.
        holder.hoursTv.setText(hours != null ?
            hours :
            holder.itemView.getResources().getString(R.string.POI_DETAIL_OPENING_HOURS_CLOSED));

        holder.hoursTv.setTextColor(holder.itemView.getResources().getColor(
            hours != null ? R.color.greyish_brown : R.color.scarlet));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView dayTv;
        TextView hoursTv;

        public ViewHolder(View itemView) {
            super(itemView);

            // Both views are found once per holder; if these ids are absent from
            // item_hours_weekday, the fields stay null.
            dayTv = itemView.findViewById(R.id.item_hours_weekday_day_tv);
            hoursTv = itemView.findViewById(R.id.item_hours_weekday_hours_tv);
        }

    }
}
