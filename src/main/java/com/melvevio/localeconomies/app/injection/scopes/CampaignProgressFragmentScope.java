/*
 * Declares a runtime-retained javax.inject scope annotation; a binding marked with it yields one
 * instance per component with the same scope.
 */
package com.melvevio.localeconomies.app.injection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CampaignProgressFragmentScope {
}
