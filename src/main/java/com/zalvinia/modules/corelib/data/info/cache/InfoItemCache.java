/*
 * Declares the streams of cached info item lists: every item, or only the items whose parent id,
 * id or key is in a given collection.
 */
package com.zalvinia.modules.corelib.data.info.cache;

import com.zalvinia.modules.corelib.data.info.cache.dto.InfoItem;

import java.util.Collection;
import java.util.List;

import rx.Observable;

public interface InfoItemCache {

    Observable<List<InfoItem>> observeInfoItems();

    Observable<List<InfoItem>> observeInfoItemsByParentIds(Collection<Long> parentIds);

    Observable<List<InfoItem>> observeInfoItemsByIds(Collection<Long> ids);

    Observable<List<InfoItem>> observeInfoItemsByKeys(Collection<String> keys);
}
