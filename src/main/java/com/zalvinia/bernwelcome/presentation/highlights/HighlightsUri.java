/*
 * Builds the relative highlights URI with a source query parameter. Only one source value is
 * declared, and the StringDef lets lint limit annotated strings to that value.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import android.net.Uri;

import androidx.annotation.StringDef;

public class HighlightsUri {

    public static final String SOURCE_ONBOARDING = "onboarding";

    public String source;

    public static Uri build(final String source) {
        // With SOURCE_ONBOARDING the result is
        // highlights/home_header_highlights?source=onboarding.
        return Uri.parse("highlights/home_header_highlights")
                .buildUpon()
                .appendQueryParameter("source", source)
                .build();
    }

    @StringDef({
            SOURCE_ONBOARDING
    })
    @interface Source {
    }
}
