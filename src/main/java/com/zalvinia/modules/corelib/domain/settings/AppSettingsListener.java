package com.zalvinia.modules.corelib.domain.settings;

/**
 * Told the key of each setting that changed.
 */
public interface AppSettingsListener {
    void onAppSettingsChanged(String key);
}
