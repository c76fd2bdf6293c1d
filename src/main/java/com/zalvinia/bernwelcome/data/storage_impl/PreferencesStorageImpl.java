/*
 * Stores a few user flags as booleans in the private SharedPreferences file user_preferences:
 * whether the intro was shown, whether the user is a visitor, and a per-screen hint flag. Reads
 * return a default when a key was never written. Writes use apply(), which updates the in-memory
 * values at once and saves them to disk in the background.
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvinia.bernwelcome.data.repository.preferences.PreferencesStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesStorageImpl implements PreferencesStorage {

    private static final String NAME = "user_preferences";
    private static final String KEY_INTRO_SHOWN = "intro_shown";
    private static final String KEY_USER_VISITOR = "user_visitor";
    /**
     * Hint keys are this prefix plus the screen key, so screenKey map uses the entry
     * hint_shown_map, and each distinct screen key gets its own flag.
     */
    private static final String PREFIX_HINT_SHOWN = "hint_shown_";

    private SharedPreferences mSharedPreferences;

    @Inject
    public PreferencesStorageImpl(Context context) {
        this.mSharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    // <editor-fold desc="general">
    @Override
    public boolean introShown() {
        return this.mSharedPreferences.getBoolean(KEY_INTRO_SHOWN, false);
    }

    @Override
    public void setIntroShown(boolean isShown) {
        this.mSharedPreferences.edit()
                .putBoolean(KEY_INTRO_SHOWN, isShown)
                .apply();
    }

    @Override
    public boolean isUserVisitor() {
        // Defaults to true, unlike the other flags, so a user counts as a visitor until
        // setUserVisitor(false) is stored.
        return this.mSharedPreferences.getBoolean(KEY_USER_VISITOR, true);
    }

    @Override
    public void setUserVisitor(boolean visitor) {
        this.mSharedPreferences.edit()
                .putBoolean(KEY_USER_VISITOR, visitor)
                .apply();
    }

    @Override
    public void setHintShown(String screenKey, boolean isShown) {
        this.mSharedPreferences.edit()
                .putBoolean(PREFIX_HINT_SHOWN+screenKey, isShown)
                .apply();
    }

    @Override
    public boolean isHintShown(String screenKey) {
        return this.mSharedPreferences.getBoolean(PREFIX_HINT_SHOWN+screenKey, false);
    }
    // </editor-fold>
}
