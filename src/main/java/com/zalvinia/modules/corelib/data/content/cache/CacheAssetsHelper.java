/*
 * Keeps each language's content database in the app's databases folder in step with a zipped copy
 * in assets, and announces its absolute path. init() picks the current language, falling back to a
 * string resource, prepares that language's database and registers a settings listener that
 * repeats this when the language changes. Preparation replaces the files when the injected version
 * exceeds the one stored in SharedPreferences. It then pushes the path to every Listener and to
 * the subject returned by dirChanged().
 */
package com.zalvinia.modules.corelib.data.content.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.data.common.utils.DataLayerUtils;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.utils.Logging;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Singleton
public class CacheAssetsHelper {

    private static final String TAG = "CacheAssetsHelper";
    private static final String PREFERENCE_TAG = "cache_assets_helper";
    private static final String DB_VERSION_TAG = "%s_db_version";
    private static final String CONTENT_DIR_IN_ASSETS = "content";

    private CopyOnWriteArrayList<Listener> mListeners = new CopyOnWriteArrayList<>();

    private final Context mContext;
    /**
     * Read once at construction; a value above the stored version triggers a fresh copy.
     */
    private final int mDatabaseVersion;
    private final AppSettings mAppSettings;

    private String mCurrentLanguage;

    /**
     * A BehaviorSubject replays the latest path, so subscribers that arrive after init() still get
     * the current location.
     */
    private Subject<String, String> mSubject = BehaviorSubject.create();

    @Inject
    public CacheAssetsHelper(Context context, AppSettings appSettings, CacheVersion cacheVersionProvider) {
        mContext = context;
        mAppSettings = appSettings;
        mDatabaseVersion = cacheVersionProvider.get();
    }

    public void addListener(Listener listener) {
        // addIfAbsent keeps a listener from being notified twice per change.
        mListeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    public Observable<String> dirChanged() {
        return mSubject;
    }

    public void init() {

        mCurrentLanguage = mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE);
        if (TextUtils.isEmpty(mCurrentLanguage)) {
            mCurrentLanguage = mContext.getString(R.string.DEFAULT_LANGUAGE);
        }

        initializeCaches(mCurrentLanguage);

        // Language has changed so relocate the database to another path.
        mAppSettings.registerListener(key -> {
            if (key.equals(CoreSetting.CURRENT_LANGUAGE.key())) {
                String newLang = mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE);
                // Objects.equals tolerates null and skips the rebuild when the setting was
                // rewritten with an unchanged language.
                if (!Objects.equals(mCurrentLanguage, newLang)) {
                    Logging.v(TAG, key + " new value: " + newLang);
                    mCurrentLanguage = newLang;
                    initializeCaches(newLang);
                }
            }
        });
    }

    private void initializeCaches(String language) {

        // use language specific database
        String databaseName = DataLayerUtils.getDatabaseName(language);

        // Database files live in the databases folder of the app data dir.
        String absDbPath = mContext.getApplicationInfo().dataDir + File.separator + "databases" + File.separator + databaseName;
        File databaseFolder = new File(absDbPath);
        SharedPreferences pref = mContext.getSharedPreferences(PREFERENCE_TAG, Context.MODE_PRIVATE);

        // Compare the bundled database version with the one already in use
        String versionTag = String.format(DB_VERSION_TAG, databaseName);
        // The key is per database name (N_db_version for a database named N) and reads 0 when
        // unset. Example: a stored 3 and a bundled 4 delete the old files, unzip the asset and
        // store 4; a stored 4 leaves the files untouched.
        int version = pref.getInt(versionTag, 0);
        if (mDatabaseVersion > version) {
            if (databaseFolder.exists()) {
                Logging.v(TAG, "Remove existing database of version: " + version);
                deleteRecursive(databaseFolder);
            }
            Logging.v(TAG, "Copy bundled database files from assets to " + absDbPath);
            // The archive is unzipped into the databases folder, which is the parent of absDbPath,
            // not into absDbPath itself.
            copyFromAssets(databaseName, databaseFolder.getParentFile());

            // Database now updated and in use
            pref.edit().putInt(versionTag, mDatabaseVersion).commit();
            Logging.v(TAG, "Database has been tagged with version " + mDatabaseVersion);
        }

        // notify listeners about changed db path
        for (Listener listener : mListeners) {
            listener.notifyOnDatabaseAssetsParentDirChanged(absDbPath);
        }
        mSubject.onNext(absDbPath);
    }

    private void copyFromAssets(String databaseName, File parentDir) {
        try {
            DataLayerUtils.unzip(mContext.getAssets().open(CONTENT_DIR_IN_ASSETS + File.separator + databaseName + ".zip"), parentDir);
        } catch (IOException e) {
            Logging.d(e);
        }
    }

    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            // Children are deleted first because File.delete() removes only empty directories.
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    public interface Listener {
        void notifyOnDatabaseAssetsParentDirChanged(String parentDir);
    }
}
