/*
 * Per-ticket screen state keyed by ticket code: the guest name typed so far and whether activation
 * is running. The lookup methods turn missing codes into defaults, so callers never receive null.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details.model;

import java.util.Collections;
import java.util.Map;

// provides Builder via static method in this class
public abstract class ScreenState {
    /**
     * Presets both maps to the immutable empty map, so build() succeeds with no further calls; the
     * maps must be copied before any entry is put in.
     */
    static Builder builder() {
        return new AutoValue_ScreenState.Builder()
                .guestByCodeMap(Collections.emptyMap())
                .runningByCodeMap(Collections.emptyMap());
    }

    public abstract Builder toBuilder();

    public abstract Map<String, String> guestByCodeMap();
    public abstract Map<String, Boolean> runningByCodeMap();


    public String guestByCode(String code) {
        String guest = guestByCodeMap().get(code);
        // An unknown code and a code mapped to null both read as the empty string.
        return guest == null ? "" : guest;
    }

    public Boolean runningByCode(String code) {
        Boolean running = runningByCodeMap().get(code);
        // A missing or null entry reads as false, so the boxed result is never null.
        return running != null ? running : false;
    }

    static abstract class Builder {
        abstract Builder guestByCodeMap(Map<String, String> guestByCodeMap);

        abstract Builder runningByCodeMap(Map<String, Boolean> runningByCodeMap);

        abstract ScreenState build();
    }
}
