/*
 * Tracks downloads by url and runs each one as a task on one of two thread pools, chosen by the
 * FileSource that claims the url. startDownload registers the task before executing it;
 * finishDownload and cancelDownload forget it. All three are synchronized on the manager, which
 * keeps the url map consistent. The single listener is handed to each task and is also told about
 * queueing, a missing source and cancellation.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager {

    /**
     * Maps a url to its queued or running task. While an entry exists, a second start of the same
     * url is ignored until finishDownload or cancelDownload removes it.
     */
    private final Map<String, DownloadTask> mRunnableByUrlMap = new HashMap<>();
    private final ThreadPoolExecutor mLocalThreadPool;
    private final ThreadPoolExecutor mNetworkThreadPool;
    private FileSource[] mFileSources;
    private DownloadListener mListener;

    public DownloadManager(FileSource... fileSources) {
        mFileSources = fileSources;
        // Up to three local tasks run at once. The unbounded queue holds the rest, so execute
        // never rejects a task, and with core equal to max the keep-alive never shrinks the pool.
        mLocalThreadPool = new ThreadPoolExecutor(3, 3, 10, TimeUnit.SECONDS,
                                                  new LinkedBlockingQueue<>());

        // Network tasks run one at a time, in submission order.
        mNetworkThreadPool = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS,
                                                    new LinkedBlockingQueue<>());
    }

    public void setListener(DownloadListener listener) {
        mListener = listener;
    }

    public synchronized void startDownload(String url, String filePath) {
        // A download already registered for this url is ignored
        if (!mRunnableByUrlMap.containsKey(url)) {
            FileSource fileSource = null;
            // Sources are tried in array order, and the first one that can handle the url wins.
            for (FileSource source : mFileSources) {
                final boolean canHandle = source.canHandle(url);
                if (canHandle) {
                    fileSource = source;
                    break;
                }
            }

            if (fileSource != null) {
                if (mListener != null) {
                    // Queued is reported on the caller's thread, before the task exists, so it
                    // comes before any callback from the pool.
                    mListener.onDownloadQueued(url);
                }
                DownloadTask task = fileSource.createTask(url, filePath);
                // The task keeps the listener that is current at this moment; a later setListener
                // does not reach tasks already created.
                task.setDownloadListener(mListener);
                // The task is registered before execute, so a cancel that follows immediately
                // still finds it.
                mRunnableByUrlMap.put(url, task);

                if (fileSource.isLocal()) {
                    mLocalThreadPool.execute(task);
                } else {
                    mNetworkThreadPool.execute(task);
                }

            } else {
                if (mListener != null) {
                    // With no source, the url is never registered, so a retry goes through the
                    // full source lookup again.
                    mListener.onDownloadError(url, new IllegalStateException("FileSource for url " + url + " not found"));
                }
            }

        }
    }

    /**
     * Forgets the url's task once it has completed or failed, so a later start runs it again.
     */
    public synchronized void finishDownload(String url) {
        mRunnableByUrlMap.remove(url);
    }

    public synchronized void cancelDownload(String url) {
        final DownloadTask runnable = mRunnableByUrlMap.remove(url);
        if (runnable != null) {
            runnable.cancel();
            // cancel() only sets a flag for a task that is already running. remove() drops the
            // task from whichever pool still queues it; on the other pool it does nothing.
            mLocalThreadPool.remove(runnable);
            mNetworkThreadPool.remove(runnable);
            if (mListener != null) {
                // A running task that sees the flag may report a cancel again from its own thread.
                mListener.onDownloadCanceled(url);
            }
        }
    }
}
