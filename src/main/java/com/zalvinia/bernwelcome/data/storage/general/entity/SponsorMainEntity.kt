/*
 * Room row for one main sponsor, keyed by langCode and id together so each language keeps its own
 * copy of the same sponsor.
 */
package com.zalvinia.bernwelcome.data.storage.general.entity

import androidx.room.Entity

@Entity(tableName = "sponsor_main", primaryKeys = ["langCode", "id"])
data class SponsorMainEntity(

    val langCode: String,

    val id: Long,

    val active: Boolean,

    val title: String?,

    val descriptionLead: String?,

    val descriptionFollow: String?,

    val websiteUrl: String?,

    val sliderImageAttachmentIds: List<Long>,

    val detailsImageAttachmentIds: List<Long>,

    val relatedPoiIds: List<Long>
)
