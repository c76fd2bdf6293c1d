/*
 * Runs downloads on two executors and tracks one task per URL. startDownload picks the first
 * source that can handle the URL, registers that source's task and queues it on the fast or slow
 * pool. The task's completion callback removes it from the map. cancelDownload cancels a tracked
 * task; when no task is tracked, it reports the cancel and deletes the target directory. Both
 * methods and the removal callback lock on this manager.
 */
package com.zalvinia.modules.corelib.data.download;

import com.zalvinia.modules.corelib.data.common.utils.FileUtils;
import com.zalvinia.modules.corelib.domain.download.params.DownloadParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadManager {

    /**
     * Three threads serve fast sources, and the unbounded queue holds any surplus tasks instead of
     * rejecting them.
     */
    private final ThreadPoolExecutor mFastThreadPool;
    /**
     * A single thread, so slow-source tasks run one at a time in the order they were submitted.
     */
    private final ThreadPoolExecutor mSlowThreadPool;
    /**
     * A repeat start for a URL already in this map is ignored until that URL's task removes
     * itself.
     */
    private final Map<String, DownloadTask> mTaskByParam = new HashMap<>();
    private final List<DownloadSource> mSources;
    private final DownloadTargetFactory mTargetFactory;

    private DownloadListener mListener;

    @Inject
    public DownloadManager(DownloadSourceProvider sourceProvider,
                           DownloadTargetFactory targetFactory) {
        mSources = sourceProvider.getDownloadSources();
        mTargetFactory = targetFactory;
        mFastThreadPool = new ThreadPoolExecutor(3, 3, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        mSlowThreadPool = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    public void setListener(DownloadListener listener) {
        this.mListener = listener;
    }

    public synchronized void startDownload(DownloadParams params) {
        String downloadUrl = params.getUrl();
        if (!mTaskByParam.containsKey(downloadUrl)) {

            DownloadTarget target = mTargetFactory.create(params);

            DownloadSource source = null;
            // List order sets priority: the first source whose canHandle accepts the URL and
            // target is used.
            for (DownloadSource s : mSources) {
                if (s.canHandle(downloadUrl, target)) {
                    source = s;
                    break;
                }
            }

            if (source != null) {
                if (mListener != null) {
                    mListener.onDownloadQueued(downloadUrl);
                }

                DownloadTask task = source.createTask(downloadUrl, target);
                task.setListeners(mListener, () -> {
                    synchronized (DownloadManager.this) {
                        mTaskByParam.remove(downloadUrl);
                    }
                });

                // The entry is put before execute. The removal callback also locks on this
                // manager, so a task that finishes quickly cannot remove its entry before the
                // entry is added.
                mTaskByParam.put(downloadUrl, task);

                if (source.isFast()) {
                    mFastThreadPool.execute(task);
                } else {
                    mSlowThreadPool.execute(task);
                }
            } else if (mListener != null) {
                mListener.onDownloadError(downloadUrl, new IllegalStateException("DownloadSource for url " + downloadUrl + " not found"));
            }
        }
    }

    public synchronized void cancelDownload(DownloadParams params) {
        DownloadTask task = mTaskByParam.get(params.getUrl());
        if (task != null) {
            task.cancel();
            // Dequeues the task if it has not started yet; a task that is already running depends
            // on cancel() to stop.
            mFastThreadPool.remove(task);
            mSlowThreadPool.remove(task);
        } else {
            if (mListener != null) {
                mListener.onDownloadCanceled(params.getUrl());
            }
            FileUtils.deleteFileOrDir(mTargetFactory.create(params).getDirPath());
        }
    }
}
