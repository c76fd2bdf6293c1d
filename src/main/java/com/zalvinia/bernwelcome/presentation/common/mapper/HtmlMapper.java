/*
 * Wraps HTML body fragments in a full page for a web view, with a viewport meta tag, given CSS and
 * two script includes. mapCss builds the CSS block by prefixing @font-face rules for each file
 * under the app's fonts asset folder.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class HtmlMapper {

    private static final String FONTS_PATH_IN_ASSETS = "fonts";
    private static final String FONT_CSS_PATCH_TEMPLATE = "@font-face{font-family:\"%s\"; src:url('file:///android_asset/%s');}";

    private final Context mContext;

    @Inject
    public HtmlMapper(Context context) {
        this.mContext = context;
    }

    /**
     * Returns null for a null or empty body. The css argument is inserted into head verbatim, so
     * it must already be a complete element, such as the result of mapCss.
     */
    public String mapHtml(String body, String css) {

        if (Strings.isNullOrEmpty(body)) {
            return null;
        }

        String scripts =
                "<script src=\"zoomable.js\"></script>" +
                "<script src=\"spoiler.js\"></script>";

        String header = "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\"/>";

        // The scripts are referenced by relative name, so they resolve against the page's base
        // URL.
        return String.format("<html><head>%s%s%s</head><body>%s</body></html>", header, css, scripts, body);
    }

    public String mapCss(String rawCss) {
        String fontCssPatch = generateCssPatchForFonts();
        // Font rules come first, so rules in rawCss can use those font families.
        return String.format("<style type=\"text/css\">%s</style>", fontCssPatch + " " + rawCss);
    }

    private String generateCssPatchForFonts() {

        try {
            final StringBuilder builder = new StringBuilder();

            final AssetManager assets = mContext.getAssets();
            final String[] fonts = assets.list(FONTS_PATH_IN_ASSETS);

            for (String fontFile : fonts) {
                String fontName = new File(fontFile).getName().replaceAll("\\..*$", "");
                String fontPath = FONTS_PATH_IN_ASSETS + File.separator + fontFile;
                Log.v(this.getClass().getName(), "Font file " + fontFile + " was found. Apply it in the fonts css patch as font-family" + fontName);
                builder.append(String.format(FONT_CSS_PATCH_TEMPLATE, fontName, fontPath));
            }

            return builder.toString();
        } catch (IOException e) {
            // On a listing failure no font rules are added, and an empty patch is returned.
            e.printStackTrace();
        }

        return "";
    }
}
