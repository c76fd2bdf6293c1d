/*
 * Builds download tasks for the urls it can handle; isLocal chooses DownloadManager's pool.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

public interface FileSource {

    boolean canHandle(String url);

    DownloadTask createTask(String url, String path);

    boolean isLocal();
}
