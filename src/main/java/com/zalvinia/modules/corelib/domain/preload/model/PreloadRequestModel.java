/*
 * Describes one preload job as a language code plus a set of URLs, so the same URL appears at most
 * once. Equality and hashing compare both fields through java.util.Objects, which handles nulls.
 */
package com.zalvinia.modules.corelib.domain.preload.model;

import java.util.Objects;
import java.util.Set;

public class PreloadRequestModel {
    private String mLangCode;
    private Set<String> mUrls;

    public PreloadRequestModel(String langCode, Set<String> urls) {
        mLangCode = langCode;
        mUrls = urls;
    }

    public String getLangCode() {
        return mLangCode;
    }

    public Set<String> getUrls() {
        return mUrls;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PreloadRequestModel that = (PreloadRequestModel) o;

        return Objects.equals(mLangCode, that.mLangCode) && Objects.equals(mUrls, that.mUrls);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal requests always hash alike; a null
        // field is allowed.
        return Objects.hash(mLangCode, mUrls);
    }

    @Override
    public String toString() {
        return "PreloadRequestModel{" +
                "mLangCode='" + mLangCode + '\'' +
                ", mUrls=" + mUrls +
                '}';
    }
}
