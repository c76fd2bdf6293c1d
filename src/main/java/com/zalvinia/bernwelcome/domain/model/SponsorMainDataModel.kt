/*
 * Sponsor record whose text fields may be null, plus three lists of numeric ids.
 */
package com.zalvinia.bernwelcome.domain.model

/**
 * Only id and the three lists are non-null.
 */
data class SponsorMainDataModel(
    val id: Long,
    val title: String?,
    val descriptionLead: String?,
    val descriptionFollow: String?,
    val websiteUrl: String?,
    val sliderImageAttachmentIds: List<Long>,
    val detailsImageAttachmentIds: List<Long>,
    val relatedPoiIds: List<Long>
)
