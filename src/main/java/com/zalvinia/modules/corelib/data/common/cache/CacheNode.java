package com.zalvinia.modules.corelib.data.common.cache;

/**
 * A part of the cache that is initialized in a cache directory and updated within a transaction.
 */
public interface CacheNode {

    /**
     * @return name of this cache node
     */
    String getName();

    /**
     * @param cacheDir cache directory in which this node initializes its cache
     */
    void initializeCacheInPath(String cacheDir);

    /**
     * @return true if update operation was a success, false if something went wrong
     */
    boolean updateData(String deviceUid, String packageName);

    /**
     * Prepare before requesting data
     */
    void beginTransaction();

    /**
     * Commit final result of the data update
     * @param successful whether the data update was a success
     */
    void commitTransaction(boolean successful);
}
