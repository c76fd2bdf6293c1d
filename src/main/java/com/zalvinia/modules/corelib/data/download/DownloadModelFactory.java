/*
 * Creates a DownloadModel snapshot for each download state, with one static helper per state. All
 * helpers end in a single constructor call that stamps the current time. Only the progress,
 * completed and error helpers carry extra data; the rest leave the path and error null and the
 * sizes at zero.
 */
package com.zalvinia.modules.corelib.data.download;

import com.zalvinia.modules.corelib.domain.download.model.DownloadModel;
import com.zalvinia.modules.corelib.domain.download.model.DownloadState;

class DownloadModelFactory {

    static DownloadModel idle(String url) {
        return create(url, DownloadState.IDLE);
    }

    static DownloadModel queued(String url) {
        return create(url, DownloadState.QUEUED);
    }

    static DownloadModel started(String url) {
        return create(url, DownloadState.STARTED);
    }

    static DownloadModel progress(String url, long total, long loaded) {
        return create(url, DownloadState.DOWNLOADING, null, null, total, loaded);
    }

    static DownloadModel completed(String url, String filePath, long total, long loaded) {
        return create(url, DownloadState.DOWNLOADED, filePath, null, total, loaded);
    }

    static DownloadModel canceling(String url) {
        return create(url, DownloadState.CANCELING);
    }

    static DownloadModel error(String url, Throwable throwable) {
        // The sizes are reset to 0 on error, so the byte counts from the failed attempt are
        // dropped.
        return create(url, DownloadState.ERROR, null, throwable, 0, 0);
    }

    private static DownloadModel create(String downloadUrl, DownloadState state) {
        return create(downloadUrl, state, null, null, 0, 0);
    }

    private static DownloadModel create(String downloadUrl,
                                        DownloadState state,
                                        String filePath,
                                        Throwable throwable,
                                        long total,
                                        long loaded) {
        // Taken at construction, so each call gets a fresh timestamp even for the same URL and
        // state.
        long timestamp = System.currentTimeMillis();
        return new DownloadModel(downloadUrl, state, filePath, throwable, total, loaded, timestamp);
    }
}
