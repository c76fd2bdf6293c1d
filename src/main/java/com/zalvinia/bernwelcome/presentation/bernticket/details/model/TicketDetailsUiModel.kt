/*
 * Serializable view state for the ticket details screen, built from the full ticket, the guest
 * text typed so far, whether activation is running and an optional sponsor. Its functions derive
 * what the layout binds: a colour and text chosen by ticket state, visibility for the inactive,
 * active and expired sections, and sponsor content.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details.model

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.zalvinia.bernwelcome.R
import com.zalvinia.bernwelcome.domain.model.SponsorTicketFullModel
import com.zalvinia.bernwelcome.domain.model.TicketFullModel
import com.zalvinia.bernwelcome.domain.model.TicketFullState
import com.zalvinia.bernwelcome.utils.HtmlUtils
import com.zalvinia.bernwelcome.utils.TimeUtils
import java.io.Serializable

data class TicketDetailsUiModel(
    val ticketModel: TicketFullModel,
    val guestInput: String?,
    val activationRunning: Boolean,
    val sponsorModel: SponsorTicketFullModel?
) : Serializable {

    fun code() = ticketModel.code.code

    /**
     * Falls back to an empty string when the ticket has no data yet.
     */
    fun tvk() = ticketModel.data?.tkv ?: ""

    fun statusColor(context: Context): Int = ResourcesCompat.getColor(
        context.resources,
        when (ticketModel.state) {
            null -> R.color.black_two
            TicketFullState.NOT_ACTIVATED -> R.color.macaroni_and_cheese
            TicketFullState.NOT_ACTIVE_YET -> R.color.tangerine
            TicketFullState.ACTIVE -> R.color.lightish_green
            TicketFullState.EXPIRED -> R.color.orange_red
        }, null
    )

    /**
     * Only an active ticket shows a live countdown, so only it is redrawn each second; null means
     * the status is static.
     */
    fun statusRedrawInterval(): Long? = when (ticketModel.state) {
        TicketFullState.ACTIVE -> 1000L
        else -> null
    }

    fun statusText(context: Context): String = when (ticketModel.state) {
        null -> ""
        TicketFullState.NOT_ACTIVATED -> context.getString(R.string.TICKET_CARD_NOT_ACTIVATED)
        TicketFullState.NOT_ACTIVE_YET ->
            context.getString(R.string.TICKET_CARD_EARLY).replace(
                "\$DATE\$", TimeUtils.formatTimestampToDate(ticketModel.code.validFrom)
            )
        // Remaining time is measured against the current clock: with validTo 90000 ms ahead of
        // now, formatMillisToTime receives 90000.
        TicketFullState.ACTIVE ->
            context.getString(R.string.TICKET_CARD_ACTIVE).replace(
                "\$LEFT_TIME\$", TimeUtils.formatMillisToTime(ticketModel.code.validTo - System.currentTimeMillis())
            )
        TicketFullState.EXPIRED -> context.getString(R.string.TICKET_CARD_EXPIRED)
    }

    fun inactiveVisible() = ticketModel.state == TicketFullState.NOT_ACTIVATED

    fun inactiveCode() = ticketModel.code.code

    fun inactiveGuest() = guestInput ?: ""

    /**
     * Needs non-empty guest text and no activation in progress; guest "A" while activation is
     * running gives false.
     */
    fun inactiveActivationEnabled() = !guestInput.isNullOrEmpty() && !activationRunning

    /**
     * A ticket that is not active yet still shows the active section, with its dates.
     */
    fun activeVisible(): Boolean = when (ticketModel.state) {
        TicketFullState.NOT_ACTIVE_YET,
        TicketFullState.ACTIVE -> true
        else -> false
    }

    fun activeGuest() = ticketModel.data?.guest ?: ""

    fun activeHost() = ticketModel.data?.host ?: ""

    fun activeDates() = with(ticketModel.code) {
        "${TimeUtils.formatTimestampToDate(validFrom)} - ${TimeUtils.formatTimestampToDate(validTo)}"
    }

    fun expiredVisible() = ticketModel.state == TicketFullState.EXPIRED

    /**
     * Sponsor content stays hidden before activation even when a sponsor exists; a null state
     * still counts as shown.
     */
    fun sponsorVisible() = ticketModel.state != TicketFullState.NOT_ACTIVATED && sponsorModel != null

    fun sponsorImageUrl() = sponsorModel?.imageUrl

    /**
     * Trims both the raw HTML and the rendered text; a null at any step yields null.
     */
    fun sponsorDescription(): CharSequence? =
        sponsorModel?.data?.description?.trim()?.let { HtmlUtils.fromHtml(it) }?.trim()

    fun sponsorLink() = sponsorModel?.data?.websiteUrl
}
