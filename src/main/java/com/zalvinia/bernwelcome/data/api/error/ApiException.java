/*
 * Unchecked exception tagging a failure with an ApiError category; each constructor stores the
 * category beside the usual message and cause.
 */
package com.zalvinia.bernwelcome.data.api.error;

public class ApiException extends RuntimeException {

    private ApiError mApiError;

    public ApiException(ApiError apiError, String msg) {
        super(msg);
        mApiError = apiError;
    }

    public ApiException(ApiError apiError, Throwable t) {
        super(t);
        mApiError = apiError;
    }

    public ApiException(ApiError apiError, String msg, Throwable t) {
        super(msg, t);
        mApiError = apiError;
    }

    public ApiError getApiError() {
        return mApiError;
    }
}
