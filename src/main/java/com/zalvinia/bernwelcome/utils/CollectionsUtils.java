/*
 * Concatenates any number of lists, in argument order, into one new ArrayList; duplicates are
 * kept, and calling with no arguments returns an empty list.
 */
package com.zalvinia.bernwelcome.utils;

import java.util.ArrayList;
import java.util.List;

public class CollectionsUtils
{
    @SafeVarargs
    public static <T> List<T> join(List<T>... list)
    {
        List<T> result = new ArrayList<>();
        for (List<T> item : list)
        {
            result.addAll(item);
        }
        return result;
    }
}
