/*
 * Ticket row carrying the overview link and a list of ticket cards or one empty-state card; any
 * two ticket rows count as the same item.
 */
package com.zalvinia.bernwelcome.presentation.home.model

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity

class HomeTicketUiModel(
    val link: String,
    val uiModels: List<Any>
) : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity) = entity is HomeTicketUiModel

    override fun areContentsTheSame(entity: DiffEntity) = this == entity
}
