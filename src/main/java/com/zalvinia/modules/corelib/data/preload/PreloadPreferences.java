/*
 * Records, for each language code, which chapter file names were in use, so that a preload run for
 * one language can learn which names the other languages still rely on.
 */
package com.zalvinia.modules.corelib.data.preload;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreloadPreferences {

  private final SharedPreferences mPreference;

  @Inject
  public PreloadPreferences(Context context) {
    mPreference = context.getSharedPreferences("preload_prefs", Context.MODE_PRIVATE);
  }

  /**
   * Reads the stored language codes, gathers the names saved under every code except
   * currentLangCode, then saves currentLangCode and its names before returning the gathered set.
   * For example, with stored codes {en, fr} and current "en", only fr's names are returned and
   * en's entry is overwritten.
   */
  Set<String> lokedNames(String currentLangCode, Set<String> currentDownloadedChapterFileNames) {
    Set<String> langCodeList = new HashSet<>(load("lang_codes"));
    langCodeList.remove(currentLangCode);
    Set<String> previousNames = new HashSet<>();
    for (String oldLangCode : langCodeList) {
      Set<String> names = load("used_names_" + oldLangCode);
      previousNames.addAll(names);
    }

    Set<String> newLangCodeList = new HashSet<>(langCodeList);
    newLangCodeList.add(currentLangCode);
    save("lang_codes", newLangCodeList);
    save("used_names_" + currentLangCode, currentDownloadedChapterFileNames);

    Set<String> lockedNames = new HashSet<>(previousNames);
    previousNames.removeAll(currentDownloadedChapterFileNames);
    return lockedNames;
  }

  private Set<String> load(String key) {
    // Callers copy the result before changing it, because the set returned by getStringSet must
    // not be modified.
    Set<String> names = mPreference.getStringSet(key, Collections.<String>emptySet());
    if (names == null) {
      names = Collections.emptySet();
    }
    return names;
  }

  private void save(String key, Set<String> names) {
    // commit writes synchronously, so the saved sets are persisted before lokedNames returns.
    mPreference.edit().putStringSet(key, names).commit();
  }

}
