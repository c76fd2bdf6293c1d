/*
 * Deletes single files or whole directory trees by path.
 */
package com.zalvinia.modules.corelib.data.common.utils;

import java.io.File;

/**
 * File helpers of the data layer.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static void deleteFileOrDir(String path) {
        deleteFileOrDir(new File(path));
    }

    /**
     * Deletes a directory's children depth first, so the directory is empty before its own delete.
     */
    public static void deleteFileOrDir(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteFileOrDir(child);

        fileOrDirectory.delete();
    }
}
