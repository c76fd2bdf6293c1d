/*
 * Persists push registration state in a private SharedPreferences file named after the package,
 * and notifies observers when a registration is stored. putRegParams writes the flag, token and
 * current app version together, then emits the flag. observeRegPushEnabled yields the stored flag
 * once before forwarding those emissions. getRegParamsValid compares the stored params with the
 * latest token from putLastPushToken and the version from CacheVersion.
 */
package com.zalvinia.modules.corelib.data.services.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvinia.modules.corelib.data.content.cache.CacheVersion;
import com.google.common.base.Optional;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

@Singleton
public class ServicesCacheImpl implements ServicesCache {

    private static final String REG_PUSH_ACTIVE = "push_active";
    private static final String REG_PUSH_TOKEN = "reg_push_token";
    private static final String REG_APP_VERSION = "reg_app_version";
    private static final String LAST_PUSH_TOKEN = "last_push_token";

    private final SharedPreferences mPreferences;
    /**
     * Serialized so putRegParams can emit from any thread. As a PublishSubject it delivers only
     * later updates, which is why observeRegPushEnabled prepends the stored value.
     */
    private final SerializedSubject<Optional<Boolean>, Optional<Boolean>> mPushSubject;
    private final int mAppVersion;

    @Inject
    public ServicesCacheImpl(Context context, CacheVersion version) {
        String name = context.getPackageName() + "_services_preferences";
        mPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        mPushSubject = new SerializedSubject<>(PublishSubject.<Optional<Boolean>>create());
        mAppVersion = version.get();
    }

    @Override
    public Observable<Optional<Boolean>> observeRegPushEnabled() {
        // Absent means no registration has ever been stored.
        Observable<Optional<Boolean>> first = Observable
                .fromCallable(() -> mPreferences.contains(REG_PUSH_ACTIVE) ?
                        Optional.of(mPreferences.getBoolean(REG_PUSH_ACTIVE, false)) : Optional.<Boolean>absent())
                .take(1);
        Observable<Optional<Boolean>> afterUpdate = mPushSubject.asObservable();
        return Observable.concat(first, afterUpdate);
    }

    @Override
    public Boolean getRegPushEnabled() {
        return mPreferences.contains(REG_PUSH_ACTIVE) ? mPreferences.getBoolean(REG_PUSH_ACTIVE, false) : null;
    }

    @Override
    public boolean getRegParamsValid() {
        // If push is enabled, or no flag is stored, the registration is valid only for this app
        // version and the latest token; stored token A with latest token B is invalid. If push is
        // disabled, only the version must match.
        boolean pushEnabled = mPreferences.getBoolean(REG_PUSH_ACTIVE, true);
        String storedToken = mPreferences.getString(REG_PUSH_TOKEN, null);
        int storedAppVersion = mPreferences.getInt(REG_APP_VERSION, 0);
        String newToken = mPreferences.getString(LAST_PUSH_TOKEN, null);
        int currentAppVersion = mAppVersion;

        return
                pushEnabled ?
                Objects.equals(storedAppVersion, currentAppVersion) &&
                        Objects.equals(storedToken, newToken) &&
                        storedToken != null :
                Objects.equals(storedAppVersion, currentAppVersion);
    }

    @Override
    public void putRegParams(boolean pushEnabled, String pushToken) {
        mPreferences
                .edit()
                .putBoolean(REG_PUSH_ACTIVE, pushEnabled)
                .putString(REG_PUSH_TOKEN, pushToken)
                .putInt(REG_APP_VERSION, mAppVersion)
                .commit();
        mPushSubject.onNext(Optional.of(pushEnabled));
    }

    @Override
    public String getLastPushToken() {
        return mPreferences.getString(LAST_PUSH_TOKEN, null);
    }

    @Override
    public void putLastPushToken(String pushToken) {
        mPreferences
                .edit()
                .putString(LAST_PUSH_TOKEN, pushToken)
                .commit();
    }
}
