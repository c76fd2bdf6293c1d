/*
 * Supplies the ordered source list, which DownloadManager reads once and tries in this order.
 */
package com.zalvinia.modules.corelib.data.download;

import java.util.List;

public interface DownloadSourceProvider {

    List<DownloadSource> getDownloadSources();
}
