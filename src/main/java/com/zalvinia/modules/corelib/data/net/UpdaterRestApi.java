/*
 * Declares the two updater calls, each delivering the server's raw response string as a Single.
 */
package com.zalvinia.modules.corelib.data.net;

import rx.Single;

public interface UpdaterRestApi {
    Single<String> getUpdate(Long version);

    Single<String> appUpdateCheck();
}
