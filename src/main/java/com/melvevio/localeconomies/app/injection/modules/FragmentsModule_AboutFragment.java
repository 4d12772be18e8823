/*
 * Registers an injector factory for TermsAndPrivacyPolicyFragment in the class-keyed fragment map;
 * the class is named after FragmentsModule's aboutFragment method, not after the fragment.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.settings.about.TermsAndPrivacyPolicyFragment;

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
@Module(subcomponents = FragmentsModule_AboutFragment.TermsAndPrivacyPolicyFragmentSubcomponent.class)
public abstract class FragmentsModule_AboutFragment {
  /**
   * Blocks instantiation, because Dagger only reads this abstract module.
   */
  private FragmentsModule_AboutFragment() {}

  /**
   * The builder can serve as the map's factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory. Its create(fragment) seeds the instance, builds a new subcomponent
   * and returns it to inject that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndPrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TermsAndPrivacyPolicyFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link TermsAndPrivacyPolicyFragment}.
   */
  @Subcomponent
  public interface TermsAndPrivacyPolicyFragmentSubcomponent
      extends AndroidInjector<TermsAndPrivacyPolicyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsAndPrivacyPolicyFragment> {}
  }
}
