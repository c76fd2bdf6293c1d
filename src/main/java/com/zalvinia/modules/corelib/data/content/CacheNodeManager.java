/*
 * Coordinates the distributed cache nodes and the content cache. The constructor subscribes to
 * CacheAssetsHelper, so a change of the database directory re-initializes every node and then the
 * content cache in the new path. update() pushes one update string through all nodes inside their
 * transactions and then into the content cache. It ends every node's transaction with one shared
 * success flag. mLock keeps re-initialization and updates from overlapping.
 */
package com.zalvinia.modules.corelib.data.content;

import com.zalvinia.modules.corelib.data.common.cache.CacheNode;
import com.zalvinia.modules.corelib.data.common.cache.CacheNodesCollection;
import com.zalvinia.modules.corelib.data.content.cache.CacheAssetsHelper;
import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.utils.Logging;

import java.util.Collection;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheNodeManager {
    private final String TAG = "DistributedContentCache";
    private final ContentCache mContentCache;
    private final CacheNodesCollection mCacheNodesCollection;
    /**
     * Needed because the listener's synchronized and update()'s synchronized lock different
     * objects; only this lock keeps re-initialization and updates apart.
     */
    private final ReentrantLock mLock = new ReentrantLock();
    private final AppSettings mAppSettings;

    @Inject
    public CacheNodeManager(
            ContentCache contentCache,
            CacheNodesCollection cacheNodesCollection,
            CacheAssetsHelper cacheAssetsHelper,
            AppSettings appSettings
    ) {
        mAppSettings = appSettings;
        mContentCache = contentCache;
        mCacheNodesCollection = cacheNodesCollection;
        cacheAssetsHelper.addListener(new CacheAssetsHelper.Listener() {
            @Override
            public synchronized void notifyOnDatabaseAssetsParentDirChanged(final String pathToCacheDB) {
                mLock.lock();
                try {
                    for (CacheNode node : mCacheNodesCollection.getDistributedCacheNodes()) {
                        Logging.d(TAG, "(Re-)initialize distributed cache "
                                       + node.getName()
                                       + "  in "
                                       + pathToCacheDB);

                        node.initializeCacheInPath(pathToCacheDB);
                    }

                    Logging.d(TAG, "(Re-)initialize distributed cache "
                                   + mContentCache.getName()
                                   + "  in "
                                   + pathToCacheDB);

                    mContentCache.initializeCacheInPath(pathToCacheDB);
                } finally {
                    mLock.unlock();
                }
            }
        });
    }

    public synchronized void update(String updateData) {
        mLock.lock();
        // The language is read once, so every layer receives the same value for this update.
        String language = mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE);
        try {
            Collection<CacheNode> nodes = mCacheNodesCollection.getDistributedCacheNodes();
            // combined all cache layers into one transaction ...
            boolean continueUpdate = true;

            for (CacheNode node : nodes) {
                Logging.d(TAG, "Synchronizing " + node.getName() + " ...");
                // Every node opens a transaction even after an earlier failure, so each one is
                // closed by the commit loop below.
                node.beginTransaction();
                if (continueUpdate) {
                    // After the first false, later nodes are skipped. With nodes A, B and C where
                    // B fails, C is not updated, the content cache is skipped, and all three get
                    // commitTransaction(false).
                    continueUpdate = node.updateData(language, updateData);
                }
            }

            Logging.d(TAG, "Synchronizing " + mContentCache.getName() + " ...");
            // ... after all nodes sync their data
            if (continueUpdate) {
                // The content cache takes no part in the transactions. It is written only when
                // every node succeeded, and its own result still decides the commit flag.
                continueUpdate = mContentCache.updateData(language, updateData);
            }

            boolean commit = continueUpdate;
            for (CacheNode node : nodes) {
                node.commitTransaction(commit);
            }

            Logging.d(TAG, "ContentDto is up-to-date!");
        } finally {
            mLock.unlock();
        }
    }
}
