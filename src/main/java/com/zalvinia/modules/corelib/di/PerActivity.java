/*
 * Dagger scope: each component carrying it keeps one instance per scoped binding.
 */
package com.zalvinia.modules.corelib.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
