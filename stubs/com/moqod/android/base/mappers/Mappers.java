// Stand-in for the private moqod library (com.moqod.android.base.mappers.Mappers), which no registry serves.
package com.moqod.android.base.mappers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helpers that apply a {@link Mapper} to many values.
 */
public final class Mappers {

    private Mappers() {
    }

    /**
     * Maps every item of the input, in its order, into a new list.
     */
    public static <I, O> List<O> mapCollection(Collection<I> input, Mapper<I, O> mapper) {
        List<O> result = new ArrayList<>(input.size());
        for (I item : input) {
            result.add(mapper.map(item));
        }
        return result;
    }
}
