/*
 * Declares the backend calls for registering the device's push token and for sharing a result,
 * each exposed as an RxJava Single.
 */
package com.zalvinia.modules.corelib.data.net;

import com.zalvinia.modules.corelib.domain.sharing.model.ShareModel;

import org.json.JSONObject;

import rx.Single;

public interface CoreRestApi {

	Single<Boolean> registerDevice(String gcmRegistrationToken);

	Single<ShareModel> shareResult(String resultType, Long itemId, JSONObject coreDataJson);
}
