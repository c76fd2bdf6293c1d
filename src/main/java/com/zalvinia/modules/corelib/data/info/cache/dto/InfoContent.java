package com.zalvinia.modules.corelib.data.info.cache.dto;

import java.util.List;

/**
 * The info item part of the content update.
 */
public class InfoContent {

    /**
     * Rows to insert or update. Null when the key is missing, and then nothing is synced.
     */
    List<InfoItem> infoItems;

    /**
     * Ids of rows to delete, applied before the info items.
     */
    List<Long> infoItems_del;

    public List<InfoItem> getInfoItems() {
        return infoItems;
    }

    public List<Long> getInfoItems_del() {
        return infoItems_del;
    }
}
