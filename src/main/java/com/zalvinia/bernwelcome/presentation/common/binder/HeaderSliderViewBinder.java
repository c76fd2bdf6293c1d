/*
 * Turns a model holding a list of slider items into a row with a horizontal slider. Each holder
 * creates its own adapter with the binder's listener and attaches it to the slider widget once.
 * Each bind then passes the model's item list to that adapter and hides the slider when the list
 * is empty. Taps inside the slider reach the listener through the adapter's own listener contract.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.HeaderSliderUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.widget.slider.SliderAdapter;
import com.zalvinia.bernwelcome.presentation.common.widget.slider.SliderView;

public class HeaderSliderViewBinder implements MultiTypeViewBinder<HeaderSliderViewBinder.ViewHolder, HeaderSliderUiModel> {

    private Listener mListener;

    public HeaderSliderViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof HeaderSliderUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_header_slider, parent, false);
        return new ViewHolder(itemView, mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, HeaderSliderUiModel model) {
        // GONE also removes the slider's space, so an empty list leaves no blank strip; the
        // adapter still receives the empty list on the next line.
        holder.sliderView.setVisibility(model.getSliderItems().isEmpty() ? View.GONE : View.VISIBLE);
        holder.sliderAdapter.setData(model.getSliderItems());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        SliderView sliderView;
        SliderAdapter sliderAdapter;

        public ViewHolder(View itemView, Listener listener) {
            super(itemView);
            // One adapter per holder, created once and reused across binds; only its data changes
            // in onBindViewHolder.
            sliderAdapter = new SliderAdapter(listener);
            sliderView = itemView.findViewById(R.id.header_slider);
            sliderView.setAdapter(sliderAdapter);
        }
    }

    /**
     * Adds no methods of its own; implementers supply SliderAdapter.Listener's callbacks through
     * it.
     */
    public interface Listener extends SliderAdapter.Listener {}
}
