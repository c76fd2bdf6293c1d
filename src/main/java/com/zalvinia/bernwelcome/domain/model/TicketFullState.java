/*
 * Ticket states; TicketFullModel sorts EXPIRED after all the others.
 */
package com.zalvinia.bernwelcome.domain.model;

public enum TicketFullState {

    NOT_ACTIVATED,
    NOT_ACTIVE_YET,
    ACTIVE,
    EXPIRED
}
