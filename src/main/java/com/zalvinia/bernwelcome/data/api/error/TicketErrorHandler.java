/*
 * Translates failures of ticket requests into ApiException by reading the HTTP status and the
 * first error code from a JSON error body. checkServerError is applied with compose, so every
 * error of a Single passes through mapThrowable while successful values pass untouched. Non-HTTP
 * errors, and HTTP errors whose body cannot be read or matched, are re-emitted unchanged.
 */
package com.zalvinia.bernwelcome.data.api.error;

import android.util.Pair;

import com.zalvinia.modules.corelib.utils.Logging;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Single;

/**
 * The tickets api returns complex errors, which need deeper investigation.
 * This class aims to map a given http exception to a more specific {@link ApiException}
 */
public class TicketErrorHandler {

    private Gson mGson = new Gson();

    public <T> Single<T> checkServerError(Single<T> observable) {
        return observable
                .onErrorResumeNext((e) -> Single.error(mapThrowable(e)));
    }

    private Throwable mapThrowable(Throwable t) {
        if (t instanceof HttpException) {
            HttpException ex = (HttpException) t;

            try {
                final Response<?> errorResponse = ex.response();
                final int code = errorResponse.code();
                final Pair<String, Long> errors = mapBodyToMessageAndCode(errorResponse.errorBody());

                final String message = errors.first;
                final Long apiErrorCode = errors.second;

                // Only status 400 consults the body code: 1 gives INCORRECT, 3 OUT_DATE, 4
                // ALREADY_SPENT, 5 NOT_FOUND. A 404 is NOT_FOUND whatever the body says, and any
                // other case is SERVER_ERROR. For example, a 400 whose first error code is 4
                // yields ALREADY_SPENT with the body's message; a 400 without a code ends in the
                // catch below.
                if (code == 400 && apiErrorCode.equals(1L)) {
                    return new ApiException(ApiError.INCORRECT, message, t);
                } else if (code == 400 && apiErrorCode.equals(3L)) {
                    return new ApiException(ApiError.OUT_DATE, message, t);
                } else if (code == 400 && apiErrorCode.equals(4L)) {
                    return new ApiException(ApiError.ALREADY_SPENT, message, t);
                } else if (code == 400 && apiErrorCode.equals(5L)) {
                    return new ApiException(ApiError.NOT_FOUND, message, t);
                } else if (code == 404) {
                    return new ApiException(ApiError.NOT_FOUND, message, t);
                } else {
                    return new ApiException(ApiError.SERVER_ERROR, message, t);
                }
            } catch (Exception e) {
                Logging.d(e);
                return t;
            }
        }

        // non-http errors are passed on unchanged
        return t;
    }

    /**
     * Reads the body once as a string and parses it. A missing body, a read failure or unparsable
     * JSON each return a pair of two nulls instead of throwing.
     */
    private Pair<String, Long> mapBodyToMessageAndCode(ResponseBody resposnseBody) {
        if (resposnseBody == null) {
            return Pair.create(null, null);
        }

        String errorJsonBodyString = null;
        try {
            errorJsonBodyString = resposnseBody.string();
        } catch (Exception ignored) {
            Logging.d(ignored);
        }

        if (errorJsonBodyString == null) {
            return Pair.create(null, null);
        }

        ApiErrorDto object = null;
        try {
            object = mGson.fromJson(errorJsonBodyString, ApiErrorDto.class);
        } catch (Exception ignored) {
            Logging.d(ignored);
        }

        if (object == null) {
            return Pair.create(null, null);
        }

        return Pair.create(object.message, object.firstCode());
    }

}
