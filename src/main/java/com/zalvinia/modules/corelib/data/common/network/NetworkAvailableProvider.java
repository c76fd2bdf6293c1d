/*
 * Reports whether the device has a connected active network, both on demand and as a stream of
 * changes. The constructor builds one shared observable. Subscribing to it registers a
 * connectivity broadcast receiver below Lollipop, or a network callback from Lollipop on. It then
 * emits the current state and emits a fresh getSync() reading on each connectivity event.
 * replay(1).refCount() lets all subscribers share that registration and hands late subscribers the
 * latest value. The registration is removed when the last subscriber leaves.
 */
package com.zalvinia.modules.corelib.data.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Emitter;
import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class NetworkAvailableProvider {
    public static final String RECEIVER_FILTER = "android.net.conn.CONNECTIVITY_CHANGE";
    private final Context mContext;
    private final ConnectivityManager mManager;
    /**
     * Built once in the constructor; getObservable() wraps it on each call and never replaces it.
     */
    private Observable<Boolean> mObservable;

    @Inject
    public NetworkAvailableProvider(Context context) {
        mContext = context;
        mManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mObservable = Observable.<Boolean>create(emitter -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(final Context context, final Intent intent) {
                        emitter.onNext(getSync());
                    }
                };

                mContext.registerReceiver(receiver, new IntentFilter(RECEIVER_FILTER));

                // Runs when the upstream subscription is cancelled, which with refCount() happens
                // only after the last subscriber unsubscribes.
                emitter.setCancellation(() -> mContext.unregisterReceiver(receiver));
            } else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(final Network network) {
                        emitter.onNext(getSync());
                    }

                    @Override
                    public void onLost(final Network network) {
                        emitter.onNext(getSync());
                    }
                };

                if (mManager != null) {
                    mManager.registerNetworkCallback(builder.build(), callback);
                }

                emitter.setCancellation(() -> {
                    if (mManager != null) {
                        mManager.unregisterNetworkCallback(callback);
                    }
                });
            }

            // Emitted after registration, so each new upstream subscription starts with the
            // current state instead of waiting for a change.
            emitter.onNext(getSync());
        }, Emitter.BackpressureMode.LATEST).observeOn(Schedulers.io())
                                   .replay(1)
                                   .refCount();
    }

    /**
     * Drops repeated readings: losing one of two networks while the other stays active reads true
     * twice, and only one true is delivered.
     */
    public Observable<Boolean> getObservable() {
        return mObservable.distinctUntilChanged();
    }

    public boolean getSync() {
        NetworkInfo info = mManager.getActiveNetworkInfo();

        return info != null && info.isConnected();
    }
}
