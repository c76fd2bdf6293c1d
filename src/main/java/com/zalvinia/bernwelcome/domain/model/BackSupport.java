/*
 * Declares one callback, onBack, which implementers run when a back action reaches them.
 */
package com.zalvinia.bernwelcome.domain.model;

public interface BackSupport {
    void onBack();
}
