/*
 * Fills one weather header row of a multi-type RecyclerView list from a WeatherHeaderUiModel.
 * isValidModel routes matching items here, onCreateViewHolder inflates the row, and ViewHolder
 * looks up its child views once. onBindViewHolder then writes the title, date, icon and three
 * optional weather values, and any missing value shows as empty text.
 */
package com.zalvinia.bernwelcome.presentation.inspiration.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.inspiration.model.WeatherHeaderUiModel;
import com.bumptech.glide.Glide;

public class WeatherHeaderViewBinder implements MultiTypeViewBinder<WeatherHeaderViewBinder.ViewHolder, WeatherHeaderUiModel> {

    @Override
    public boolean isValidModel(Object item) {
        // Only WeatherHeaderUiModel items, or subclasses, are bound here; other list items go to
        // other binders.
        return item instanceof WeatherHeaderUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View view = inflater.inflate(R.layout.item_weather_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, WeatherHeaderUiModel item) {
        viewHolder.titleTv.setText(item.getTitle());
        viewHolder.dateTv.setText(item.getDate());

        Glide.with(viewHolder.itemView.getContext())
                .load(item.getWeatherIconUrl())
                .into(viewHolder.weatherIconIv);

        Integer temperature = item.getTemperature();
        // A null temperature gives empty text but leaves the view visible, unlike the two values
        // below; 21 renders as "21 °".
        viewHolder.temperatureTv.setText(temperature == null ? "" : String.format("%s °", temperature));

        Float sunshineHours = item.getSunshineHours();
        viewHolder.sunHoursTv.setText(sunshineHours == null ? "" : String.format("%sh", sunshineHours));
        // INVISIBLE rather than GONE keeps the row's layout space when the value is missing; 6.5
        // renders as "6.5h".
        viewHolder.sunHoursTv.setVisibility(sunshineHours == null ? View.INVISIBLE : View.VISIBLE);

        Integer rainProbability = item.getRainProbability();
        // "%%" is a literal percent sign, so 40 renders as "40%".
        viewHolder.rainProbabilityTv.setText(rainProbability == null ? "" : String.format("%s%%", rainProbability));
        viewHolder.rainProbabilityTv.setVisibility(rainProbability == null ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Holds the row's child views so a rebind does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView dateTv;
        ImageView weatherIconIv;
        TextView temperatureTv;
        TextView sunHoursTv;
        TextView rainProbabilityTv;

        public ViewHolder(View itemView) {
            super(itemView);

            titleTv = (TextView) itemView.findViewById(R.id.item_weather_header_title_tv);
            dateTv = (TextView) itemView.findViewById(R.id.item_weather_header_date_tv);
            weatherIconIv = (ImageView) itemView.findViewById(R.id.item_weather_header_icon_iv);
            temperatureTv = (TextView) itemView.findViewById(R.id.item_weather_header_temp_tv);
            sunHoursTv = (TextView) itemView.findViewById(R.id.item_weather_header_sun_tv);
            rainProbabilityTv = (TextView) itemView.findViewById(R.id.item_weather_header_rain_tv);
        }
    }
}
