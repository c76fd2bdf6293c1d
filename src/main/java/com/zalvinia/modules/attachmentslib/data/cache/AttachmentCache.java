package com.zalvinia.modules.attachmentslib.data.cache;

import com.zalvinia.modules.attachmentslib.data.cache.dto.AttachmentDto;

import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * Common interface with methods inherently implemented by the cache node.
 */
public interface AttachmentCache {

    /**
     * Emits the attachments matching both filters; a null collection leaves its condition out of
     * the query.
     */
    Observable<List<AttachmentDto>> observeList(Collection<Long> entityIdList, Collection<String> entityTypeList);

}
