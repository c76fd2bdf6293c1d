/*
 * Network failure that may carry an HTTP status code; only the Integer constructor sets it, so
 * otherwise getHttpCode returns null.
 */
package com.zalvinia.modules.corelib.data.common.exception;

public class NetworkConnectionException extends Exception {

    private Integer mHttpCode;

    public NetworkConnectionException() {
    }

    public NetworkConnectionException(final Throwable cause) {
        super(cause);
    }

    public NetworkConnectionException(Integer httpCode) {
        this.mHttpCode = httpCode;
    }

    public Integer getHttpCode() {
        return mHttpCode;
    }
}
