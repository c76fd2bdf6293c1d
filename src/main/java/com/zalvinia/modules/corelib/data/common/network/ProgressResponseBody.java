/*
 * Reports progress while a caller reads the body. source() builds, once, a buffered source over a
 * counting ForwardingSource, and each read through it updates the listener on the reading thread.
 * Type and length come straight from the wrapped body.
 */
package com.zalvinia.modules.corelib.data.common.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body and reports every read to a listener: the bytes read so far, the body's
 * length and whether the end was reached.
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody mResponseBody;
    private final ProgressListener mProgressListener;
    private BufferedSource mBufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        mResponseBody = responseBody;
        mProgressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return mResponseBody.contentType();
    }

    @Override
    public long contentLength() {
        return mResponseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once, so repeated source() calls share one stream and one running total.
        if (mBufferedSource == null) {
            mBufferedSource = Okio.buffer(source(mResponseBody.source()));
        }
        return mBufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long mTotalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns -1 at the end of the body.
                mTotalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // A 10000-byte body read as 8192 bytes, then 1808, then -1 gives the updates
                // (8192, 10000, false), (10000, 10000, false) and (10000, 10000, true); an unknown
                // length is passed on as -1.
                mProgressListener.update(mTotalBytesRead, mResponseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }

    public interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }
}
