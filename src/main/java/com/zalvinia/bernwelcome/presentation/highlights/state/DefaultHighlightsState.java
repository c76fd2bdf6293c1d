/*
 * Forbids skipping, allows closing and auto-close, and does not ask for a skip after close; its
 * only difference from AppStartHighlightsState is that final flag.
 */
package com.zalvinia.bernwelcome.presentation.highlights.state;

import com.zalvinia.bernwelcome.presentation.highlights.HighlightsState;

public class DefaultHighlightsState implements HighlightsState {
    @Override
    public boolean canSkip() {
        return false;
    }

    @Override
    public boolean canClose() {
        return true;
    }

    @Override
    public boolean autoClose() {
        return true;
    }

    @Override
    public boolean shouldSkipAfterClose() {
        return false;
    }
}
