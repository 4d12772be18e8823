package com.melvevio.localeconomies.app.pay.search;

import com.melvevio.localeconomies.app.injection.scopes.PayDestinationChildFragmentScope;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsFragment;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragment;

import dagger.Module;

/**
 * The two child fragments of the pay destination pager that get their own injectors, both in the
 * child fragment scope.
 */
@Module public abstract class PayDestinationFragmentChildFragmentsProvider {

	@PayDestinationChildFragmentScope abstract SearchLocalsFragment searchLocalsFragment();

	@PayDestinationChildFragmentScope abstract SearchBusinessFragment searchBusinessFragment();

}
