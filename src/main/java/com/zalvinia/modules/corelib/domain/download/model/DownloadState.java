/*
 * Lists download lifecycle states; QUEUED, STARTED and DOWNLOADING count as running, DOWNLOADED,
 * CANCELING and ERROR as final, and IDLE as neither.
 */
package com.zalvinia.modules.corelib.domain.download.model;

public enum DownloadState {
    IDLE,
    QUEUED,
    STARTED,
    DOWNLOADING,
    DOWNLOADED,
    CANCELING,
    ERROR;

    public boolean isRunning() {
        return this == QUEUED || this == STARTED || this == DOWNLOADING;
    }

    public boolean isFinal() {
        return this == DOWNLOADED || this == CANCELING || this == ERROR;
    }
}
