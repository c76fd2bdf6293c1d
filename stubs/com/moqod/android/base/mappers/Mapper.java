// Stand-in for the private moqod library (com.moqod.android.base.mappers.Mapper), which no registry serves.
package com.moqod.android.base.mappers;

/**
 * Turns one value into another.
 */
public interface Mapper<I, O> {

    O map(I input);
}
