package com.zalvinia.bernwelcome.presentation.common.binder

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity

/**
 * One page of an image pager; the url is both its identity and its content.
 */
data class ImagePageUiModel(
    val imageUrl: String
) : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity): Boolean =
        entity is ImagePageUiModel && imageUrl == entity.imageUrl

    override fun areContentsTheSame(entity: DiffEntity): Boolean = equals(entity)
}
