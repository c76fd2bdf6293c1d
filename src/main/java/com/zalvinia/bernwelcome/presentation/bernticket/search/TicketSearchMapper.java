/*
 * Turns a ScreenState into the ScreenUiModel that the fragment renders, choosing texts from string
 * resources by the state's status. The three-step flow maps to progress 0.33, 0.66 and 1. Step one
 * shows the search field and any error, and its loading variant shows only the indicator. Step two
 * lists the distinct hosts of the found tickets, and step three reports how many tickets were
 * found. The error message depends on whether tickets were redeemed or absent, or whether the
 * search failed with a name-lookup error.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.HostUiModel;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.ScreenState;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.ScreenUiModel;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

public class TicketSearchMapper {

    private final Resources mResources;

    @Inject
    public TicketSearchMapper(Context context) {
        // Only Resources is kept, not the Context itself.
        mResources = context.getResources();
    }

    public ScreenUiModel map(ScreenState state) {
        ScreenUiModel model;
        ScreenUiModel.Builder builder;
        switch (state.status()) {
            case STEP1:
            case STEP1_ERROR_HARD:
            case STEP1_ERROR_WEEK:
                builder = ScreenUiModel.builder()
                        .progress(0.33f)
                        .title(text(R.string.TICKET_GET_1_TITLE))
                        .info(text(R.string.TICKET_GET_1_INFO))
                        .searchVisible(true)
                        .searchText(state.search())
                        .actionText(text(R.string.BTN_CONTINUE));

                // A hard error always disables the action. A weak error shows its message but
                // still allows a retry when the search text is non-empty, the same rule as the
                // plain step, so empty text gives a disabled button.
                if (state.status() == ScreenState.Status.STEP1_ERROR_HARD) {
                    builder.searchErrorText(mapError(state)).searchErrorHard(true).actionEnabled(false);
                } else if (state.status() == ScreenState.Status.STEP1_ERROR_WEEK) {
                    builder.searchErrorText(mapError(state)).actionEnabled(state.search().length() > 0);
                } else {
                    builder.actionEnabled(state.search().length() > 0);
                }

                model = builder.build();
                break;

            // Loading sets no title, info or search fields, so those are left to the builder's
            // defaults.
            case STEP1_LOADING:
                model = ScreenUiModel.builder()
                        .progress(0.33f)
                        .loading(true)
                        .actionEnabled(false)
                        .actionText(text(R.string.BTN_CONTINUE))
                        .build();
                break;

            case STEP2:
                model = ScreenUiModel.builder()
                        .progress(0.66f)
                        .title(text(R.string.TICKET_GET_2_TITLE))
                        .info(text(R.string.TICKET_GET_2_INFO))
                        .hostsVisible(true)
                        .hostsList(mapHosts(state.tickets()))
                        .actionText(text(R.string.BTN_CONTINUE))
                        .build();
                break;

            case STEP3:
                int cnt = state.tickets().size();
                model = ScreenUiModel.builder()
                        .progress(1f)
                        .title(text(R.string.TICKET_GET_3_TITLE).replace("$NUMBER$", String.valueOf(cnt)))
                        .info(text(R.string.TICKET_GET_3_INFO))
                        .actionText(text(R.string.TICKET_GET_3_ACTIVATE))
                        .build();
                break;

            // A status without a case here throws, so any new status needs its own branch.
            default:
                throw new RuntimeException("unknown state");
        }
        return model;
    }

    private String text(@StringRes int id) {
        return mResources.getString(id);
    }

    private String mapError(ScreenState state) {
        // Checks run in order: redeemed takes precedence over absent, and both take precedence
        // over a stored exception. Only an UnknownHostException gets GENERAL_ERROR_02; any other
        // error falls to GENERAL_ERROR_03.
        if (state.ticketsRedeemed()) {
            return text(R.string.TICKET_GET_ERROR_ALREADY_REDEEMED);
        } else if (state.ticketsAbsent()) {
            return text(R.string.TICKET_GET_ERROR_NO_TICKETS);
        } else if (state.ticketsError() instanceof UnknownHostException) {
            return text(R.string.GENERAL_ERROR_02);
        } else {
            return text(R.string.GENERAL_ERROR_03);
        }
    }

    private List<HostUiModel> mapHosts(List<TicketFullModel> tickets) {
        // Takes each ticket's host, drops duplicates by equals, wraps each in a HostUiModel with
        // id 0 and sorts by name, so hosts B, A, B become A, B.
        return Stream.of(tickets)
                .map(t -> t.getCode().getHost())
                .distinct()
                .map(h -> HostUiModel.create(0L, h))
                .sorted((o1, o2) -> o1.getName().compareTo(o2.getName()))
                .toList();
    }
}
