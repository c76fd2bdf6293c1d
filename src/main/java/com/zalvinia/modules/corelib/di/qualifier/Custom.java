/*
 * Runtime-retained javax.inject qualifier that tells apart bindings of one type that are annotated
 * @Custom.
 */
package com.zalvinia.modules.corelib.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Custom {
}
