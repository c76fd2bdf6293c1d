/*
 * Callbacks that report each stage of a download, keyed by url: queued, started, progress,
 * completed with its file, canceled, or failed.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import java.io.File;

public interface DownloadListener {

    void onDownloadQueued(String url);

    void onDownloadStarted(String url);

    void onDownloadProgressChanged(String url, long total, long received);

    void onDownloadCompleted(String url, File file);

    void onDownloadCanceled(String url);

    void onDownloadError(String url, Throwable ex);
}
