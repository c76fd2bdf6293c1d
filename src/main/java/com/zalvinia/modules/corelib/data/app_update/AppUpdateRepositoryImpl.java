/*
 * Fetches an app update from a remote updater service, caches it per language and exposes the
 * cached record as a reactive stream. appUpdateCheck parses the server JSON and fails on an
 * "error" status. It stamps the update with the current language, the current time and the
 * installed version name. It then replaces that language's cached row before mapping the record to
 * a domain model. observeLastAppUpdate and appUpdateCheck both key the cache by the
 * CURRENT_LANGUAGE setting, so a stream observes what a check wrote only while that setting is
 * unchanged.
 */
package com.zalvinia.modules.corelib.data.app_update;

import android.content.Context;
import android.text.TextUtils;

import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCache;
import com.zalvinia.modules.corelib.data.app_update.cache.dto.AppUpdate;
import com.zalvinia.modules.corelib.data.app_update.cache.dto.AppUpdateResponse;
import com.zalvinia.modules.corelib.data.app_update.mapper.AppUpdateEntityMapper;
import com.zalvinia.modules.corelib.data.common.exception.ServerException;
import com.zalvinia.modules.corelib.data.common.mapper.JsonMapper;
import com.zalvinia.modules.corelib.data.common.utils.DataLayerUtils;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApi;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApiImpl;
import com.zalvinia.modules.corelib.domain.app_update.AppUpdateRepository;
import com.zalvinia.modules.corelib.domain.app_update.model.AppUpdateModel;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.google.common.base.Optional;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public class AppUpdateRepositoryImpl implements AppUpdateRepository {

    private final Context mContext;
    private final UpdaterRestApi mUpdaterRestApi;
    private final AppUpdateCache mAppUpdateCache;
    private final AppSettings mAppSettings;
    private final AppUpdateEntityMapper mAppUpdateEntityMapper;
    private final JsonMapper mJsonMapper;

    @Inject
    public AppUpdateRepositoryImpl(Context context, AppSettings appSettings, UpdaterRestApiImpl updaterRestApi, AppUpdateCache appUpdateCache, AppUpdateEntityMapper appUpdateEntityMapper, JsonMapper jsonMapper) {
        mContext = context;
        mAppSettings = appSettings;
        mUpdaterRestApi = updaterRestApi;
        mAppUpdateCache = appUpdateCache;
        mAppUpdateEntityMapper = appUpdateEntityMapper;
        mJsonMapper = jsonMapper;
    }

    @Override
    public Single<Optional<AppUpdateModel>> appUpdateCheck() {
        // The parsing and caching run inside fromCallable, so they happen only when the network
        // Single succeeds and is subscribed. Any exception thrown here, such as ServerException,
        // reaches the subscriber as onError.
        return mUpdaterRestApi.appUpdateCheck().flatMap(
                jsonString -> Single.fromCallable(() -> {

                    // An empty or null body yields absent without touching the cache, so the
                    // previously cached update stays in place.
                    if (TextUtils.isEmpty(jsonString)) {
                        return Optional.absent();
                    }

                    AppUpdateResponse appUpdateResponse = mJsonMapper.transformAppUpdateObject(jsonString);

                    if ("error".equalsIgnoreCase(appUpdateResponse.getStatus())) {
                        throw new ServerException();
                    }

                    // Store update in cache
                    AppUpdate appUpdate = appUpdateResponse.getAppUpdate();
                    // The language read here is both written into the record and used as the cache
                    // key, so the delete and the insert address the same language.
                    String langCode = mAppSettings.getSetting(
                            CoreSetting.CURRENT_LANGUAGE);
                    if(appUpdate!=null) {
                        appUpdate.setLangCode(langCode);
                        appUpdate.setTimestamp(System.currentTimeMillis());
                        appUpdate.setCurrentVersion(DataLayerUtils.getAppVersionName(mContext));
                    }
                    // This is called even when the response carries no update, so a null clears
                    // the cached row for this language and inserts nothing.
                    mAppUpdateCache.update(appUpdate, langCode);

                    return Optional.fromNullable(mAppUpdateEntityMapper.transform(appUpdate));
                }));
    }

    @Override
    public Observable<Optional<AppUpdateModel>> observeLastAppUpdate() {
        // The language is read once, when the stream is built, not per emission; changing the
        // language setting later does not re-key an existing subscription.
        String langCode = mAppSettings.getSetting(
                CoreSetting.CURRENT_LANGUAGE);
        return mAppUpdateCache.getAppUpdate(langCode)
                .map(mAppUpdateEntityMapper::transform)
                .map(Optional::fromNullable);
    }

    @Override
    public void clearLastAppUpdate() {
        mAppUpdateCache.delete();
    }
}
