/*
 * Supplies the bundled content database version that is compared against the stored one.
 */
package com.zalvinia.modules.corelib.data.content.cache;

public interface CacheVersion {
    int get();
}
