/*
 * Mutable holder for one app update record, carrying the text to show, a language code, a link,
 * the offered and current version strings, a mandatory flag and a timestamp. No setter validates
 * its input. Until a field is set, object fields read null, the flag reads false and the timestamp
 * reads 0.
 */
package com.zalvinia.modules.corelib.domain.app_update.model;

public class AppUpdateModel {
    private String mTitle;
    private String mAlert;
    private String mLangCode;
    private String mUrl;
    private String mVersion;
    private String mCurrentVersion;
    /**
     * A primitive, so it reads false until setMandatory is called, unlike the String fields, which
     * stay null.
     */
    private boolean mMandatory;
    private long mTimestamp;

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public boolean isMandatory() {
        return mMandatory;
    }

    public void setMandatory(boolean mandatory) {
        mMandatory = mandatory;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getAlert() {
        return mAlert;
    }

    public void setAlert(String alert) {
        mAlert = alert;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getLangCode() {
        return mLangCode;
    }

    public void setLangCode(String langCode) {
        mLangCode = langCode;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public String getCurrentVersion() {
        return mCurrentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        mCurrentVersion = currentVersion;
    }
}
