/*
 * Binds the ticket row, which has a pager of ticket cards with a page indicator and a link. The
 * view holder builds one TicketsCardPagerAdapter, spaces the pages by the home item margin and
 * ties the indicator to the pager. Each bind loads the model's ticket list, rewires the link click
 * and decides whether the indicator shows.
 */
package com.zalvinia.bernwelcome.presentation.home.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvinia.bernwelcome.R
import com.zalvinia.bernwelcome.databinding.ItemHomeTicketBinding
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder
import com.zalvinia.bernwelcome.presentation.home.adapter.TicketsCardPagerAdapter
import com.zalvinia.bernwelcome.presentation.home.model.HomeTicketUiModel

class HomeTicketBinder(private val listener: Listener) : MultiTypeViewBinder<HomeTicketBinder.ViewHolder, HomeTicketUiModel> {

    interface Listener : TicketsCardPagerAdapter.Listener {
        fun onTicketLinkClicked(lick: String)
    }

    override fun isValidModel(uiModel: Any) = uiModel is HomeTicketUiModel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeTicketBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, uiModel: HomeTicketUiModel) {
        holder.adapter.setModelList(uiModel.uiModels)
        // Set again on each bind, so a recycled holder sends the link of the model it currently
        // shows.
        holder.binding.link.setOnClickListener { listener.onTicketLinkClicked(uiModel.link) }
        // The indicator appears only when there is more than one ticket: two models show it, while
        // one or zero hide it because there is nothing to page through.
        holder.binding.indicator.visibility = if (uiModel.uiModels.size > 1) View.VISIBLE else View.GONE
    }

    class ViewHolder(val binding: ItemHomeTicketBinding, listener: Listener) : RecyclerView.ViewHolder(binding.root) {

        val adapter = TicketsCardPagerAdapter(listener).also {
            binding.pager.pageMargin = binding.root.resources.getDimensionPixelSize(R.dimen.home_item_margin_h)
            binding.pager.adapter = it
            binding.indicator.attachToPager(binding.pager)
        }
    }

}
