/*
 * Remote ticket calls: searching by a seed and refreshing a list of codes each emit code/data
 * pairs, and activating one code for a guest emits its data.
 */
package com.zalvinia.bernwelcome.data.repository.ticket;

import android.util.Pair;

import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;

import java.util.List;

import rx.Single;

public interface TicketApi {

	Single<List<Pair<TicketCodeModel, TicketDataModel>>> searchTickets(String seed);

	Single<List<Pair<TicketCodeModel, TicketDataModel>>> updateTickets(List<String> codes);

	Single<TicketDataModel> activateTicket(String code, String guestName);
}
