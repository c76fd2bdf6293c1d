/*
 * Declares ticket operations: the stored list is observed as an Observable, putting, updating and
 * deleting report only completion, and activation and code search each emit one result through a
 * Single.
 */
package com.zalvinia.bernwelcome.domain.repository;

import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.domain.model.TicketSearchModel;

import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface TicketRepository {

    Completable putTickets(List<TicketFullModel> ticketModels);

    Observable<List<TicketFullModel>> observeTickets();

    Completable updateTickets();

    Completable deleteTicket(String id);

    Single<TicketFullModel> activateTicket(String id, String code);

    Single<TicketSearchModel> searchTickets(String code);

}
