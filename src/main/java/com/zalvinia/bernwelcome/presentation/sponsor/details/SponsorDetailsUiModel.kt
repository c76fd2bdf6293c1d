/*
 * Holds the ready-to-render sponsor details. The title and image pages are derived once from the
 * sponsor model when the object is built.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.details

import com.zalvinia.bernwelcome.domain.model.SponsorMainFullModel
import com.zalvinia.bernwelcome.presentation.common.binder.ImagePageUiModel
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel
import com.zalvinia.bernwelcome.utils.HtmlUtils

data class SponsorDetailsUiModel(
    val sponsorModel: SponsorMainFullModel,
    val poiUiModels: List<PoiItemUiModel>,
    val descriptionLeadHtml: String?,
    val descriptionFollowHtml: String?
) {
    /**
     * The raw title is trimmed, parsed as HTML and trimmed again. A null title or a null parse
     * result gives an empty string.
     */
    val title: CharSequence = sponsorModel.data.title?.trim()?.let { HtmlUtils.fromHtml(it)?.trim() ?: "" } ?: ""
    val imageUiModels = sponsorModel.detailsImageUrls.map { ImagePageUiModel(it) }
}
