/*
 * Base class for one download that runs on a pool thread. run() creates the target path, reports
 * start, calls the subclass's download() and reports completion. Cancellation is cooperative:
 * cancel() sets a volatile flag that download() checks through throwIfCanceled(). run() turns the
 * resulting exception into a canceled callback and deletes whatever was written at the path.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import java.io.File;
import java.io.IOException;

public abstract class DownloadTask implements Runnable {

    private final String mUrl;
    private final String mPath;
    /**
     * Volatile because cancel() is called from a thread other than the one running run().
     */
    private volatile boolean mCanceled;
    protected DownloadListener mDownloadListener;

    protected DownloadTask(String url, String path) {
        mUrl = url;
        mPath = path;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        mDownloadListener = downloadListener;
    }

    @Override
    public void run() {
        try {
            File file = new File(mPath);
            if (!file.exists()) {
                // The path itself is created as a directory, along with any missing parents, and
                // the result of mkdirs is not checked.
                file.mkdirs();
            }

            if (mDownloadListener != null) {
                mDownloadListener.onDownloadStarted(mUrl);
            }
            // The listener receives the file returned here, not mPath.
            File downloadedFile = download(mUrl, mPath);
            if (mDownloadListener != null) {
                mDownloadListener.onDownloadCompleted(mUrl, downloadedFile);
            }
        } catch (IOException e) {
            if (mDownloadListener != null) {
                // An IOException counts as a cancel when the flag is already set, and the output
                // at the path is then deleted. Otherwise it is reported as an error and the path
                // is left as it is.
                if (mCanceled) {
                    mDownloadListener.onDownloadCanceled(mUrl);
                    deleteFileOrDir(mPath);
                } else {
                    mDownloadListener.onDownloadError(mUrl, e);

                }
            }
        } catch (RuntimeException e) {
            if (!mCanceled) {
                // A RuntimeException that is not a cancel propagates to the pool thread, and no
                // error callback is made for it.
                throw e;
            }
            if (mDownloadListener != null) {
                mDownloadListener.onDownloadCanceled(mUrl);
                // Deletion here happens only when a listener is set.
                deleteFileOrDir(mPath);
            }
        }
    }

    public void cancel() {
        mCanceled = true;
    }

    protected void throwIfCanceled() {
        if (mCanceled) {
            // Subclasses call this inside download(), and the exception unwinds to run(), which
            // reports the cancel.
            throw new RuntimeException("canceled");
        }
    }

    protected abstract File download(String url, String path) throws IOException;

    private void deleteFileOrDir(String path) {
        deleteFileOrDir(new File(path));
    }

    /**
     * Deletes depth first, because File.delete fails on a directory that is not empty.
     */
    private void deleteFileOrDir(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteFileOrDir(child);

        fileOrDirectory.delete();
    }
}
