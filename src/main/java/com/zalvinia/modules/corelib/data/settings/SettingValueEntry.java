/*
 * Immutable pair of a Setting and the value just written for it, pushed through the settings
 * subject.
 */
package com.zalvinia.modules.corelib.data.settings;

import com.zalvinia.modules.corelib.domain.settings.model.Setting;

public class SettingValueEntry {

    private final Setting mSetting;
    private final Object mValue;

    public SettingValueEntry(Setting setting, Object value) {
        mSetting = setting;
        mValue = value;
    }

    public Setting getSetting() {
        return mSetting;
    }

    public Object getValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SettingValueEntry entry = (SettingValueEntry) o;

        // Null-safe comparison: two entries are equal when their settings match and their values
        // match, each being equal or both null.
        if (mSetting != null ? !mSetting.equals(entry.mSetting) : entry.mSetting != null)
            return false;
        return mValue != null ? mValue.equals(entry.mValue) : entry.mValue == null;

    }

    @Override
    public int hashCode() {
        // Hash is 31 times the setting's hash plus the value's hash, with null counting as 0. An
        // entry with both fields null hashes to 0.
        int result = mSetting != null ? mSetting.hashCode() : 0;
        result = 31 * result + (mValue != null ? mValue.hashCode() : 0);
        return result;
    }
}
