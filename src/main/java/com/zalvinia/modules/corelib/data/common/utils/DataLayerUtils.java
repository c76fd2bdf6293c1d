/*
 * Static helpers for the data layer: a per-language database name, the app's version name and code
 * read from the package manager with fallbacks, the OS release string, and zip extraction into a
 * folder. The methods keep no state, and only getAppVersionShort relies on another of them.
 */
package com.zalvinia.modules.corelib.data.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.zalvinia.modules.corelib.utils.Logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DataLayerUtils {
    /**
     * getDatabaseName("de") formats this to "event.de".
     */
    private static final String DATABASE_NAME = "event.%s";

    public static String getDatabaseName(String language) {
        return String.format(DATABASE_NAME, language);
    }

    public static String getAppVersionName(Context context) {
        String versionName;

        try {
            PackageInfo packageInfo = context.getPackageManager()
                                             .getPackageInfo(context.getPackageName(), 0);

            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Logging.e(e);
            versionName = "0.0";
        }

        return versionName;
    }

    public static String getAppVersionShort(Context context) {
        String name = getAppVersionName(context);
        // Only a dash after the first character cuts the name: "2.3.1-beta" becomes "2.3.1", while
        // "-beta" is returned whole.
        int pos = name.indexOf("-");

        return pos > 0 ? name.substring(0, pos) : name;
    }

    public static int getAppVersionCode(Context context) {
        int versionCode;

        try {
            PackageInfo packageInfo = context.getPackageManager()
                                             .getPackageInfo(context.getPackageName(), 0);

            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            Logging.e(e);
            // Zero is returned when package info cannot be read.
            versionCode = 0;
        }

        return versionCode;
    }

    /**
     * Extracts every entry of the stream under targetFolder, creating parent directories as needed
     * and overwriting existing files. Both the zip stream and the given inputStream are closed on
     * return or failure, so the caller cannot reuse inputStream.
     */
    public static void unzip(InputStream inputStream, File targetFolder) throws IOException {
        byte[] buffer = new byte[1024];
        ZipInputStream zis = new ZipInputStream(inputStream);

        try {
            ZipEntry ze = zis.getNextEntry();
            // Canonical paths resolve ".." segments, so the containment check below compares the
            // real locations.
            String targetPath = targetFolder.getCanonicalPath();

            while (ze != null) {
                String fileName = ze.getName();
                File file = new File(targetFolder, fileName);
                String filePath = file.getCanonicalPath();

                // An entry whose canonical path does not lie inside the target's, such as "../x",
                // aborts extraction with SecurityException. Files already written remain on disk.
                if (!filePath.equals(targetPath)
                        && !filePath.startsWith(targetPath + File.separator)) {
                    throw new SecurityException("Zip path traversal vulnerability!");
                }

                if (!ze.isDirectory()) {
                    new File(file.getParent()).mkdirs();
                    FileOutputStream fos = new FileOutputStream(file);

                    try {
                        int len;

                        // read() returns -1 at the end of the current entry, which ends this loop
                        // before the next entry is fetched.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    } finally {
                        fos.close();
                    }
                } else {
                    file.mkdirs();
                }

                ze = zis.getNextEntry();
            }

            zis.closeEntry();
        } finally {
            try {
                zis.close();
            } finally {
                inputStream.close();
            }
        }
    }

    public static String getOSVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
