/*
 * Reads the scheme and authority from AppSettings once and builds the prefixes and regex patterns
 * used to tell scaled image URLs from full-size ones. The same patterns are used to rewrite scaled
 * URLs into full-size ones.
 */
package com.zalvinia.modules.corelib.data.preload;

import android.net.Uri;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreloadUrlFormatter {

    private final String mScaledImagesPrefix;
    private final String mSizedImagePattern;
    private final String mSizedImagePrefixPattern;
    private final String mUnsizedImagePrefix;


    @Inject
    public PreloadUrlFormatter(AppSettings appSettings) {
        String scheme, authority;
        scheme = appSettings.getSetting(CoreSetting.SCHEME);
        authority = appSettings.getSetting(CoreSetting.AUTHORITY);

        Uri.Builder obj;
        obj = new Uri.Builder()
                .scheme(scheme)
                .encodedAuthority(authority)
                .path("images/scaled");
        // This is a plain prefix for the images/scaled form, and it is matched with startsWith.
        mScaledImagesPrefix = obj.build().toString();

        obj = new Uri.Builder()
                .scheme(scheme)
                .encodedAuthority(authority)
                .appendEncodedPath("image");
        String prefix = obj.build().toString();
        // A full-match pattern for prefix + "/WxH/" followed by a non-empty rest. For example,
        // prefix + "/300x200/a.jpg" matches, but prefix + "/a.jpg" does not.
        mSizedImagePattern = prefix + "/[\\d]+x[\\d]+/[\\s\\S]+";
        mSizedImagePrefixPattern = prefix + "/[\\d]+x[\\d]+/";
        mUnsizedImagePrefix = prefix + "/";
    }

    public boolean isScaledImage(String url) {
        return url.startsWith(mScaledImagesPrefix) || url.matches(mSizedImagePattern);
    }

    public String convertToUnscaled(String url) {
        if (url.startsWith(mScaledImagesPrefix)) {
            // For the scaled-prefix form, the query is dropped and every "/scaled" in the
            // remaining string is removed.
            return Uri.parse(url).buildUpon().clearQuery().build().toString()
                    .replace("/scaled","");
        }

        // replaceAll turns prefix + "/300x200/a.jpg" into prefix + "/a.jpg". A URL matching
        // neither form is returned unchanged.
        return url.matches(mSizedImagePattern) ? url.replaceAll(mSizedImagePrefixPattern, mUnsizedImagePrefix)
                : url;
    }

}
