package com.zalvinia.modules.corelib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check for the REST calls.
 */
public final class Network {

    private Network() {
    }

    /**
     * True when no active network is connected.
     */
    public static boolean internetConnectionUnavailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();

        return info == null || !info.isConnected();
    }
}
