/*
 * RecyclerView adapter that hands view types, holder creation and binding to a MultiTypeManager of
 * registered binders. Holders that are LifecycleEntity are also reported to a LifecycleManager on
 * creation, attach and detach, and that manager can observe a host Lifecycle.
 */
package com.zalvinia.bernwelcome.presentation.common.recycler

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity
import com.zalvinia.bernwelcome.presentation.common.recycler.lifecycle.LifecycleEntity
import com.zalvinia.bernwelcome.presentation.common.recycler.lifecycle.LifecycleManager
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeManager
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder

abstract class MultiFullSyncAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setData and starts empty, so the item count is zero until data is
     * set.
     */
    private var data: List<DiffEntity> = emptyList()
    private val multiTypeManager = MultiTypeManager()
    private val lifecycleManager = LifecycleManager()

    fun registerLifecycle(lifecycle: Lifecycle) {
        // Call unregisterLifecycle with the same Lifecycle to stop observing it.
        lifecycle.addObserver(lifecycleManager)
    }

    fun unregisterLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(lifecycleManager)
    }

    fun addBinder(type: Int, binder: Any) {
        // The binder is cast here, so a wrong type fails at registration with ClassCastException
        // instead of later during binding.
        multiTypeManager.addBinder(type, binder as MultiTypeViewBinder<*, *>)
    }

    fun getData() = data

    open fun setData(list: List<DiffEntity>) {
        data = list
        // Every change redraws the whole list with no diffing, whatever the DiffEntity values are.
        notifyDataSetChanged()
    }

    /**
     * A position outside data throws IndexOutOfBoundsException.
     */
    open fun getItem(position: Int) = data[position]

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) =
        multiTypeManager.getItemViewType(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = multiTypeManager.onCreateViewHolder(parent, viewType)
        // Holders that are not LifecycleEntity are created without lifecycle tracking.
        if (holder is LifecycleEntity) {
            lifecycleManager.onHolderCreated(holder)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        multiTypeManager.onBindViewHolder(holder, getItem(position))
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is LifecycleEntity) {
            lifecycleManager.onHolderAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is LifecycleEntity) {
            // Mirrors the attach step, so holders that scroll off screen are reported as detached.
            lifecycleManager.onHolderDetached(holder)
        }
    }

}
