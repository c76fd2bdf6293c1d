/*
 * Analytics event: a name plus a Bundle of parameters, made through create or EventBuilder, with
 * the concrete value class holding the fields. Two events are equal when their names match, their
 * key sets match and every value matches. Separately built Bundles with the same entries therefore
 * compare equal.
 */
package com.zalvinia.bernwelcome.utils.analytics.model;

import android.os.Bundle;

import java.util.Objects;
import java.util.Set;

public abstract class AppEvent {

    public abstract String getName();

    public abstract Bundle getParams();

    public static AppEvent create(String name, Bundle params) {
        return new AutoValue_AppEvent(name, params);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AppEvent) {
            AppEvent event = (AppEvent) obj;
            if (this.getName().equals(event.getName())) {
                Set<String> keys = this.getParams().keySet();
                // Both events must hold the same keys; then each value is compared.
                if (!keys.equals(event.getParams().keySet())) {
                    return false;
                }
                for (String key : keys) {
                    // Objects.equals lets two nulls match, but a long 5 and a double 5.0 under the
                    // same key do not, because Long.equals rejects a Double.
                    if (!Objects.equals(this.getParams().get(key), event.getParams().get(key))) {
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }

}
