/*
 * Contract for storing push registration state: the registered push flag and token, whether they
 * are still valid, and the latest token received.
 */
package com.zalvinia.modules.corelib.data.services.cache;

import com.google.common.base.Optional;

import rx.Observable;

public interface ServicesCache {

    Observable<Optional<Boolean>> observeRegPushEnabled();

    Boolean getRegPushEnabled();

    boolean getRegParamsValid();

    void putRegParams(boolean pushEnabled, String pushToken);

    String getLastPushToken();

    void putLastPushToken(String newToken);
}
