package com.melvevio.localeconomies.app.injection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Used by classes responsible for user phone verification on login page
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginPhoneVerificationFragmentScope {
}
