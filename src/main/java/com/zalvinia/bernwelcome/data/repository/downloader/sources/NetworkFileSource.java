/*
 * Downloads a URL over HTTP into a file named by hashing the URL, and resumes a partial file with
 * a Range request. The task rounds the existing length down to a buffer boundary, asks the server
 * for the rest, and writes the response into the file from that offset. Progress goes to the
 * task's listener in whole-file terms. Cancellation is checked before and after the request, on
 * each progress callback, and at the end.
 */
package com.zalvinia.bernwelcome.data.repository.downloader.sources;

import android.text.TextUtils;

import com.zalvinia.bernwelcome.data.repository.downloader.DownloadTask;
import com.zalvinia.bernwelcome.data.repository.downloader.FileNameGenerator;
import com.zalvinia.bernwelcome.data.repository.downloader.FileSource;
import com.zalvinia.modules.corelib.data.common.network.ProgressResponseBody;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class NetworkFileSource implements FileSource {
    /**
     * Size of each read into the sink, and the unit the resume offset is rounded to.
     */
    private static final int BUFFER_SIZE = 1024 * 8;

    private OkHttpClient mClient;
    private FileNameGenerator mFileNameGenerator;

    public NetworkFileSource(OkHttpClient client, FileNameGenerator fileNameGenerator) {
        mClient = client;
        mFileNameGenerator = fileNameGenerator;
    }

    @Override
    public DownloadTask createTask(String url, String path) {
        return new DownloadTask(url, path) {
            @Override
            protected File download(String url, String path) throws IOException {
                throwIfCanceled();
                String fileName = mFileNameGenerator.generate(url);
                File file = new File(path, fileName);
                // Mode "rwd" writes content changes straight to the device, so bytes already
                // received survive an interrupted download.
                RandomAccessFile outputFile = new RandomAccessFile(file, "rwd");
                Response response = null;
                try {
                    long fileLength = outputFile.length();
                    // Resume from the last full buffer already written
                    fileLength -= fileLength % BUFFER_SIZE;
                    // For example, 20000 bytes on disk round down to 16384, so the request asks for
                    // bytes=16384- and the partial tail is written again.
                    // A file that ends on a buffer boundary resumes one buffer earlier, so the
                    // range never starts at its end.
                    if (fileLength == outputFile.length() && fileLength > 0) {
                        fileLength -= BUFFER_SIZE;
                    }
                    Request request = new Request.Builder()
                            .url(url)
                            .header("Range", "bytes=" + fileLength + "-")
                            .build();
                    response = FirebasePerfOkHttpClient.execute(mClient.newCall(request));
                    // A non-success status throws; the outer finally still closes the response and
                    // the file.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    throwIfCanceled();

                    // Server ignored the range request, so the whole file is sent again
                    if (TextUtils.isEmpty(response.headers().get("Content-Range"))) {
                        fileLength = 0;
                    }
                    // Copied into a final local so the progress lambda can use it.
                    final long startPosition = fileLength;

                    // One-element array so the lambda can update the time of the last report.
                    long[] lastUpdateTime = {0};
                    ProgressResponseBody responseBody =
                            new ProgressResponseBody(response.body(), (long bytesRead, long contentLength, boolean done) -> {
                                throwIfCanceled();
                                if (mDownloadListener != null) {
                                    // Reports at most once every 500 ms, plus the callback where
                                    // bytesRead equals contentLength. Both values are offset by
                                    // startPosition, so a resume from 16384 with 10000 bytes
                                    // remaining reports a total of 26384.
                                    if (System.currentTimeMillis() - lastUpdateTime[0] > 500 || bytesRead == contentLength) {
                                        lastUpdateTime[0] = System.currentTimeMillis();
                                        mDownloadListener.onDownloadProgressChanged(url,
                                                contentLength + startPosition, bytesRead + startPosition);
                                    }
                                }
                            });
                    throwIfCanceled();
                    BufferedSink out = null;
                    try {
                        // The channel is moved to startPosition before wrapping, so received bytes
                        // overwrite from the resume point, or from the start when the server sent
                        // the whole file.
                        out = Okio.buffer(Okio.sink(Channels.newOutputStream(outputFile.getChannel().position(startPosition))));
                        Source source = responseBody.source();
                        // Each round reads up to one buffer of the body into the sink's buffer and
                        // flushes it to the file, until the body ends.
                        while (source.read(out.buffer(), BUFFER_SIZE) != -1) {
                            out.flush();
                        }
                    } finally {
                        if (out != null) out.close();
                        responseBody.close();
                    }
                } finally {
                    if (response != null) response.close();
                    outputFile.close();
                }
                // A cancel after the last byte still throws and leaves the file on disk.
                throwIfCanceled();
                return file;
            }
        };
    }

    @Override
    public boolean canHandle(String url) {
        return true;
    }

    @Override
    public boolean isLocal() {
        return false;
    }
}
