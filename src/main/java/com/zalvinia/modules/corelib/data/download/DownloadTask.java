/*
 * Base for one download job: run prepares the target directory, calls the subclass's download, and
 * reports start, completion, error or cancel to a DownloadListener before signalling a finish
 * Listener. Cancellation is cooperative: cancel only sets a flag, and subclasses call
 * throwIfCanceled so the exception lands in run's catch, which then reports a cancel instead of an
 * error and deletes the target directory.
 */
package com.zalvinia.modules.corelib.data.download;

import com.zalvinia.modules.corelib.data.common.utils.FileUtils;

import java.io.File;

public abstract class DownloadTask implements Runnable {

    private final String mUrl;
    private final DownloadTarget mTarget;

    /**
     * Volatile so a flag written by the thread calling cancel is seen by the thread in run, and
     * the reverse.
     */
    private volatile boolean mIsCanceled;
    private volatile boolean mIsRunning;

    protected DownloadListener mDownloadListener;
    private Listener mFinishedListener;

    protected DownloadTask(final String url, final DownloadTarget target) {
        mUrl = url;
        mTarget = target;
    }

    public void setListeners(final DownloadListener downloadListener, final Listener finishedListener) {
        mDownloadListener = downloadListener;
        mFinishedListener = finishedListener;
    }

    @Override
    public void run() {
        mIsRunning = true;
        try {
            final File dirFile = new File(mTarget.getDirPath());
            if(dirFile.exists() && !dirFile.isDirectory()) { // a plain file occupies the directory path
                dirFile.delete();
            }

            // The parent is the target directory; it must exist before download writes the file.
            final File downloadedFile = new File(mTarget.getFilePath());
            if(!downloadedFile.getParentFile().exists()) {
                downloadedFile.getParentFile().mkdirs();
            }

            if(mDownloadListener != null) {
                mDownloadListener.onDownloadStarted(mUrl);
            }
            final File resFile = download(mUrl, mTarget);
            if(mDownloadListener != null) {
                // The result file's length is passed as both size arguments.
                mDownloadListener.onDownloadCompleted(mUrl, mTarget.getFilePath(), resFile.length(), resFile.length());
            }
        } catch (Exception ex) {
            // The flag decides the outcome: a cancel is reported and the partial directory
            // removed, while any other failure is reported as an error and leaves the files on
            // disk.
            if (mIsCanceled) {
                if(mDownloadListener != null) {
                    mDownloadListener.onDownloadCanceled(mUrl);
                }
                deleteFileOrDir(mTarget.getDirPath());
            } else {
                if(mDownloadListener != null) {
                    mDownloadListener.onDownloadError(mUrl, ex);
                }
            }
        }

        mIsRunning = false;

        // Called without a null check, so setListeners must supply a finished listener before run.
        mFinishedListener.onFinished();
    }

    public void cancel() {
        mIsCanceled = true;
        // While running, only announce that cancelling began; run completes the cancel once the
        // download hits the flag. Otherwise nothing will check the flag, so report, finish and
        // delete here.
        if (mIsRunning) {
            if(mDownloadListener != null) {
                mDownloadListener.onDownloadCancelStarted(mUrl);
            }
        } else {
            if(mDownloadListener != null) {
                mDownloadListener.onDownloadCanceled(mUrl);
            }
            if(mFinishedListener != null) {
                mFinishedListener.onFinished();
            }
            deleteFileOrDir(mTarget.getDirPath());
        }
    }

    protected void throwIfCanceled() {
        if(mIsCanceled) {
            throw new RuntimeException("canceled");
        }
    }

    abstract protected File download(final String url, final DownloadTarget target) throws Exception;

    private void deleteFileOrDir(String fileOrDirPath) {
        FileUtils.deleteFileOrDir(fileOrDirPath);
    }

    public interface Listener {
        void onFinished();
    }

}
