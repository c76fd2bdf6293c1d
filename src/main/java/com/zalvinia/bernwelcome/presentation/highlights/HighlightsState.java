/*
 * Four boolean rules about skipping and closing the highlights screen, answered by each
 * implementation.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

public interface HighlightsState {

    boolean canSkip();

    boolean canClose();

    boolean autoClose();

    boolean shouldSkipAfterClose();
}
