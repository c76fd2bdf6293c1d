/*
 * Creates and exposes the two preload directories: a lasting one under the app's files directory
 * and a temporary one under its cache directory.
 */
package com.zalvinia.modules.corelib.data.preload;

import android.content.Context;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreloadStorage {

    private static final String DIR_NAME = "preload";

    private File mNormalDir;

    private File mTempDir;

    @Inject
    public PreloadStorage(Context context) {
        mNormalDir = new File(context.getFilesDir(), DIR_NAME);
        // The result of mkdir is ignored. It is false whenever the directory already exists.
        mNormalDir.mkdir();

        mTempDir = new File(context.getCacheDir(), DIR_NAME);
        mTempDir.mkdir();
    }

    public File getNormalDirFile() {
        return mNormalDir;
    }

    public String getNormalDirPath() {
        return mNormalDir.getAbsolutePath();
    }

    public String getTempDirPath() {
        return mTempDir.getAbsolutePath();
    }

}
