/*
 * Runtime-retained javax.inject qualifier; only injection points carrying it receive the binding
 * it marks.
 */
package com.melvevio.localeconomies.app.injection.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MainThreadLooper {
}
