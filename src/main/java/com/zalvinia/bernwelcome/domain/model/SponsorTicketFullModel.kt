/*
 * Pairs a ticket data record with one non-null image URL string.
 */
package com.zalvinia.bernwelcome.domain.model

data class SponsorTicketFullModel(
    val data: SponsorTicketDataModel,
    val imageUrl: String
)
