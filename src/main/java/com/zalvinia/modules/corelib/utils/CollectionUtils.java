/*
 * unionToSet copies the first collection into a LinkedHashSet and then adds the second, so each
 * element keeps the place where it first appears. unionToList copies that set into an ArrayList.
 * For example, [b, a, b] and [a, c] give [b, a, c].
 */
package com.zalvinia.modules.corelib.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Union helpers; the first collection's order comes first, duplicates are dropped.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> Set<T> unionToSet(Collection<T> first, Collection<T> second) {
        // Elements match by equals and hashCode, and a null collection makes the copy throw.
        Set<T> result = new LinkedHashSet<>(first);
        result.addAll(second);
        return result;
    }

    public static <T> List<T> unionToList(Collection<T> first, Collection<T> second) {
        return new ArrayList<>(unionToSet(first, second));
    }
}
