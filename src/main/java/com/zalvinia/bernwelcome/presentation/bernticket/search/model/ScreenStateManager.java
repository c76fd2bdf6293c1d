/*
 * Keeps the search screen's current ScreenState in a BehaviorSubject and moves it between steps as
 * the user types, a ticket load starts, succeeds or fails, and tickets are saved. Every mutator
 * reads the latest value, changes it through toBuilder and emits the result. These methods are
 * synchronized so their read-modify-emit steps do not interleave. init must run first: until then
 * the subject holds no value, so get returns null and the other methods throw when they
 * dereference it.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.model;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.domain.model.TicketSearchModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ScreenStateManager {

    private BehaviorSubject<ScreenState> mStateSubject = BehaviorSubject.create();

    @Inject
    public ScreenStateManager() {

    }

    public void init() {
        ScreenState state = ScreenState.builder().build();
        mStateSubject.onNext(state);
    }

    public Observable<ScreenState> observe() {
        // distinctUntilChanged relies on ScreenState equals, so a state equal to the previous one
        // never reaches subscribers; a new subscriber first receives the latest state.
        return mStateSubject.distinctUntilChanged();
    }

    public synchronized ScreenState get() {
        return mStateSubject.getValue();
    }

    public synchronized List<TicketFullModel> getHosts(String hostName) {
        // Returns the tickets whose code host equals hostName; a null hostName throws as soon as
        // the list has any tickets.
        return Stream.of(mStateSubject.getValue().tickets()).filter(model -> hostName.equals(model.getCode().getHost())).toList();
    }

    public synchronized void setSearch(String text) {
        ScreenState state = mStateSubject.getValue();
        ScreenState.Status status = state.status();
        // Nothing is emitted when the text has not changed.
        if (!Objects.equals(text, state.search())) {
            ScreenState.Status newStatus = status;
            // Editing the search after STEP1_ERROR_HARD changes the status to STEP1_ERROR_WEEK;
            // any other status is kept.
            if (newStatus == ScreenState.Status.STEP1_ERROR_HARD) {
                newStatus = ScreenState.Status.STEP1_ERROR_WEEK;
            }
            state = state.toBuilder()
                    .status(newStatus)
                    .search(text)
                    .build();
            mStateSubject.onNext(state);
        }
    }

    public synchronized void loadStarted() {
        // Clears the results of any earlier load so that stale tickets, flags or errors do not
        // stay in the state while loading.
        ScreenState state = mStateSubject.getValue().toBuilder()
                .status(ScreenState.Status.STEP1_LOADING)
                .tickets(Collections.emptyList())
                .ticketsAbsent(false)
                .ticketsRedeemed(false)
                .ticketsError(null)
                .build();
        mStateSubject.onNext(state);
    }

    public synchronized boolean loadSuccessReturnNeedSave(TicketSearchModel ticketSearchModel) {
        ScreenState state = mStateSubject.getValue();
        List<TicketFullModel> tickets = ticketSearchModel.getTickets();
        // A count above zero sets the redeemed flag.
        boolean redeemed = ticketSearchModel.getRedeemedAnother() > 0;
        // Counts the distinct hosts among the tickets; for example, tickets on hosts A, A and B
        // give 2.
        int uniqueHostsCount = Stream.of(tickets).map(ticket -> ticket.getCode().getHost()).distinct().toList().size();
        // With no tickets the state becomes STEP1_ERROR_HARD, flagged as redeemed when the count
        // above was positive and as absent otherwise.
        if (tickets.isEmpty()) {
            state = state.toBuilder()
                    .status(ScreenState.Status.STEP1_ERROR_HARD)
                    .ticketsAbsent(!redeemed)
                    .ticketsRedeemed(redeemed)
                    .build();
            mStateSubject.onNext(state);
        } else if (uniqueHostsCount > 1) {
            state = state.toBuilder()
                    .status(ScreenState.Status.STEP2)
                    .tickets(tickets)
                    .build();
            mStateSubject.onNext(state);
        } else {
            // A non-empty list from a single host leaves the state unchanged and returns true,
            // which signals that the tickets need saving.
            return true;
        }
        return false;
    }

    public synchronized void loadFailure(Throwable error) {
        // Keeps the current tickets and flags and records the error.
        ScreenState state = mStateSubject.getValue().toBuilder()
                .status(ScreenState.Status.STEP1_ERROR_HARD)
                .ticketsError(error)
                .build();
        mStateSubject.onNext(state);
    }

    public synchronized void saveSuccess(List<TicketFullModel> modelList) {
        // Stores the saved tickets and clears the absent flag and the error; ticketsRedeemed keeps
        // its previous value.
        ScreenState state = mStateSubject.getValue().toBuilder()
                .status(ScreenState.Status.STEP3)
                .tickets(modelList)
                .ticketsAbsent(false)
                .ticketsError(null)
                .build();
        mStateSubject.onNext(state);
    }
}
