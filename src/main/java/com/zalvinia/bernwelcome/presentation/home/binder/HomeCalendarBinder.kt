/*
 * Binds the event calendar row of the home list, which shows its entries in a slider. The view
 * holder creates one SliderAdapter and attaches it to the slider, and each bind only swaps that
 * adapter's data for the model's slider items. The binder's listener goes straight to
 * SliderAdapter, so slider events reach HomeCalendarBinder.Listener.
 */
package com.zalvinia.bernwelcome.presentation.home.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvinia.bernwelcome.databinding.ItemHomeEventcalendarBinding
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder
import com.zalvinia.bernwelcome.presentation.common.widget.slider.SliderAdapter
import com.zalvinia.bernwelcome.presentation.home.model.HomeCalendarUiModel

class HomeCalendarBinder(private val listener: Listener) : MultiTypeViewBinder<HomeCalendarBinder.ViewHolder, HomeCalendarUiModel> {

    interface Listener : SliderAdapter.Listener

    override fun isValidModel(uiModel: Any) = uiModel is HomeCalendarUiModel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeEventcalendarBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, uiModel: HomeCalendarUiModel) {
        // Only the data is replaced, so a recycled holder keeps the same adapter attached to its
        // slider.
        holder.adapter.data = uiModel.sliderItemUiModels
    }

    class ViewHolder(binding: ItemHomeEventcalendarBinding, listener: Listener) : RecyclerView.ViewHolder(binding.root) {

        val adapter = SliderAdapter(listener).also {
            binding.slider.adapter = it
        }
    }
}
