/*
 * Calendar row holding slider items; any two calendar rows count as the same item, and their
 * contents match through data-class equality of the item list.
 */
package com.zalvinia.bernwelcome.presentation.home.model

import com.zalvinia.bernwelcome.presentation.common.model.SliderItemUiModel
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity

data class HomeCalendarUiModel(
    val sliderItemUiModels: List<SliderItemUiModel>,
) : DiffEntity {
    override fun areItemsTheSame(entity: DiffEntity) = entity is HomeCalendarUiModel

    override fun areContentsTheSame(entity: DiffEntity) = this == entity
}
