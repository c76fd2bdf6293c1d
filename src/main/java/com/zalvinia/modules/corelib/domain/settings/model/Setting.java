/*
 * Describes one setting by its string key and its value class.
 */
package com.zalvinia.modules.corelib.domain.settings.model;

public interface Setting {
    String key();

    Class<?> type();
}
