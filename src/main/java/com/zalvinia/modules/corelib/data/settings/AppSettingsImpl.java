/*
 * Stores typed app settings in one private SharedPreferences file and tells others when they
 * change. Each setting carries a key and a value class, and both getSetting and setSetting branch
 * on that class to pick the matching preferences call. Serializable values are kept as strings
 * through SerializableUtils. A write commits the change, then calls every registered listener with
 * the key, then pushes the setting and its new value into a subject. observeSetting joins a read
 * of the stored value at subscription with that subject's later pushes for the same key.
 */
package com.zalvinia.modules.corelib.data.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.AppSettingsListener;
import com.zalvinia.modules.corelib.domain.settings.model.Setting;
import com.zalvinia.modules.corelib.utils.SerializableUtils;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

@Singleton
public class AppSettingsImpl implements AppSettings {

    private final SharedPreferences mPreferences;
    /**
     * Copy-on-write list, so notifyListeners walks a snapshot and a listener that registers or
     * unregisters during its callback does not break the loop.
     */
    private final CopyOnWriteArrayList<AppSettingsListener> mListeners;
    /**
     * A PublishSubject replays nothing to late subscribers. The serialized wrapper keeps onNext
     * calls from different threads from overlapping.
     */
    private final SerializedSubject<SettingValueEntry, SettingValueEntry> mSubject;

    @Inject
    public AppSettingsImpl(Context context) {
        // The file name is the package name plus "_preferences", and the file is private to this
        // app.
        mPreferences = context.getSharedPreferences(context.getPackageName() +"_preferences", Context.MODE_PRIVATE);
        mListeners = new CopyOnWriteArrayList<>();
        mSubject = new SerializedSubject<>(PublishSubject.<SettingValueEntry>create());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getSetting(Setting setting) {
        T value;
        String key = setting.key();
        Class<?> type = setting.type();
        if (type == String.class) {
            value = (T) mPreferences.getString(key, "");
        } else if (Boolean.class == type) {
            value = (T) Boolean.valueOf(mPreferences.getBoolean(key, false));
        } else if (Integer.class == type) {
            value =  (T) Integer.valueOf(mPreferences.getInt(key, 0));
        } else if (Long.class == type) {
            value = (T) Long.valueOf(mPreferences.getLong(key, 0L));
        } else if (Float.class == type) {
            value = (T) Float.valueOf(mPreferences.getFloat(key, 0F));
        } else if (Serializable.class == type) {
            value = (T) SerializableUtils.fromString(mPreferences.getString(key, null));
        } else {
            throw new RuntimeException("unknown setting type");
        }
        return value;
    }

    @Override
    public synchronized void setSetting(Setting setting, Object val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        String key = setting.key();
        Class type = setting.type();
        if (type == String.class) {
            editor.putString(key, (String) val);
        } else if (Boolean.class == type) {
            editor.putBoolean(key, (Boolean) val);
        } else if (Integer.class == type) {
            editor.putInt(key, (Integer) val);
        } else if (Long.class == type) {
            editor.putLong(key, (Long) val);
        } else if (Float.class == type) {
            editor.putFloat(key, (Float) val);
        } else if (Serializable.class == type) {
            editor.putString(key, SerializableUtils.toString((Serializable) val));
        } else {
            throw new RuntimeException("unknown setting type");
        }
        // The write finishes before any listener or subscriber is told about it.
        editor.commit();
        notifyListeners(key);
        mSubject.onNext(new SettingValueEntry(setting, val));
    }

    private void notifyListeners(String key) {
        for (AppSettingsListener listener : mListeners) {
            listener.onAppSettingsChanged(key);
        }
    }

    @Override
    public void registerListener(AppSettingsListener appSettingsListener) {
        mListeners.addIfAbsent(appSettingsListener);
    }

    @Override
    public void unregisterListener(AppSettingsListener appSettingsListener) {
        mListeners.remove(appSettingsListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Observable<T> observeSetting(Setting setting) {
        // fromCallable defers the read until subscription. Keys are compared with equals, so
        // another Setting instance with the same key also matches. For example, subscribing to an
        // Integer setting that holds 3 and then calling setSetting with 5 emits 3, then 5.
        return Observable.merge(Observable.fromCallable(() -> getSetting(setting)),
                mSubject.asObservable()
                        .filter(settingValueEntry -> settingValueEntry.getSetting().key().equals(setting.key()))
                        .map(SettingValueEntry::getValue)
                        .map(o -> (T) o));
    }

}
