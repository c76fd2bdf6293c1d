package com.zalvinia.bernwelcome.presentation.common.recycler.multi

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * View Binder to connect Views in RecyclerView entries and it's related data.
 */
interface MultiTypeViewBinder<Holder : RecyclerView.ViewHolder, Model> {

  /**
   * Checks if a given Model can be bound.
   */
  fun isValidModel(uiModel: Any): Boolean

  /**
   * Creates the ViewHolder for a RecyclerView.
   */
  fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder

  /**
   * Gives the binder information about the data updates.
   * View (from the viewholder) and data-model are provided, so
   * that the model can be bound to the layout.
   */
  fun onBindViewHolder(holder: Holder, uiModel: Model)
}
