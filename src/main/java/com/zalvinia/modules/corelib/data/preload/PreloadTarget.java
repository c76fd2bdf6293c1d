/*
 * Maps an image URL to its preload file name and to its full paths in the normal and temp
 * directories. Names come from FileNameGenerator, and unscaled variants come from
 * PreloadUrlFormatter.
 */
package com.zalvinia.modules.corelib.data.preload;

import com.zalvinia.modules.corelib.data.common.utils.FileNameGenerator;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreloadTarget {

    private final PreloadStorage mStorage;

    private final FileNameGenerator mNameGenerator;

    private final PreloadUrlFormatter mUrlFormatter;


    @Inject
    public PreloadTarget(PreloadStorage preloadStorage, FileNameGenerator fileNameGenerator,
            PreloadUrlFormatter preloadUrlFormatter) {
        mStorage = preloadStorage;
        mNameGenerator = fileNameGenerator;
        mUrlFormatter = preloadUrlFormatter;
    }

    /**
     * Returns null for a URL that isn't scaled, so callers must check the result before using it.
     */
    public String getUnscaledName(String url) {
        return mUrlFormatter.isScaledImage(url)
                ? mNameGenerator.generate(mUrlFormatter.convertToUnscaled(url))
                : null;
    }

    public String getOriginName(String url) {
        return mNameGenerator.generate(url);
    }

    public String getOriginNormalPath(String url) {
        // The normal and temp paths share one file name, which lets a finished download be moved
        // from one to the other by a rename.
        return mStorage.getNormalDirPath() + File.separator + getOriginName(url);
    }

    public String getOriginTempPath(String url) {
        return mStorage.getTempDirPath() + File.separator + getOriginName(url);
    }

}
