/*
 * Serves downloads from files bundled in the app's assets folder instead of the network. The URL
 * is hashed into a file name, optionally renamed through the replace.txt table read once in the
 * constructor, and looked up in the assets listing. A task then copies the matching asset into the
 * target directory.
 */
package com.zalvinia.bernwelcome.data.repository.downloader.sources;

import android.content.Context;

import com.zalvinia.bernwelcome.data.repository.downloader.DownloadTask;
import com.zalvinia.bernwelcome.data.repository.downloader.FileNameGenerator;
import com.zalvinia.bernwelcome.data.repository.downloader.FileSource;
import com.zalvinia.modules.corelib.utils.Logging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class AssetsFileSource implements FileSource {

    private final Context mContext;
    private final FileNameGenerator mFileNameGenerator;
    private final String mAssetsPath;
    private final Map<String, String> mReplaceNameMap;

    public AssetsFileSource(Context context, FileNameGenerator generator, String assetsPath) {
        mContext = context;
        mFileNameGenerator = generator;
        mAssetsPath = assetsPath;

        // Optional "from:to" lines mapping generated file names to the names bundled in assets
        Map<String, String> replaceNames = new HashMap<>();
        try {
            // If replace.txt is missing or unreadable, the exception is logged and the map stays
            // empty, so names pass through unchanged.
            InputStream in = context.getAssets().open(assetsPath + File.separator + "replace.txt");
            String rawText;
            try (BufferedSource source = Okio.buffer(Okio.source(in))) {
                rawText = source.readUtf8();
            }
            String[] replaces = rawText.split("\n");
            for (String replace : replaces) {
                // Each line must contain a colon; a line without one throws, which ends parsing
                // but keeps the pairs already added. Both sides keep only letters, digits and '+',
                // so stray spaces or a trailing carriage return are dropped.
                String[] fromTo = replace.split(":");
                replaceNames.put(fromTo[0].replaceAll("[^a-zA-Z0-9+]", ""),
                        fromTo[1].replaceAll("[^a-zA-Z0-9+]", ""));
            }
        } catch (Exception e) {
            Logging.e(e);
        }
        mReplaceNameMap = replaceNames;
    }

    @Override
    public boolean canHandle(String url) {
        String fileName = mFileNameGenerator.generate(url);
        fileName = convertName(fileName);
        try {
            // Compares the renamed file against the asset directory listing; an I/O failure is
            // logged and treated as not handled.
            String[] files = mContext.getAssets().list(mAssetsPath);
            for (String file : files) {
                if (file.equals(fileName)) {
                    return true;
                }
            }
        } catch (IOException e) {
            Logging.e(e);
        }
        return false;
    }

    @Override
    public boolean isLocal() {
        return true;
    }

    @Override
    public DownloadTask createTask(String url, String path) {
        return new DownloadTask(url, path) {
            @Override
            protected File download(String url, String path) throws IOException {
                String fileName = mFileNameGenerator.generate(url);
                InputStream in = mContext.getAssets().open(mAssetsPath + File.separator + convertName(fileName));
                // The copy keeps the generated name, not the renamed asset name, so callers find
                // it by hashing the URL.
                File file = new File(path, fileName);
                try (Source source = Okio.source(in);
                     BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(source);
                }
                return file;
            }
        };
    }

    private String convertName(String orig) {
        // Names without a mapping are returned as they are.
        return mReplaceNameMap.containsKey(orig) ? mReplaceNameMap.get(orig) : orig;
    }
}
