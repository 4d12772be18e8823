package com.melvevio.localeconomies.app.injection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Used by classes responsible for Pay screen and destination selection flows.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PayDestinationChildFragmentScope {
}
