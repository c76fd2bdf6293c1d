/*
 * Collects string, long and double parameters into one Bundle, then wraps it with the event name
 * in an AppEvent.
 */
package com.zalvinia.bernwelcome.utils.analytics.model;

import android.os.Bundle;

public class EventBuilder {

    private final String mName;
    private final Bundle mParamsBundle;

    public static EventBuilder newBuilder(String name) {
        return new EventBuilder(name);
    }

    private EventBuilder(String name) {
        mName = name;
        mParamsBundle = new Bundle();
    }

    public EventBuilder setParam(String name, String param) {
        // Bundle keeps one value per key, so reusing a key replaces the earlier value whatever its
        // type.
        mParamsBundle.putString(name, param);
        return this;
    }

    public EventBuilder setParam(String name, long param) {
        mParamsBundle.putLong(name, param);
        return this;
    }

    public EventBuilder setParam(String name, double param) {
        mParamsBundle.putDouble(name, param);
        return this;
    }

    public AppEvent build() {
        // The builder's own Bundle is passed on, so calling setParam after build also changes the
        // returned event; a null name fails here, not in newBuilder.
        return AppEvent.create(mName, mParamsBundle);
    }

}
