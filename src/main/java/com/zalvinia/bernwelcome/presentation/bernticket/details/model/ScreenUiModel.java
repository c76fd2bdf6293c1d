package com.zalvinia.bernwelcome.presentation.bernticket.details.model;

import android.content.Context;

import com.zalvinia.bernwelcome.R;

import java.util.List;
import java.util.Objects;

public abstract class ScreenUiModel {
    /**
     * The page list must be non-null; the constructor throws NullPointerException otherwise.
     */
    public static ScreenUiModel create(long activeCount, long allCount, List<Object> pages) {
        return new AutoValue_ScreenUiModel(activeCount, allCount, pages);
    }

    public abstract long activeCount();
    public abstract long allCount();
    public abstract List<Object> pages();

    public String countText(Context context) {
        // Joins the header string with the counts, for example activeCount 2 and allCount 5 give
        // the header text followed by " 2/5".
        return context.getString(R.string.TICKET_DETAIL_HEADER) + " " + activeCount() + "/" + allCount();
    }

    // index of the ticket page with the given code, or -1 if there is none
    public int positionByCode(String findCode) {
        // Linear scan in page order, so with duplicate codes the first match wins; Objects.equals
        // lets a null findCode match a ticket page whose code is null.
        for (int i = 0; i < pages().size(); i++) {
            Object page = pages().get(i);
            if (page instanceof TicketDetailsUiModel
                    && Objects.equals(findCode, ((TicketDetailsUiModel) page).code())
            ) return i;
        }
        return -1;
    }
}
