/*
 * Immutable value naming where one download lands: a storage root, a directory under it and a file
 * inside that directory, joined with File.separator into full paths. Equality and hashing cover
 * all three parts and count two null parts as equal, so targets can serve as map or set keys.
 */
package com.zalvinia.modules.corelib.data.download;

import java.io.File;

public class DownloadTarget {

    private final String mStoragePath;
    private final String mDirName;
    private final String mFileName;

    public DownloadTarget(String storagePath, String dirName, String fileName) {
        mStoragePath = storagePath;
        mDirName = dirName;
        mFileName = fileName;
    }

    public String getStoragePath() {
        return mStoragePath;
    }

    public String getDirPath() {
        // Example: root "/files/download" and dir "abc" give "/files/download/abc"; a null part is
        // joined as the text "null".
        return mStoragePath + File.separator + mDirName;
    }

    public String getDirName() {
        return mDirName;
    }

    public String getFilePath() {
        return mStoragePath + File.separator + mDirName + File.separator + mFileName;
    }

    public String getFileName() {
        return mFileName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DownloadTarget that = (DownloadTarget) o;

        if (mStoragePath != null ? !mStoragePath.equals(that.mStoragePath) : that.mStoragePath != null) {
            return false;
        }
        if (mDirName != null ? !mDirName.equals(that.mDirName) : that.mDirName != null) {
            return false;
        }
        return mFileName != null ? mFileName.equals(that.mFileName) : that.mFileName == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in the same field order as equals; a null field adds
        // 0, so equal targets get equal hashes.
        int result = mStoragePath != null ? mStoragePath.hashCode() : 0;
        result = 31 * result + (mDirName != null ? mDirName.hashCode() : 0);
        result = 31 * result + (mFileName != null ? mFileName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DownloadTarget{" +
                "mStoragePath='" + mStoragePath + '\'' +
                ", mDirName='" + mDirName + '\'' +
                ", mFileName='" + mFileName + '\'' +
                '}';
    }
}
