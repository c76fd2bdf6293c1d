/*
 * Serves downloads from files bundled in the app's assets under a base folder, "content/download"
 * by default. The target's "dir/file" name is first passed through a rename map read once from
 * replace.txt in that folder, and the result names a subfolder and a file in it. canHandle reports
 * whether both appear in the asset listings, and the task copies that asset into the target's file
 * path.
 */
package com.zalvinia.modules.corelib.data.download.sources;

import android.content.Context;
import android.content.res.AssetManager;

import com.zalvinia.modules.corelib.data.download.DownloadSource;
import com.zalvinia.modules.corelib.data.download.DownloadTarget;
import com.zalvinia.modules.corelib.data.download.DownloadTask;
import com.zalvinia.modules.corelib.utils.Logging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class AssetsDownloadSource implements DownloadSource {
    private final AssetManager mAssetManager;
    private final String mAssetsPath;
    private final Map<String, String> mReplaceNameMap;

    @Inject
    public AssetsDownloadSource(final Context context) {
        this(context, "content/download");
    }

    public AssetsDownloadSource(final Context context, final String assetsPath) {
        mAssetManager = context.getAssets();
        mAssetsPath = assetsPath;

        // replace.txt holds one "key:value" pair per line. Both sides are stripped to letters,
        // digits, '+' and '/', so " a b:c d" maps "ab" to "cd". A read or parse failure is only logged,
        // and any pairs read before it stay in the map.
        Map<String, String> replaceMap = new HashMap<>();
        try {
            final String replaceFilePath = assetsPath + File.separator + "replace.txt";
            // The listing is checked first so a missing replace.txt leaves the map empty without
            // an open failure.
            if(Arrays.asList(mAssetManager.list(assetsPath)).contains("replace.txt")) {


                final String content;
                try (InputStream is = mAssetManager.open(replaceFilePath);
                     BufferedSource buffer = Okio.buffer(Okio.source(is))) {
                    content = buffer.readUtf8();
                }


                for(String line: content.split("\n")) {
                    // Only the text before the first colon and between the first and second colons
                    // is used; anything after a second colon is dropped.
                    final String[] arr = line.split(":");
                    final String key = arr[0].replaceAll("[^a-zA-Z0-9+/]", "");
                    final String value = arr[1].replaceAll("[^a-zA-Z0-9+/]", "");
                    replaceMap.put(key, value);
                }
            }


        } catch (Exception ex) {
            Logging.d(ex);
        }
        mReplaceNameMap = replaceMap;
    }

    @Override
    public boolean canHandle(String url, final DownloadTarget target) {
        final String name = convertName(target.getDirName() + File.separator + target.getFileName());
        // Only the first two separator-delimited parts are checked; e.g. with an entry mapping
        // "ab/c" to "x/y", the source looks for folder "x" in the base folder and file "y" inside
        // it.
        final String dirName = name.split(File.separator)[0];
        final String fileName = name.split(File.separator)[1];
        try {
            return Arrays.asList(mAssetManager.list(mAssetsPath)).contains(dirName)
                    && Arrays.asList(mAssetManager.list(mAssetsPath + File.separator + dirName)).contains(fileName);
        } catch (IOException ex) {
            // A listing failure is logged and treated as not handled.
            Logging.e(ex);
        }
        return false;
    }

    @Override
    public DownloadTask createTask(final String url, final DownloadTarget target) {
        return new DownloadTask(url, target) {
            @Override
            protected File download(final String url, final DownloadTarget target) throws Exception {
                // Same conversion as canHandle, so the asset opened is the one whose presence was
                // checked.
                final String converted = convertName(target.getDirName() + File.separator + target.getFileName());
                final InputStream is = mAssetManager.open(mAssetsPath  + File.separator + converted);
                final File resultFile = new File(target.getFilePath());

                // Closing the source also closes the asset stream; the file at the target path is
                // created or overwritten.
                try (Source source = Okio.source(is); BufferedSink sink = Okio.buffer(Okio.sink(resultFile))) {
                    sink.writeAll(source);
                }

                return resultFile;
            }
        };
    }

    private String convertName(final String name) {
        // Lookup is an exact match on the whole "dir/file" string; unmapped names pass through
        // unchanged.
        if(mReplaceNameMap.containsKey(name)) {
            return mReplaceNameMap.get(name);
        }
        return name;
    }

    @Override
    public boolean isFast() {
        return true;
    }
}
