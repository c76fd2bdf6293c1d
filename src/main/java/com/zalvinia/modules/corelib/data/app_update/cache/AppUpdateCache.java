/*
 * Declares storage for the cached app update: replace per language, a parameterless delete, and
 * observe by language code.
 */
package com.zalvinia.modules.corelib.data.app_update.cache;

import com.zalvinia.modules.corelib.data.app_update.cache.dto.AppUpdate;

import rx.Observable;

public interface AppUpdateCache {

    void update(AppUpdate appUpdate,String lang);

    void delete();

    Observable<AppUpdate> getAppUpdate(String langCode);
}
