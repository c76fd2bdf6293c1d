/*
 * Collects the sponsor, its POIs and the raw CSS as they arrive. uiModel stays null until all
 * three are set. Because uiModel is a body property, it is computed once per instance; each copy()
 * with new data builds a fresh one. The CSS is mapped once and shared by both description blocks.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.details

import com.zalvinia.bernwelcome.domain.model.FullPoiModel
import com.zalvinia.bernwelcome.domain.model.SponsorMainFullModel
import com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper

data class SponsorDetailsState(
    private val poiUiMapper: PoiUiMapper,
    private val htmlMapper: HtmlMapper,
    val sponsorModel: SponsorMainFullModel? = null,
    val poiModels: List<FullPoiModel>? = null,
    val rawCss: String? = null
) {
    val uiModel = if (sponsorModel == null || poiModels == null || rawCss == null) null else {
        val css = htmlMapper.mapCss(rawCss)
        SponsorDetailsUiModel(
            sponsorModel = sponsorModel,
            poiUiModels = poiUiMapper.mapList(poiModels),
            descriptionLeadHtml = mapHtml(sponsorModel.data.descriptionLead, "detailsLead", css),
            descriptionFollowHtml = mapHtml(sponsorModel.data.descriptionFollow, "detailsFollow", css)
        )
    }

    /**
     * Null or empty HTML gives null, which the fragment uses to hide the view. Any other HTML is
     * wrapped in a div with the given class and then mapped with the CSS.
     */
    private fun mapHtml(html: String?, bodyClass: String, css: String): String? {
        return if (html.isNullOrEmpty()) null
        else htmlMapper.mapHtml("""<div class="$bodyClass">$html</div>""", css)
    }
}
