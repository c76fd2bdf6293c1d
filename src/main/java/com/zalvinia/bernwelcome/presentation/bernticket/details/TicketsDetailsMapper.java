/*
 * Turns domain tickets, an optional sponsor ticket and per-ticket screen state into the details
 * screen model, and maps activation errors to user-facing strings. mapData has the shape of the
 * combining function the presenter passes to combineLatest, so it runs again whenever any of the
 * three sources emits.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details;

import android.content.Context;
import android.content.res.Resources;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.data.api.error.ApiError;
import com.zalvinia.bernwelcome.data.api.error.ApiException;
import com.zalvinia.bernwelcome.domain.model.SponsorTicketFullModel;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.domain.model.TicketFullState;
import com.zalvinia.bernwelcome.presentation.bernticket.details.model.ScreenState;
import com.zalvinia.bernwelcome.presentation.bernticket.details.model.ScreenUiModel;
import com.zalvinia.bernwelcome.presentation.bernticket.details.model.TicketDetailsUiModel;
import com.google.common.base.Optional;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

public class TicketsDetailsMapper {
    private final Resources mResources;

    @Inject
    TicketsDetailsMapper(Context context) {
        // Keeps only the resources; strings are looked up each time an error is mapped.
        mResources = context.getResources();
    }

    ScreenUiModel mapData(List<TicketFullModel> models, Optional<SponsorTicketFullModel> sponsorOpt, ScreenState state) {
        // Counts tickets that are ACTIVE or NOT_ACTIVE_YET; e.g. states ACTIVE, EXPIRED and
        // NOT_ACTIVE_YET give 2, while models.size() passed with it gives 3.
        long count = Stream.of(models)
                .filter(model -> model.getState() == TicketFullState.ACTIVE ||
                        model.getState() == TicketFullState.NOT_ACTIVE_YET)
                .count();
        List<Object> pageList = Stream.of(models)
                .sorted()
                .<Object>map(model -> {
                    String code = model.getCode().getCode();
                    // The guest text and running flag are looked up in the screen state by code;
                    // the sponsor is shared by every page and is null when absent.
                    String guest = state.guestByCode(code);
                    Boolean running = state.runningByCode(code);
                    return new TicketDetailsUiModel(model, guest, running, sponsorOpt.orNull());
                })
                .toList();

        return ScreenUiModel.create(count, models.size(), pageList);
    }

    /**
     * An unknown host gives one general error, and four API errors get specific texts. Anything
     * else, including other API errors, falls through to the second general message.
     */
    String mapError(Throwable error) {
        if (error instanceof UnknownHostException) {
            return mResources.getString(R.string.GENERAL_ERROR_02);
        } if (error instanceof ApiException) {
            ApiError apiError = ((ApiException)error).getApiError();
            if (apiError == ApiError.INCORRECT) {
                return mResources.getString(R.string.TICKET_DETAIL_ERROR_TEXT_INVALID_CODE);
            } else if (apiError == ApiError.OUT_DATE) {
                return mResources.getString(R.string.TICKET_DETAIL_ERROR_TICKET_EXPIRED);
            } else if (apiError == ApiError.ALREADY_SPENT) {
                return mResources.getString(R.string.TICKET_DETAIL_ERROR_TICKETALREADY_REDEEMED);
            } else if (apiError == ApiError.NOT_FOUND) {
                return mResources.getString(R.string.TICKET_DETAIL_ERROR_NO_TICKETS_FOR_BOOKING);
            }
        }
        return mResources.getString(R.string.GENERAL_ERROR_03);
    }
}
