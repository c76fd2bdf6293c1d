/*
 * Holds an error's throwable together with a display message, both set once in the constructor; it
 * defines no equals, so instances compare by identity.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

public class ErrorUiModel {
    private Throwable mThrowable;
    private String mMessage;

    public ErrorUiModel(Throwable throwable, String message) {
        mThrowable = throwable;
        mMessage = message;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public String getMessage() {
        return mMessage;
    }
}
