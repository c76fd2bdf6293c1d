/*
 * Holds one point of interest for list display: position, distance, bearing, filter key sets and
 * promotion flags. List diffing treats two rows as the same item by their ids list, and as
 * unchanged only when every field is equal under data-class equality.
 */
package com.zalvinia.bernwelcome.presentation.common.model

import com.zalvinia.bernwelcome.domain.model.StarsModel
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity
import com.google.android.gms.maps.model.LatLng

data class PoiItemUiModel(
    val id: Long = 0,
    val ids: List<Long>,
    val order: Int,
    val subCategoryKey: String?,
    val imageUrl: String?,
    val category: String?,
    val stars: StarsModel?,
    val title: String,
    val latitude: Double,
    val longitude: Double,
    val distanceText: String?,
    val distanceValue: Float?,
    val bearing: Float?,
    val filterKeys: Set<String>,
    val specialKeys: Set<String>,
    val seasonKeys: Set<String>,
    val weatherKeys: Set<String>,
    val isOpened: Boolean,
    val isFavorite: Boolean,
    val isPromotionLight: Boolean,
    val isPromotionLightOrder: Long,
    val isPromotionHome: Boolean,
    val isPromotionHomeOrder: Long,
) : BaseUiModel() {

    /**
     * Identity uses the ids list, not id. Two models with equal ids but different id count as the
     * same item.
     */
    override fun areItemsTheSame(entity: DiffEntity): Boolean =
        entity is PoiItemUiModel && entity.ids == ids

    override fun areContentsTheSame(entity: DiffEntity): Boolean = equals(entity)

    /**
     * This is false if any one of the three location values is missing.
     */
    fun hasLocationData(): Boolean =
        distanceText != null && distanceValue != null && bearing != null

    fun getLatLng() = LatLng(latitude, longitude)
}
