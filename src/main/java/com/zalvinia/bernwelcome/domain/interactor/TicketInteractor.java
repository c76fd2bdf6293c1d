/*
 * Gives ticket callers one entry point by forwarding each call to TicketRepository unchanged. The
 * calls cover observing and refreshing the stored tickets, deleting one by code, searching,
 * storing a list and activating a code under a name.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.domain.model.TicketSearchModel;
import com.zalvinia.bernwelcome.domain.repository.TicketRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Single;

public class TicketInteractor {

  private final TicketRepository mRepository;

  @Inject
  public TicketInteractor(TicketRepository repository) {
    mRepository = repository;
  }

  public Observable<List<TicketFullModel>> observeTickets() {
    return mRepository.observeTickets();
  }

  public Completable updateTickets() {
    return mRepository.updateTickets();
  }

  public Completable deleteTicket(String code) {
    return mRepository.deleteTicket(code);
  }

  public Single<TicketSearchModel> searchCodes(String search) {
    return mRepository.searchTickets(search);
  }

  public Completable putTickets(List<TicketFullModel> tickets) {
    return mRepository.putTickets(tickets);
  }

  /**
   * Returns the repository's Single for the activated ticket; neither code nor fullName is checked
   * here.
   */
  public Single<TicketFullModel> activate(String code, String fullName) {
    return mRepository.activateTicket(code, fullName);
  }
}
