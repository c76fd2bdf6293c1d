/*
 * Ticket record with a required description and image attachment id and an optional website URL.
 */
package com.zalvinia.bernwelcome.domain.model

data class SponsorTicketDataModel(
    val id: Long,
    val description: String,
    val websiteUrl: String?,
    val imageAttachmentId: Long
)
