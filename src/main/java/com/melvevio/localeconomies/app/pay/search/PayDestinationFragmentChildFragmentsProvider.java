/*
 * Declares the pay-destination screen's two child fragments, SearchLocalsFragment and
 * SearchBusinessFragment, for Dagger Android injection. Each gets its own injector in
 * PayDestinationChildFragmentScope, built with its matching InsidePayDestination module. The two
 * _SearchLocalsFragment and _SearchBusinessFragment modules spell out these injectors.
 */
package com.melvevio.localeconomies.app.pay.search;

import com.melvevio.localeconomies.app.injection.scopes.PayDestinationChildFragmentScope;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsFragment;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsFragmentInsidePayDestinationModule;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragment;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragmentInsidePayDestinationModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module public abstract class PayDestinationFragmentChildFragmentsProvider {

	/**
	 * The scope annotation is applied to the injector that is made for each child fragment.
	 */
	@PayDestinationChildFragmentScope
	@ContributesAndroidInjector(modules = SearchLocalsFragmentInsidePayDestinationModule.class)
	abstract SearchLocalsFragment searchLocalsFragment();

	@PayDestinationChildFragmentScope
	@ContributesAndroidInjector(modules = SearchBusinessFragmentInsidePayDestinationModule.class)
	abstract SearchBusinessFragment searchBusinessFragment();

}
