/*
 * Wires injection for SearchBusinessFragment. The map entry keyed by SearchBusinessFragment.class
 * points to this subcomponent's Builder. That lets the dispatching injector find a factory for the
 * class and build a subcomponent that injects the fragment's fields from
 * SearchBusinessFragmentInsidePayDestinationModule. The private constructor means the class serves
 * only as a module and is never instantiated.
 */
package com.melvevio.localeconomies.app.pay.search;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.PayDestinationChildFragmentScope;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragment;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragmentInsidePayDestinationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment.SearchBusinessFragmentSubcomponent.class)
public abstract class PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment {
  private PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchBusinessFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchBusinessFragmentSubcomponent.Builder builder);

  /**
   * Objects bound in PayDestinationChildFragmentScope are shared only within one instance of this
   * subcomponent.
   */
  @PayDestinationChildFragmentScope
  @Subcomponent(modules = SearchBusinessFragmentInsidePayDestinationModule.class)
  public interface SearchBusinessFragmentSubcomponent extends AndroidInjector<SearchBusinessFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchBusinessFragment> {}
  }
}
