/*
 * Wraps one ticket for a card in a diffed list and derives everything the card shows from the
 * ticket's state: header title and remove action, status colour, two status texts, and the guest
 * text with its alpha. Methods that need text or colours take a Context and resolve resources on
 * each call. The card's identity in the diff is the ticket code. Content equality also covers
 * header visibility and position.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.common.card.model;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.domain.model.TicketFullState;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.utils.TimeUtils;

import java.util.Objects;

public class TicketDefaultUiModel implements DiffEntity {
    private boolean mHeaderShow;
    /**
     * Zero-based index; headerTitle shows it plus one.
     */
    private int mPosition;
    private TicketFullModel mModel;

    public TicketDefaultUiModel(boolean headerShow, int position, TicketFullModel model) {
        mHeaderShow = headerShow;
        mPosition = position;
        mModel = model;
    }

    /**
     * Reads the code string through the ticket's code object; areItemsTheSame uses it as identity,
     * so mModel and its code must be non-null.
     */
    public String getCode() {
        return mModel.getCode().getCode();
    }

    public boolean isHeaderShow() {
        return mHeaderShow;
    }

    /**
     * Joins the localized label and the one-based card number with a space, so position 0 gives
     * the label followed by " 1".
     */
    public String headerTitle(Context context) {
        return context.getString(R.string.TICKETS_OVERVIEW_CARD_HEADER) + " " + (mPosition + 1);
    }

    /**
     * Returns 0, meaning no icon, for every state but EXPIRED; it uses the same test as
     * headerActionRemove, so the icon and the remove action appear together.
     */
    public int headerActionIcn() {
        return mModel.getState() == TicketFullState.EXPIRED ? R.drawable.header_icn_remove_3 : 0;
    }

    public boolean headerActionRemove() {
        return mModel.getState() == TicketFullState.EXPIRED;
    }

    /**
     * Picks a colour resource per state and resolves it with no theme; any state not listed falls
     * back to black_two.
     */
    public int statusColor(Context context) {
        int res;
        switch (mModel.getState()) {
            case NOT_ACTIVATED:
                res = R.color.macaroni_and_cheese;
                break;
            case NOT_ACTIVE_YET:
                res = R.color.tangerine;
                break;
            case ACTIVE:
                res = R.color.lightish_green;
                break;
            case EXPIRED:
                res = R.color.orange_red;
                break;
            default:
                res = R.color.black_two;
                break;
        }
        return ResourcesCompat.getColor(context.getResources(), res, null);
    }

    /**
     * Only ACTIVE tickets get an interval of 1000 ms, because their status1Text depends on the
     * current clock and changes every second; all other states return null.
     */
    public Long statusRedrawInterval() {
        return mModel.getState() == TicketFullState.ACTIVE ? 1000L : null;
    }

    public String status1Text(Context context) {
        switch (mModel.getState()) {
            case NOT_ACTIVATED:
                return context.getString(R.string.TICKET_CARD_NOT_ACTIVATED);
            case NOT_ACTIVE_YET:
                // The start of validity is formatted as a date and put in place of the $DATE$
                // placeholder.
                String dateStr = TimeUtils.formatTimestampToDate(mModel.getCode().getValidFrom());
                return context.getString(R.string.TICKET_CARD_EARLY).replace("$DATE$", dateStr);
            case ACTIVE:
                // Remaining time is measured against the clock at call time, so each redraw gives
                // a new value; e.g. validTo 90000 ms ahead of now passes 90000 to the formatter
                // for $LEFT_TIME$.
                long msLeft = mModel.getCode().getValidTo() - System.currentTimeMillis();
                String timeStr = TimeUtils.formatMillisToTime(msLeft);
                return context.getString(R.string.TICKET_CARD_ACTIVE).replace("$LEFT_TIME$", timeStr);
            case EXPIRED:
                return context.getString(R.string.TICKET_CARD_EXPIRED);
            default:
                return "";
        }
    }

    /**
     * Short form of status1Text: ACTIVE has no countdown here, and EXPIRED uses the same string as
     * the long form.
     */
    public String status2Text(Context context) {
        switch (mModel.getState()) {
            case NOT_ACTIVATED:
                return context.getString(R.string.TICKET_CARD_NOT_ACTIVATED_SHORT);
            case NOT_ACTIVE_YET:
                String dateStr = TimeUtils.formatTimestampToDate(mModel.getCode().getValidFrom());
                return context.getString(R.string.TICKET_CARD_EARLY_SHORT).replace("$DATE$", dateStr);
            case ACTIVE:
                return context.getString(R.string.TICKET_CARD_ACTIVE_SHORT);
            case EXPIRED:
                return context.getString(R.string.TICKET_CARD_EXPIRED);
            default:
                return "";
        }
    }

    /**
     * Not-activated and expired cards are drawn at half opacity; a state not listed here gets 0.1.
     */
    public float guestAlpha() {
        switch (mModel.getState()) {
            case NOT_ACTIVATED:
            case EXPIRED:
                return 0.5f;
            case NOT_ACTIVE_YET:
            case ACTIVE:
                return 1.0f;
            default:
                return 0.1f;
        }
    }

    /**
     * A not-activated card shows a hint in place of a guest name. The other listed states show the
     * guest from the ticket data, or an empty string when the ticket has no data.
     */
    public String guestText(Context context) {
        switch (mModel.getState()) {
            case NOT_ACTIVATED:
                return context.getString(R.string.TICKET_CARD_NOT_ACTIVATED_HINT);
            case NOT_ACTIVE_YET:
            case ACTIVE:
            case EXPIRED:
                TicketDataModel dataModel = mModel.getData();
                return dataModel != null ? dataModel.getGuest() : "";
            default:
                return "";
        }
    }

    @Override
    public boolean areItemsTheSame(DiffEntity other) {
        // Matching on the code means a card keeps its item identity when only its position or
        // header changes; areContentsTheSame then catches those changes.
        if (!(other instanceof TicketDefaultUiModel)) return false;
        return Objects.equals(getCode(), ((TicketDefaultUiModel) other).getCode());
    }

    @Override
    public boolean areContentsTheSame(DiffEntity other) {
        // Delegates to equals, which also compares position and header visibility.
        return equals(other);
    }

    /**
     * Equality compares header visibility, the position (the card's number in its header) and the
     * ticket model, and areContentsTheSame relies on it: a card whose number changed after the list
     * changed is bound again.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TicketDefaultUiModel that = (TicketDefaultUiModel) o;
        return mHeaderShow == that.mHeaderShow &&
                mPosition == that.mPosition &&
                Objects.equals(mModel, that.mModel);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the equals and hashCode
        // contract.
        return Objects.hash(mHeaderShow, mPosition, mModel);
    }
}
