/*
 * Holds at most one pending link, stored under key_link in the private SharedPreferences file
 * storage_links. save stores the link, empty reports whether one is waiting, and clear hands it
 * back and wipes the file.
 */
package com.zalvinia.bernwelcome.utils.links;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LinksStorage {

    @Inject
    public LinksStorage(Context context) {
        this.mPreferences = context.getSharedPreferences("storage_links", Context.MODE_PRIVATE);
    }

    private final SharedPreferences mPreferences;

    public boolean empty() {
        // A missing value and an empty string both count as empty.
        return TextUtils.isEmpty(mPreferences.getString("key_link", null));
    }

    public void save(String link) {
        // commit writes synchronously, so a following empty or clear sees the new value.
        mPreferences.edit().putString("key_link", link).commit();
    }

    public String clear() {
        // Read before wiping, because clear below removes every key in the file; returns null when
        // nothing was saved.
        String link = mPreferences.getString("key_link", null);
        mPreferences.edit().clear().commit();
        return link;
    }

}
