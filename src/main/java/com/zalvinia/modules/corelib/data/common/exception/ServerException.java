package com.zalvinia.modules.corelib.data.common.exception;

/**
 * The server answered with an error status.
 */
public class ServerException extends Exception {

    public ServerException() {
    }

    public ServerException(String message) {
        super(message);
    }
}
