/*
 * Serves downloads of content-scheme URIs through the app's ContentResolver: canHandle decides by
 * the URL's scheme alone, ignoring the target, and the task streams the resolved content into the
 * target's file path.
 */
package com.zalvinia.modules.corelib.data.download.sources;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.zalvinia.modules.corelib.data.download.DownloadSource;
import com.zalvinia.modules.corelib.data.download.DownloadTarget;
import com.zalvinia.modules.corelib.data.download.DownloadTask;

import java.io.File;
import java.io.InputStream;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ContentDownloadSource implements DownloadSource {

    private final ContentResolver mResolver;

    @Inject
    public ContentDownloadSource(final Context context) {
        mResolver = context.getContentResolver();
    }

    @Override
    public boolean canHandle(final String url, final DownloadTarget target) {
        final Uri uri = Uri.parse(url);
        // The comparison is case-sensitive, and a URL with no scheme gives null, which fails the
        // check.
        return "content".equals(uri.getScheme());
    }

    @Override
    public DownloadTask createTask(final String url, final DownloadTarget target) {
        return new DownloadTask(url, target) {
            @Override
            protected File download(final String url, final DownloadTarget target) throws Exception {
                final InputStream is = mResolver.openInputStream(Uri.parse(url));
                if(is == null) {
                    // The exception reaches DownloadTask.run's catch and is reported as a download
                    // error unless the task was cancelled.
                    throw new RuntimeException("empty input stream by uri " + url);
                }
                final File resultFile = new File(target.getFilePath());
                // Both streams are closed when the copy ends or fails; the target file is created
                // or overwritten.
                try (Source source = Okio.source(is); BufferedSink sink = Okio.buffer(Okio.sink(resultFile))) {
                    sink.writeAll(source);
                }
                return resultFile;
            }
        };
    }

    @Override
    public boolean isFast() {
        return true;
    }
}
