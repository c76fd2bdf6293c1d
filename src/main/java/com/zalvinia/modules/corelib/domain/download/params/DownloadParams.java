package com.zalvinia.modules.corelib.domain.download.params;

/**
 * Immutable request for one download. Only the two create methods build it, and the file name
 * stays null unless one is given.
 */
public class DownloadParams {
    private final String mUrl;
    private final String mFileName;

    /**
     * Creates a new {@link DownloadParams}.
     * @param url url to download data from
     * @return new instance of {@link DownloadParams}
     */
    public static DownloadParams create(String url) {
        // A null file name means no custom name was chosen.
        return new DownloadParams(url, null);
    }

    /**
     * Creates a new {@link DownloadParams}.
     * @param url url to download data from
     * @param customFileName fileName to store the file to
     * @return new instance of {@link DownloadParams}
     */
    public static DownloadParams create(String url, String customFileName) {
        return new DownloadParams(url, customFileName);
    }

    private DownloadParams(String url, String fileName) {
        mUrl = url;
        mFileName = fileName;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getFileName() {
        return mFileName;
    }


    /**
     * Two params are equal only when both url and file name match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DownloadParams that = (DownloadParams) o;

        if (mUrl != null ? !mUrl.equals(that.mUrl) : that.mUrl != null) return false;
        return !(mFileName != null ? !mFileName.equals(that.mFileName) : that.mFileName != null);

    }

    /**
     * Kept in line with equals: a null field counts as 0, so params with both fields null hash to
     * 0.
     */
    @Override
    public int hashCode() {
        int result = mUrl != null ? mUrl.hashCode() : 0;
        result = 31 * result + (mFileName != null ? mFileName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DownloadParams{" +
                "mUrl='" + mUrl + '\'' +
                ", mFileName='" + mFileName + '\'' +
                '}';
    }
}
