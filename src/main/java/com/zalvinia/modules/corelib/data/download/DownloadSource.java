/*
 * A downloader: its pool speed, which URL and target it accepts, and how it builds its task.
 */
package com.zalvinia.modules.corelib.data.download;

public interface DownloadSource {
    boolean isFast();

    boolean canHandle(String downloadUrl, DownloadTarget target);

    DownloadTask createTask(String downloadUrl, DownloadTarget target);
}
