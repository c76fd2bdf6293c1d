/*
 * Implements UpdaterRestApi with two GET requests whose parameters travel in the query string. The
 * parameters come from AppSettings values and from app, package and OS details supplied by
 * DataLayerUtils. Each request is wrapped in Single.fromCallable, so the connectivity check and
 * the blocking ApiConnection call run only when the Single is subscribed. The two calls report
 * failure differently. getUpdate turns a non-2xx or failed call into NetworkConnectionException
 * carrying the response code, while appUpdateCheck returns whatever requestSyncCall gives, which
 * is null on failure.
 */
package com.zalvinia.modules.corelib.data.net;

import android.content.Context;
import android.net.Uri;

import com.zalvinia.modules.corelib.data.common.exception.NetworkConnectionException;
import com.zalvinia.modules.corelib.data.common.utils.DataLayerUtils;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.utils.Logging;
import com.zalvinia.modules.corelib.utils.Network;

import javax.inject.Inject;

import rx.Single;

/**
 * Implementation of {@link UpdaterRestApi} that talks to the backend API.
 */
public class UpdaterRestApiImpl implements UpdaterRestApi {
    public static final String TAG = "CoreRestApiImpl";

    private final Context mContext;
    private final AppSettings mAppSettings;

    /**
     * Constructor of the class {@link UpdaterRestApiImpl}.
     *  @param context         A
     *                        {@link android.content.Context}.
     */
    @Inject
    public UpdaterRestApiImpl(Context context,
                              AppSettings appSettings
                              ) {
        mContext = context;
        mAppSettings = appSettings;
    }

    /**
     * Emits the raw body of a 2xx response. Other status codes and I/O errors (code 0) end in a
     * NetworkConnectionException carrying the code.
     */
    @Override
    public Single<String> getUpdate(final Long version) {
        return Single.fromCallable(() -> {
            if (Network.internetConnectionUnavailable(mContext)) {
                throw new NetworkConnectionException();
            }

            // Uri.Builder percent-encodes each query value, and String.valueOf turns a null
            // version into the text "null". Both cv and cvs carry the short app version, whereas
            // appUpdateCheck sends the full version name as cv.
            String apiUrl = new Uri.Builder().scheme(mAppSettings.getSetting(CoreSetting.SCHEME))
                    .encodedAuthority(mAppSettings.getSetting(CoreSetting.AUTHORITY))
                    .path(mAppSettings.getSetting(CoreSetting.API_URL) + "/getUpdate")
                    .appendQueryParameter("f", mAppSettings.getSetting(CoreSetting.APP_KEY))
                    .appendQueryParameter("l", mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE))
                    .appendQueryParameter("v", String.valueOf(version))
                    .appendQueryParameter("p", "android")
                    .appendQueryParameter("cv", DataLayerUtils.getAppVersionShort(mContext))
                    .appendQueryParameter("cvs", DataLayerUtils.getAppVersionShort(mContext))
                    .appendQueryParameter("cid", DataLayerUtils.getPackageName(mContext))
                    .appendQueryParameter("pv", DataLayerUtils.getOSVersionName())
                    .appendQueryParameter("d", mAppSettings.getSetting(CoreSetting.DEVICE_ID))
                    .build()
                    .toString();

            Logging.d(TAG, "getUpdate:[GET]" + apiUrl);

            // execute() is used rather than requestSyncCall() so the status code is still
            // available when the call fails.
            ApiConnection connection = ApiConnection.createGET(apiUrl).execute();
            if (!connection.isSuccessful()) {
                throw new NetworkConnectionException(connection.getResponseCode());
            }
            return connection.getResponseString();
        });
    }

    @Override
    public Single<String> appUpdateCheck() {
        return Single.fromCallable(() -> {
            if (Network.internetConnectionUnavailable(mContext)) {
                throw new NetworkConnectionException();
            }

            // This URL has no v, cvs or pv parameters, only the app, language, platform, package,
            // version and device identifiers.
            String apiUrl = new Uri.Builder().scheme(mAppSettings.getSetting(CoreSetting.SCHEME))
                    .encodedAuthority(mAppSettings.getSetting(CoreSetting.AUTHORITY))
                    .path(mAppSettings.getSetting(CoreSetting.API_URL) + "/AppUpdateCheck")
                    .appendQueryParameter("f", mAppSettings.getSetting(CoreSetting.APP_KEY))
                    .appendQueryParameter("l", mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE))
                    .appendQueryParameter("p", "android")
                    .appendQueryParameter("cid", DataLayerUtils.getPackageName(mContext))
                    .appendQueryParameter("cv", DataLayerUtils.getAppVersionName(mContext))
                    .appendQueryParameter("d", mAppSettings.getSetting(CoreSetting.DEVICE_ID))
                    .build()
                    .toString();

            Logging.d(TAG, "appUpdateCheck:[GET]" + apiUrl);

            // A non-2xx status or an I/O error is not raised here, and the callable returns null
            // instead.
            return ApiConnection.createGET(apiUrl).requestSyncCall();
        });
    }

}
