package com.zalvinia.modules.corelib.data.common.mapper;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseEntityMapper<T, V> {
    /**
     * Transform a {@link Collection} of {@link V} to {@link T}.
     *
     * @param entityCollection that we'll be transform.
     * @return {@link java.util.List} of {@link T}.
     */

    public List<T> transform(Collection<V> entityCollection) {
        // Entities that transform to null are dropped, so the result can be shorter than the
        // input; 20 is only the starting capacity.
        List<T> transformedList = new ArrayList<T>(20);

        for (V entity : entityCollection) {
            T transformed = transform(entity);

            if (transformed != null) {
                transformedList.add(transformed);
            }
        }

        return transformedList;
    }

    /**
     * Transform an {@link V} to {@link T}.
     *
     * @param entity that we'll be transform.
     * @return {@link T}.
     */
    public abstract T transform(V entity);

    /**
     * Transform an {@link V} to {@link T} with optional value.
     *
     * @param entityOptional that we'll be transform.
     * @return {@link com.google.common.base.Optional} of {@link T} with optional value.
     */
    public Optional<T> transform(Optional<V> entityOptional) {
        // An absent input is passed to transform as null, and a null result becomes absent.
        return Optional.fromNullable(transform(entityOptional.orNull()));
    }

}
