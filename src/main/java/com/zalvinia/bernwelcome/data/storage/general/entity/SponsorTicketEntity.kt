package com.zalvinia.bernwelcome.data.storage.general.entity

/**
 * Keyed by language code; the image attachment may be absent.
 */
data class SponsorTicketEntity(

    val langCode: String,

    val id: Long,

    val active: Boolean,

    val description: String?,

    val websiteUrl: String?,

    val imageAttachmentId: Long?
)
