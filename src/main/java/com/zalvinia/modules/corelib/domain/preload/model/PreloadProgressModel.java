/*
 * Mutable holder for preload progress with total, succeeded and failed counts, each starting at
 * zero and changed only through its setter.
 */
package com.zalvinia.modules.corelib.domain.preload.model;

public class PreloadProgressModel {
    private int mAllCount;
    private int mSuccessCount;
    private int mErrorCount;

    public int getAllCount() {
        return mAllCount;
    }

    public void setAllCount(int allCount) {
        mAllCount = allCount;
    }

    public int getSuccessCount() {
        return mSuccessCount;
    }

    public void setSuccessCount(int successCount) {
        mSuccessCount = successCount;
    }

    public int getErrorCount() {
        return mErrorCount;
    }

    public void setErrorCount(int errorCount) {
        mErrorCount = errorCount;
    }

    @Override
    public String toString() {
        // Prints a bare field list with no class-name prefix, unlike the toString of
        // PreloadRequestModel.
        return "mAllCount=" + mAllCount + ", mSuccessCount=" + mSuccessCount + ", mErrorCount=" + mErrorCount;
    }
}
