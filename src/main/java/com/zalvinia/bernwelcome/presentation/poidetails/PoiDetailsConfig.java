/*
 * Converts the POI details configuration between a query string and a sub-category plus a list of
 * POI ids to exclude. createQuery writes both values as URI query parameters, with the ids joined
 * by commas. parseQuery reads them back, turns a missing or empty sub-category into null, and
 * drops any id token that is not a plain run of digits.
 */
package com.zalvinia.bernwelcome.presentation.poidetails;

import android.net.Uri;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

public class PoiDetailsConfig {

    public final String subCategory;

    public final List<Long> excludeIds;

    /**
     * Null inputs become an empty sub-category and no ids. For example, ids [3, 7] are joined to
     * "3,7" before the builder encodes them as a query value.
     */
    public static String createQuery(String subCategory, List<Long> excludeIds) {
        if (subCategory == null) {
            subCategory = "";
        }
        if (excludeIds == null) {
            excludeIds = Collections.emptyList();
        }
        String excludeIdsString = Stream.of(excludeIds).map(Object::toString).collect(Collectors.joining(","));
        return new Uri.Builder()
                .appendQueryParameter("subCategory", subCategory)
                .appendQueryParameter("excludeIds", excludeIdsString)
                .build()
                .toString();
    }

    public static PoiDetailsConfig parseQuery(String raw) {
        if (raw == null) {
            return new PoiDetailsConfig(null, Collections.emptyList());
        }
        // Prefixing "?" when it is absent lets a bare "subCategory=a&excludeIds=1" string parse as
        // a query as well.
        Uri uri = Uri.parse(raw.startsWith("?") ? raw : "?" + raw);
        String subCategory = uri.getQueryParameter("subCategory");
        String excludeIdsString = uri.getQueryParameter("excludeIds");

        // A missing parameter gives a null array and so an empty list. isDigitsOnly is true for
        // "", so the emptiness check is what drops blank tokens: "3,,x,-1,7" yields [3, 7].
        List<Long> excludeIds =
                Stream.ofNullable(excludeIdsString != null ? excludeIdsString.split(",") : null)
                        .filter(s -> TextUtils.isDigitsOnly(s) && !TextUtils.isEmpty(s))
                        .map(Long::parseLong)
                        .toList();
        return new PoiDetailsConfig(subCategory != null && !subCategory.isEmpty() ? subCategory : null, excludeIds);
    }

    public PoiDetailsConfig(String subCategory, List<Long> excludeIds) {
        this.subCategory = subCategory;
        this.excludeIds = excludeIds;
    }
}
