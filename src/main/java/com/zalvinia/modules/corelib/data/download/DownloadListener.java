/*
 * Callbacks that report each stage of a download by URL: queued, started, progress, completion
 * with the file path, cancel started, cancelled and error.
 */
package com.zalvinia.modules.corelib.data.download;

public interface DownloadListener {

    void onDownloadQueued(String url);

    void onDownloadStarted(String url);

    void onDownloadProgressChanged(String url, long total, long loaded);

    void onDownloadCompleted(String url, String filePath, long total, long loaded);

    void onDownloadCancelStarted(String url);

    void onDownloadCanceled(String url);

    void onDownloadError(String url, Throwable t);
}
