/*
 * Binds the quick links row, which has a pager of links with a page indicator and an overview
 * button. The view holder creates its QuicklinksPagerAdapter once, attaches it to the pager and
 * sets up the indicator. Each bind pushes the model's link list into that adapter and rewires the
 * button. Link taps inside the pager go to QuicklinksPagerAdapter.Listener, and button taps go to
 * onQuickLinksOverviewClicked.
 */
package com.zalvinia.bernwelcome.presentation.home.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvinia.bernwelcome.databinding.ItemHomeQuicklinksBinding
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder
import com.zalvinia.bernwelcome.presentation.home.adapter.QuicklinksPagerAdapter
import com.zalvinia.bernwelcome.presentation.home.model.HomeQuickLinksUiModel

class HomeQuickLinksBinder(private val listener: Listener) : MultiTypeViewBinder<HomeQuickLinksBinder.ViewHolder, HomeQuickLinksUiModel> {

    interface Listener : QuicklinksPagerAdapter.Listener {
        fun onQuickLinksOverviewClicked(link: String)
    }

    override fun isValidModel(uiModel: Any) = uiModel is HomeQuickLinksUiModel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeQuicklinksBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, uiModel: HomeQuickLinksUiModel) {
        holder.adapter.setModelList(uiModel.quicklinkUiModels)
        // Reset on every bind, so a recycled holder reports the overviewLink of the model it shows
        // now rather than an earlier one.
        holder.binding.overviewBtn.setOnClickListener { listener.onQuickLinksOverviewClicked(uiModel.overviewLink) }
    }

    class ViewHolder(val binding: ItemHomeQuicklinksBinding, listener: Listener) : RecyclerView.ViewHolder(binding.root) {

        val adapter = QuicklinksPagerAdapter(listener).also {
            binding.pager.adapter = it
            binding.indicator.setDynamicCount(true)
        }
    }
}
