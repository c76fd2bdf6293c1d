/*
 * Typed settings store keyed by Setting, offering reactive observation, direct reads and writes,
 * and change listeners.
 */
package com.zalvinia.modules.corelib.domain.settings;

import com.zalvinia.modules.corelib.domain.settings.model.Setting;

import rx.Observable;

public interface AppSettings {

    <T> Observable<T> observeSetting(Setting setting);

    <T> T getSetting(Setting setting);

    void setSetting(Setting setting, Object value);

    void registerListener(AppSettingsListener listener);

    void unregisterListener(AppSettingsListener listener);
}
