/*
 * Maps one sponsor JSON record through Gson using @SerializedName keys; apart from id, every field
 * is nullable, so callers must handle absent values.
 */
package com.zalvinia.bernwelcome.data.storage.general.legacy

import com.google.gson.annotations.SerializedName

/**
 * The JSON key detailImageAttachmentIds feeds the property detailsImageAttachmentIds, whose name
 * differs by one letter.
 */
data class SponsorMainDto(
    @SerializedName("id") val id: Long,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("descriptionLead") val descriptionLead: String?,
    @SerializedName("descriptionFollow") val descriptionFollow: String?,
    @SerializedName("websiteUrl") val websiteUrl: String?,
    @SerializedName("sliderImageAttachmentIds") val sliderImageAttachmentIds: List<Long>?,
    @SerializedName("detailImageAttachmentIds") val detailsImageAttachmentIds: List<Long>?,
    @SerializedName("relatedPoiIds") val relatedPoiIds: List<Long>?
)
