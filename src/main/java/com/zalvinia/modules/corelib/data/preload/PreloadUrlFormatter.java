package com.zalvinia.modules.corelib.data.preload;

import android.net.Uri;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreloadUrlFormatter {

    private final String mFormat1Begin;
    private final String mFormat2Check;
    private final String mFormat2ReplaceFrom;
    private final String mFormat2ReplaceTo;


    /**
     * Recognizes two scaled url shapes on the configured host: anything under images/scaled, and
     * image/WxH/rest where W and H are digits.
     */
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
        mFormat1Begin = obj.build().toString();

        obj = new Uri.Builder()
                .scheme(scheme)
                .encodedAuthority(authority)
                .appendEncodedPath("image");
        String prefix = obj.build().toString();
        // With prefix P, "P/200x100/a.jpg" matches, and replacing "P/200x100/" with "P/" yields
        // "P/a.jpg".
        mFormat2Check = prefix + "/[\\d]+x[\\d]+/[\\s\\S]+";
        mFormat2ReplaceFrom = prefix + "/[\\d]+x[\\d]+/";
        mFormat2ReplaceTo = prefix + "/";
    }

    public boolean isScaledImage(String url) {
        return url.startsWith(mFormat1Begin) || url.matches(mFormat2Check);
    }

    /**
     * The first shape drops the query and every "/scaled"; a url of neither shape comes back
     * unchanged.
     */
    public String convertToUnscaled(String url) {
        if (url.startsWith(mFormat1Begin)) {
            return Uri.parse(url).buildUpon().clearQuery().build().toString()
                    .replace("/scaled","");
        }

        return url.matches(mFormat2Check) ? url.replaceAll(mFormat2ReplaceFrom, mFormat2ReplaceTo)
                : url;
    }

}
