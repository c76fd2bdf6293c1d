/*
 * Gson target for the general payload; either sponsor is null when its JSON field is absent.
 */
package com.zalvinia.bernwelcome.data.storage.general.legacy

import com.google.gson.annotations.SerializedName

data class GeneralApiContent(
    @SerializedName("mainSponsor") val sponsorMainDto: SponsorMainDto?,
    @SerializedName("ticketSponsor") val sponsorTicketDto: SponsorTicketDto?
)
