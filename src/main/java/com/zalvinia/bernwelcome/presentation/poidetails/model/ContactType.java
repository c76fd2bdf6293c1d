/*
 * Lists three contact kinds: phone, email and reservation.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.model;

public enum ContactType {
    PHONE,
    EMAIL,
    RESERVATION
}
