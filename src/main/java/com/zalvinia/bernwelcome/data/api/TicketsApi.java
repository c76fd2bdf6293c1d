package com.zalvinia.bernwelcome.data.api;

import com.zalvinia.bernwelcome.data.api.request.RedeemTicketRequest;
import com.zalvinia.bernwelcome.data.api.request.UpdateTicketRequest;
import com.zalvinia.bernwelcome.data.api.response.TicketDataApiDto;
import com.zalvinia.bernwelcome.data.api.response.TicketFullApiDto;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Single;

/**
 * Interface class for the tickets API. This API holds the ticket related functions.
 */
public interface TicketsApi {

    /**
     * Search a ticket with given parameters and return the result
     *
     * @param searchParams Query params.
     * @return List containing the TicketFulls
     */
    @GET("tickets/search")
    Single<List<TicketFullApiDto>> searchTicket(@QueryMap Map<String, String> searchParams);

    /**
     * Update the states of multiple tickets with only one call.
     *
     * @param body Container with all ticketIds and the device id.
     * @return List containing the TicketFulls
     */
    @POST("tickets/status")
    Single<List<TicketFullApiDto>> updateTicket(@Body UpdateTicketRequest body);

    /**
     * Activate a ticket
     *
     * @param body Container with the ticket code, the guest and the device id.
     * @return The data of the activated ticket
     */
    @POST("tickets/redeem")
    Single<TicketDataApiDto> redeemTicket(@Body RedeemTicketRequest body);
}
