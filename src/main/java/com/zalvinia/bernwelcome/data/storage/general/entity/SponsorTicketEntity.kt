package com.zalvinia.bernwelcome.data.storage.general.entity

import androidx.room.Entity

/**
 * Keyed by language code; the image attachment may be absent.
 */
@Entity(tableName = "sponsor_ticket", primaryKeys = ["langCode", "id"])
data class SponsorTicketEntity(

    val langCode: String,

    val id: Long,

    val active: Boolean,

    val description: String?,

    val websiteUrl: String?,

    val imageAttachmentId: Long?
)
