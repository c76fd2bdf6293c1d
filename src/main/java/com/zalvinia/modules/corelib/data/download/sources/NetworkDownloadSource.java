/*
 * Downloads URLs over the network with OkHttp, resuming a partial file at the target path. The
 * task derives a resume offset from the file's size, requests the rest with a Range header, and
 * writes the body from that offset, restarting at byte 0 when the reply has no Content-Range.
 * Progress reaches the listener about every 500 ms, and cancel checks between steps throw so
 * DownloadTask.run reports the cancel.
 */
package com.zalvinia.modules.corelib.data.download.sources;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.zalvinia.modules.corelib.data.common.network.OkHttpFactory;
import com.zalvinia.modules.corelib.data.common.network.ProgressResponseBody;
import com.zalvinia.modules.corelib.data.download.DownloadSource;
import com.zalvinia.modules.corelib.data.download.DownloadTarget;
import com.zalvinia.modules.corelib.data.download.DownloadTask;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class NetworkDownloadSource implements DownloadSource {

    private OkHttpClient mClient;
    private static final int BUFFER_SIZE = 1024 * 8;

    @Inject
    public NetworkDownloadSource() {
        this(OkHttpFactory.getClient());
    }

    public NetworkDownloadSource(OkHttpClient okHttpClient) {
        mClient = okHttpClient;
    }

    @Override
    public boolean canHandle(String url, DownloadTarget target) {
        // Accepts whatever URLUtil.isValidUrl accepts; the target is not consulted.
        return URLUtil.isValidUrl(url);
    }

    @Override
    public DownloadTask createTask(final String url, final DownloadTarget target) {
        return new DownloadTask(url, target) {
            @Override
            protected File download(final String url, final DownloadTarget target) throws Exception {
                throwIfCanceled();

                final File zipFile = new File(target.getFilePath());

                // Mode "rwd" creates the file if missing and writes content through to storage;
                // its current length is what a previous attempt left.
                final RandomAccessFile raFile = new RandomAccessFile(zipFile, "rwd");
                final long fileLength = raFile.length();
                // resume from the last full buffer already on disk
                long offset = (fileLength - (fileLength % (long) BUFFER_SIZE));
                // With 8192-byte buffers: 20000 bytes on disk give 20000 - 3616 = 16384; exactly
                // 16384 bytes is stepped back to 8192 so the last full buffer is fetched again; an
                // empty file gives 0.
                if (offset == fileLength && offset > 0) {
                    offset -= BUFFER_SIZE;
                }

                Request request = new Request.Builder()
                        .url(url)
                        .header("Range", "bytes=" + offset + "-")
                        .build();

                Response response;
                try {
                    response = FirebasePerfOkHttpClient.execute(mClient.newCall(request));
                } catch (Exception e) {
                    raFile.close();
                    throw e;
                }
                try {
                    throwIfCanceled();
                    // Any status outside 200-299 fails the download, after closing both the
                    // response and the file.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                } catch (Exception e) {
                    response.close();
                    raFile.close();
                    throw e;
                }

                // A reply without Content-Range is taken as the whole body, so writing restarts at
                // byte 0.
                boolean hasRangeSupport = !TextUtils.isEmpty(response.headers().get("Content-Range"));
                if (!hasRangeSupport) {
                    offset = 0;
                }

                final long[] download_segment = {0L};
                final long startOffset = offset;
                ProgressResponseBody responseBody = new ProgressResponseBody(
                        response.body(),
                        (bytesRead, contentLength, done) -> {
                            throwIfCanceled();
                            if (mDownloadListener != null &&
                                    (System.currentTimeMillis() - download_segment[0] > 500 || bytesRead == contentLength)) {
                                download_segment[0] = System.currentTimeMillis();
                                mDownloadListener.onDownloadProgressChanged(url, contentLength + startOffset, bytesRead + startOffset);
                            }
                        });

                BufferedSink downloadFileSink = null;
                try {
                    throwIfCanceled();
                    downloadFileSink = Okio.buffer(Okio.sink(Channels.
                            newOutputStream(raFile.getChannel().position(offset))));

                    Source source = responseBody.source();

                    throwIfCanceled();

                    // Reads up to BUFFER_SIZE bytes into the sink's buffer and flushes each chunk,
                    // so a cancel is noticed between chunks and an error leaves the bytes written
                    // so far for a later resume.
                    while (source.read(downloadFileSink.buffer(), BUFFER_SIZE) != -1) {
                        throwIfCanceled();
                        downloadFileSink.flush();
                    }
                } finally {

                    if (downloadFileSink != null) {
                        downloadFileSink.close();
                    }

                    responseBody.close();
                    raFile.close();
                }


                throwIfCanceled();
                return zipFile;
            }
        };
    }


    @Override
    public boolean isFast() {
        return false;
    }
}
