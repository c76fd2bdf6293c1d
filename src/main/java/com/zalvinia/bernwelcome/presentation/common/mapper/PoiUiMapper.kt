/*
 * Turns domain POI models into list item UI models and places promoted items within the list.
 * mapList keeps only real POIs, maps each one through mapItem and sorts the result with
 * PoiItemComparator. Promotion flags are set only when promotionMode is true, so mapPromotionsHome
 * and mapPromotionsLight find promotions only in lists built that way. Light promotions go in
 * after the first two normal items, and when there are several, PoiPromotionSorter picks which one
 * leads the pager for each sub-category.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper

import android.text.TextUtils

import com.annimon.stream.Stream
import com.zalvinia.bernwelcome.domain.model.CategoryModel
import com.zalvinia.bernwelcome.domain.model.FullPoiModel
import com.zalvinia.bernwelcome.presentation.common.PoiItemComparator
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel
import com.zalvinia.bernwelcome.presentation.common.model.PoiPagerUiModel
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel

import javax.inject.Inject

class PoiUiMapper @Inject constructor(
    private val distanceFormatter: DistanceFormatter,
    private val starsMapper: StarsMapper,
    private val promoSorter: PoiPromotionSorter
) {

    private val poiComparator = PoiItemComparator(null)

    fun mapPromotionsHome(allUiModels: List<PoiItemUiModel>): DiffEntity? {
        // Home promotions are sorted ascending by their order; a missing order was mapped to -1 in
        // mapItem, so those items come first.
        val promotionHome = allUiModels
            .filter { it.isPromotionHome }
            .sortedBy { it.isPromotionHomeOrder }
        // No promotion gives null, a single one is returned as a plain item, and two or more are
        // wrapped in one pager.
        return when (promotionHome.size) {
            0 -> null
            1 -> promotionHome[0]
            else -> PoiPagerUiModel(uid = "promotions", models = promotionHome)
        }
    }

    fun mapPromotionsLight(allUiModels: List<PoiItemUiModel>, subCategoryKey: String?): List<DiffEntity> {
        // Normal items keep their incoming order; light promotions are removed from it and placed
        // back only at the insertion index.
        val normalPois = allUiModels.filter { !it.isPromotionLight }
        // The insertion index is at most 2 and never more than the list size, so add never goes
        // out of bounds: 5 normal items give index 2, 1 gives index 1, 0 gives index 0.
        val count = if (normalPois.size < 2) normalPois.size else 2
        val promotionLight = allUiModels
            .filter { it.isPromotionLight }
        val pois: MutableList<DiffEntity> = normalPois.toMutableList()
        when (promotionLight.size) {
            0 -> // NOOP
                Unit
            1 -> pois.add(count, promotionLight[0])
            else -> {
                // The sorter picks a different light promotion per call and remembers it per category
                val promotionFirstId = promoSorter.firstId(subCategoryKey, promotionLight.map { it.id })
                // The picked id gets Long.MIN_VALUE, so it sorts ahead of every order value,
                // including -1. sortedBy is stable, so equal orders keep their input order. When
                // firstId returns null, as it does for a null key, the items are sorted by order
                // alone.
                val sorted = promotionLight.sortedBy { poi ->
                    when {
                        promotionFirstId != null && poi.id == promotionFirstId -> // Picked promotion goes first
                            Long.MIN_VALUE
                        else -> poi.isPromotionLightOrder
                    }
                }
                pois.add(count, PoiPagerUiModel(uid = "promotions", models = sorted))
            }
        }
        return pois
    }

    fun mapList(fullModelList: List<FullPoiModel>): List<PoiItemUiModel> {
        return mapList(fullModelList, null, false)
    }

    fun mapList(fullModelList: List<FullPoiModel>, subCategoryKey: String?): List<PoiItemUiModel> {
        return mapList(fullModelList, subCategoryKey, false)
    }

    fun mapList(
        fullModelList: List<FullPoiModel>,
        subCategoryKey: String?,
        promotionMode: Boolean
    ): List<PoiItemUiModel> {
        // Entities that are not POIs are dropped before mapping, so they never reach the
        // comparator.
        return fullModelList
            .filter { entity -> entity.poi.isPoi }
            .map { mapItem(it, subCategoryKey, promotionMode) }
            .sortedWith(this::compare)
    }

    fun compare(p1: PoiItemUiModel, p2: PoiItemUiModel): Int {
        return poiComparator.compare(p1, p2)
    }

    fun mapItem(fullModel: FullPoiModel, subCategoryKey: String?): PoiItemUiModel {
        return mapItem(fullModel, subCategoryKey, false)
    }

    private fun mapItem(
        fullModel: FullPoiModel,
        subCategoryKey: String?,
        promotionMode: Boolean
    ): PoiItemUiModel {
        // The single-model path uses the POI's own id as the only entry in ids and takes the
        // favorite flag from the model.
        return mapItem(
            fullModel,
            listOf(fullModel.poi.id),
            fullModel.favorite,
            subCategoryKey,
            promotionMode
        )
    }

    private fun mapItem(
        fullModel: FullPoiModel,
        ids: List<Long>,
        isFavorite: Boolean,
        subCategoryKey: String?,
        promotionMode: Boolean
    ): PoiItemUiModel {
        val poi = fullModel.poi
        return PoiItemUiModel(
            id = poi.id,
            ids = ids,
            order = poi.order,
            subCategoryKey = subCategoryKey,
            imageUrl = mapImage(fullModel.images),
            category = mapCategory(fullModel.subCategories, subCategoryKey),
            stars = starsMapper.map(poi.filterKeySet),
            title = poi.title,
            latitude = poi.location.latitude,
            longitude = poi.location.longitude,
            distanceText = fullModel.locationData?.let { distanceFormatter.format(it.distance) },
            distanceValue = fullModel.locationData?.distance,
            bearing = fullModel.locationData?.bearing,
            filterKeys = poi.filterKeySet,
            specialKeys = poi.specialKeySet,
            seasonKeys = fullModel.seasonKeys,
            weatherKeys = fullModel.weatherKeys,
            isOpened = fullModel.isOpenedNow,
            isFavorite = isFavorite,
            isPromotionLight = if (promotionMode) poi.promotionLight else false,
            isPromotionLightOrder = poi.promotionLightOrder ?: -1L,
            isPromotionHome = if (promotionMode) poi.promotionHome else false,
            isPromotionHomeOrder = poi.promotionHomeOrder ?: -1L
        )
    }

    private fun mapImage(images: List<AttachmentModel>?): String? {
        if (images == null || images.isEmpty()) return null
        // Picks the image with the lowest order; the empty check above ensures get() has a value.
        return Stream.of(images).sortBy { it.order }.findFirst().get().url
    }

    private fun mapCategory(categories: List<CategoryModel>, subCategoryKey: String?): String {
        val category = findCategory(categories, subCategoryKey)
        // Returns an empty title when no category matches.
        return if (category != null) category.title else ""
    }

    fun findCategory(categories: List<CategoryModel>?, subCategoryKey: String?): CategoryModel? {
        if (categories.isNullOrEmpty()) return null

        // An empty or null key selects the category with the lowest order; otherwise the first
        // category whose key equals the key exactly is used, or null if none does.
        return if (TextUtils.isEmpty(subCategoryKey)) {
            Stream.of(categories).sortBy { it.order }.findFirst().orElse(null)
        } else {
            Stream.of(categories)
                .filter { candidate -> TextUtils.equals(candidate.key, subCategoryKey) }
                .findFirst()
                .orElse(null)
        }
    }
}
