/*
 * Quicklinks row holding the sorted quicklink items and the overview link; rows of this type
 * always match as the same item and differ only by field equality.
 */
package com.zalvinia.bernwelcome.presentation.home.model

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity

data class HomeQuickLinksUiModel(
    val quicklinkUiModels: List<HomeQuicklinkItemUiModel>,
    val overviewLink: String
) : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity) = entity is HomeQuickLinksUiModel

    override fun areContentsTheSame(entity: DiffEntity) = this == entity
}
