/*
 * Gives BusinessSearchFragment its own injector by registering the builder of an unscoped
 * subcomponent that installs no modules in the class-keyed fragment map.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.search.BusinessSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by
 * {@link com.melvevio.localeconomies.app.injection.modules.FragmentsModule}.
 */
@Module(
    subcomponents =
        FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.class
)
public abstract class FragmentsModule_BusinessSearchFragment {
  private FragmentsModule_BusinessSearchFragment() {}

  /**
   * Two entries with the same class key would make the multibound map fail to build, so
   * BusinessSearchFragment may appear only once across these modules.
   */
  @Binds
  @IntoMap
  @ClassKey(BusinessSearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BusinessSearchFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link BusinessSearchFragment}.
   */
  @Subcomponent
  public interface BusinessSearchFragmentSubcomponent extends AndroidInjector<BusinessSearchFragment> {
    /**
     * Seeds the fragment and then builds a new subcomponent for each injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessSearchFragment> {}
  }
}
