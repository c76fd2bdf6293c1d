/*
 * Supplies the collection of CacheNode instances the cache works with.
 */
package com.zalvinia.modules.corelib.data.common.cache;

import java.util.Collection;

public interface CacheNodesCollection {
    Collection<CacheNode> getDistributedCacheNodes();
}
