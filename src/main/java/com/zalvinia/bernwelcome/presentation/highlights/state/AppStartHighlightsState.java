/*
 * Forbids skipping but allows closing and auto-close, and asks for a skip after close; its only
 * difference from DefaultHighlightsState is that last answer.
 */
package com.zalvinia.bernwelcome.presentation.highlights.state;

import com.zalvinia.bernwelcome.presentation.highlights.HighlightsState;

public class AppStartHighlightsState implements HighlightsState {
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
        return true;
    }
}
