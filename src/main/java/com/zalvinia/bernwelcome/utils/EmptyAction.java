/*
 * Holds an error callback that ignores the Throwable it receives, for subscriptions whose failures
 * should be swallowed.
 */
package com.zalvinia.bernwelcome.utils;

import rx.functions.Action1;

public class EmptyAction
{
    public static Action1<Throwable> ERROR = ex -> {
    };
}
