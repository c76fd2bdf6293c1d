/*
 * Wraps diffable models as one pager row. Rows match by equal uid, and contents match only when
 * uid and the whole models list are equal.
 */
package com.zalvinia.bernwelcome.presentation.common.model

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity

data class PoiPagerUiModel(
    val uid: Any,
    val models: List<DiffEntity>
) : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity): Boolean =
        entity is PoiPagerUiModel && uid == entity.uid

    override fun areContentsTheSame(entity: DiffEntity): Boolean = equals(entity)
}
