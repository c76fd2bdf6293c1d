/*
 * Bundles a sponsor data record with separate slider and details image URL lists.
 */
package com.zalvinia.bernwelcome.domain.model

data class SponsorMainFullModel(
    val data: SponsorMainDataModel,
    val sliderImageUrls: List<String>,
    val detailsImageUrls: List<String>
)
