/*
 * Error categories that ApiException carries for callers to branch on.
 */
package com.zalvinia.bernwelcome.data.api.error;

public enum  ApiError {
    NOT_FOUND,
    INCORRECT,
    OUT_DATE,
    ALREADY_SPENT,
    SERVER_ERROR,
    UNEXPECTED_ERROR
}
