/*
 * Implements CoreRestApi by wrapping each request in Single.fromCallable, so nothing is sent until
 * the Single is subscribed, and the blocking ApiConnection call runs on the subscribing thread.
 * Both calls follow the same path. They fail fast with NetworkConnectionException when there is no
 * connection, build the endpoint URL from the scheme, authority and API path in AppSettings, and
 * fill a JSON body with the app key, current language and call-specific fields. They then POST it
 * and hand the reply to JsonMapper. A reply counts as success only when its status equals
 * "success", ignoring case.
 */
package com.zalvinia.modules.corelib.data.net;

import android.content.Context;
import android.net.Uri;

import com.zalvinia.modules.corelib.data.common.exception.NetworkConnectionException;
import com.zalvinia.modules.corelib.data.common.exception.ServerException;
import com.zalvinia.modules.corelib.data.common.mapper.JsonMapper;
import com.zalvinia.modules.corelib.data.common.utils.DataLayerUtils;
import com.zalvinia.modules.corelib.data.net.mapper.ShareToEntityMapper;
import com.zalvinia.modules.corelib.data.net.model.ShareResponse;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.domain.sharing.model.ShareModel;
import com.zalvinia.modules.corelib.utils.Logging;
import com.zalvinia.modules.corelib.utils.Network;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;

/**
 * {@link CoreRestApi} implementation that talks to the backend API.
 */
public class CoreRestApiImpl implements CoreRestApi {

	public static final String TAG = "CoreRestApiImpl";

	private final Context mContext;
	private final AppSettings mAppSettings;
	private final JsonMapper mJsonMapper;
	private final ShareToEntityMapper mShareToEntityMapper;

	/**
	 * Constructor of the class {@link CoreRestApiImpl}.
	 *
	 * @param context         A
	 *                        {@link android.content.Context}.
	 */
	@Inject
	public CoreRestApiImpl(Context context,
	                       AppSettings appSettings,
	                       JsonMapper jsonMapper,
	                       ShareToEntityMapper shareToEntityMapper) {
		mContext = context;
		mAppSettings = appSettings;
		mJsonMapper = jsonMapper;
		mShareToEntityMapper = shareToEntityMapper;
	}

	@Override
	public Single<Boolean> registerDevice(final String gcmRegistrationToken) {
		// The connectivity check runs at subscription time, not when the Single is created.
		return Single.fromCallable(() -> {
			if (Network.internetConnectionUnavailable(mContext)) {
				throw new NetworkConnectionException();
			}

			// The authority is set in encoded form, so its value is used exactly as stored in the
			// settings.
			String apiUrl = new Uri.Builder().scheme(mAppSettings.getSetting(CoreSetting.SCHEME))
					.encodedAuthority(mAppSettings.getSetting(CoreSetting.AUTHORITY))
					.path(mAppSettings.getSetting(CoreSetting.API_URL) + "/registerDevice")
					.build()
					.toString();


			JSONObject registerDeviceJson = new JSONObject();
			// A JSONException is only logged, so the request still goes out with whatever keys
			// were added before the failure.
			try {
				registerDeviceJson.put("f", (mAppSettings.getSetting(CoreSetting.APP_KEY)));
				registerDeviceJson.put("l", (mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE)));
				registerDeviceJson.put("p", "android");
				registerDeviceJson.put("id", (mAppSettings.getSetting(CoreSetting.DEVICE_ID)));
				registerDeviceJson.put("cvs", DataLayerUtils.getAppVersionName(mContext));
				registerDeviceJson.put("cid", DataLayerUtils.getPackageName(mContext));
				registerDeviceJson.put("pv", DataLayerUtils.getOSVersionName());
				registerDeviceJson.put("push", gcmRegistrationToken);
			} catch (JSONException e) {
				Logging.e(e);
			}

			Logging.d(TAG, "registerDevice:[POST]" + apiUrl + ", args: " + registerDeviceJson.toString());

			// requestSyncCall returns null when the call fails, and that null is what JsonMapper
			// receives.
			String result = ApiConnection
					.create(ApiConnection.Method.POST, apiUrl, registerDeviceJson)
					.requestSyncCall();

			// Any status other than "success" yields false rather than an error, unlike
			// shareResult, which throws.
			return "success".equalsIgnoreCase(mJsonMapper.transformRegisterDeviceResponse(result).getStatus());
		});
	}

	@Override
	public Single<ShareModel> shareResult(String type, Long id, JSONObject data) {
		return Single.fromCallable(() -> {
			if (Network.internetConnectionUnavailable(mContext)) {
				throw new NetworkConnectionException();
			}

			String apiUrl = new Uri.Builder()
					.scheme(mAppSettings.getSetting(CoreSetting.SCHEME))
					.encodedAuthority(mAppSettings.getSetting(CoreSetting.AUTHORITY))
					.path(mAppSettings.getSetting(CoreSetting.API_URL) + "/Share")
					.build()
					.toString();

			JSONObject shareJson = new JSONObject();
			try {
				shareJson.put("f", mAppSettings.getSetting(CoreSetting.APP_KEY));
				shareJson.put("l", mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE));
				shareJson.put("t", type);
				// The id and data keys are omitted when null, and data is sent as a JSON string,
				// not as a nested object.
				if (id != null) shareJson.put("id", id);
				if (data != null) shareJson.put("data", data.toString());
			} catch (JSONException e) {
				Logging.e(e);
			}

			Logging.d(TAG, "Share:[POST]" + apiUrl + ", args: " + shareJson.toString());

			String responseJson = ApiConnection.create(ApiConnection.Method.POST, apiUrl, shareJson)
					.requestSyncCall();

			ShareResponse response = mJsonMapper.transformShareResponse(responseJson);

			// A non-success status ends the Single with ServerException; on success
			// ShareToEntityMapper turns the response into the ShareModel.
			if ("success".equalsIgnoreCase(response.status)) {
				return mShareToEntityMapper.transform(response);
			} else {
				throw new ServerException();
			}
		});
	}
}
