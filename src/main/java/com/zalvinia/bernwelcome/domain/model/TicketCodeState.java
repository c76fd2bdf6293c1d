/*
 * Ticket code states, each paired with the text used to parse and print it.
 */
package com.zalvinia.bernwelcome.domain.model;

public enum TicketCodeState {

    UNKNOWN("unknown"),
    INVALID("Invalid"),
    AVAILABLE("Available"),
    DISTRIBUTED("Distributed"),
    USED("Used");

    private final String value;

    TicketCodeState(String value) {
        this.value = value;
    }

    /**
     * Case-insensitive match on the text, so "AVAILABLE" maps to AVAILABLE; null or unmatched
     * input falls back to UNKNOWN.
     */
    public static TicketCodeState parse(final String value) {
        for (TicketCodeState item : TicketCodeState.values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return value;
    }
}
