/*
 * Lists the core settings, each pairing a storage key string equal to its constant name with the
 * Java class of its value. The value classes are String, Integer, Boolean and Long, and a settings
 * store can read them through type().
 */
package com.zalvinia.modules.corelib.domain.settings.model;

public enum CoreSetting implements Setting {
    SCHEME("SCHEME", String.class),
    AUTHORITY("AUTHORITY", String.class),
    API_URL("API_URL", String.class),
    APP_KEY("APP_KEY", String.class),
    DEVICE_ID("DEVICE_ID", String.class),
    CURRENT_LANGUAGE("CURRENT_LANGUAGE", String.class),
    CONTENT_LANGUAGES("CONTENT_LANGUAGES", String.class),
    LAUNCH_COUNT("LAUNCH_COUNT", Integer.class),
    PUSH_AVAILABLE("PUSH_AVAILABLE", Boolean.class),
    AUTO_CHECK_APP_UPDATE("AUTO_CHECK_APP_UPDATE", Boolean.class),
    CALLIGRAPHY_ENABLED("CALLIGRAPHY_ENABLED", Boolean.class),
    LAST_UPDATE_TIME("LAST_UPDATE_TIME", Long.class),
    LAST_UPDATE_FINISH("LAST_UPDATE_FINISH", Long.class),
    UPDATE_UNAVAILABLE("UPDATE_UNAVAILABLE", Boolean.class),
    START_WITHOUT_CONTENT("START_WITHOUT_CONTENT", Boolean.class),
    ;

    private final String key;
    private Class<?> type;

    /**
     * Keys are passed in rather than taken from name(), so a constant could be renamed and still
     * keep its stored key.
     */
    CoreSetting(final String key, final Class<?> type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public Class<?> type() {
        return type;
    }
}
