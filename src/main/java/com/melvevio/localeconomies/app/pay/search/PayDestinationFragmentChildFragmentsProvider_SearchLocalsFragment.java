/*
 * Wires injection for SearchLocalsFragment. The map entry keyed by SearchLocalsFragment.class
 * points to this subcomponent's Builder. That lets the dispatching injector find a factory for the
 * class and build a subcomponent that injects the fragment's fields from
 * SearchLocalsFragmentInsidePayDestinationModule. The private constructor means the class serves
 * only as a module and is never instantiated.
 */
package com.melvevio.localeconomies.app.pay.search;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.PayDestinationChildFragmentScope;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsFragment;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsFragmentInsidePayDestinationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment.SearchLocalsFragmentSubcomponent.class)
public abstract class PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment {
  private PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchLocalsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchLocalsFragmentSubcomponent.Builder builder);

  /**
   * Objects bound in PayDestinationChildFragmentScope are shared only within one instance of this
   * subcomponent.
   */
  @PayDestinationChildFragmentScope
  @Subcomponent(modules = SearchLocalsFragmentInsidePayDestinationModule.class)
  public interface SearchLocalsFragmentSubcomponent extends AndroidInjector<SearchLocalsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchLocalsFragment> {}
  }
}
