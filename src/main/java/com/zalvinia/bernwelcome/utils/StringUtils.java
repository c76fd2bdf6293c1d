/*
 * Cleans text for matching and splits comma-separated tag strings into a list or a set.
 */
package com.zalvinia.bernwelcome.utils;

import com.google.common.base.Strings;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StringUtils {

    /**
     * The value must not be null.
     */
    public static String normalize(String value) {
        // Newlines, dots, commas, opening parentheses, hyphens and code points 160 and 65532
        // become spaces. Runs of spaces are not collapsed; only the ends are trimmed.
        value = value
                .replace('\n', ' ')
                .replace('\r', ' ')
                .replace('.', ' ')
                .replace(',', ' ')
                .replace('(',' ')
                .replace('-', ' ')
                .replace((char)160, ' ')
                .replace((char)65532, ' ')
                .trim();
        // NFD splits an accented letter into its base letter and a combining mark, so the next
        // line strips only the mark; "Café, Bern." ends as "Cafe  Bern".
        value = Normalizer.normalize(value, Normalizer.Form.NFD);
        value = value.replaceAll("[^\\p{ASCII}]", "");
        return value;
    }

    public static List<String> splitTags(String tags)
    {
        List<String> result = new ArrayList<>();
        if (!Strings.isNullOrEmpty(tags))
        {
            // Only one leading comma and one trailing comma are stripped, so ",a,b," gives [a, b].
            // Tags are not trimmed, so "a, b" gives [a, " b"].
            if (tags.startsWith(","))
                tags = tags.substring(1);
            if (tags.endsWith(","))
                tags = tags.substring(0, tags.length() - 1);
            // Arrays.asList gives a fixed-size list, unlike the empty ArrayList returned for null
            // or empty input.
            result = Arrays.asList(tags.split(","));
        }
        return result;
    }

    public static Set<String> splitTagsToSet(String tags)
    {
        Set<String> result = new HashSet<>();
        if (!Strings.isNullOrEmpty(tags))
        {
            if (tags.startsWith(","))
                tags = tags.substring(1);
            if (tags.endsWith(","))
                tags = tags.substring(0, tags.length() - 1);
            // Splits the same way as splitTags, but duplicates collapse, so "a,b,a" gives {a, b}.
            result = new HashSet<>(Arrays.asList(tags.split(",")));
        }
        return result;
    }
}
