package com.zalvinia.modules.corelib.presentation.services.updater;

/**
 * Keeps the content up to date: periodic updates between start and stop, and forced updates on
 * demand.
 */
public interface Updater {

    /**
     * Starts the periodic updates; every call must be matched by one stop.
     */
    void start();

    void stop();

    /**
     * Runs an update now, on the periodic schedule.
     */
    void updateNow();

    /**
     * @param reschedule   true to restart the periodic schedule from this run
     * @param synchronous  true to run on the calling thread
     */
    void updateNow(boolean reschedule, boolean synchronous);
}
