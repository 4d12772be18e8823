package com.melvevio.localeconomies.app.injection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Used by classes serving as a container for other fragments.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ContainerFragmentScope {
}
