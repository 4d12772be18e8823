/*
 * Registers KYCStatusFragment for member injection via a plain subcomponent keyed by the fragment
 * class in the multibound injector map.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.kyc.status.KYCStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_KycStatusFragment.KYCStatusFragmentSubcomponent.class)
public abstract class FragmentsModule_KycStatusFragment {
  private FragmentsModule_KycStatusFragment() {}

  /**
   * The parameter type fixes which builder Dagger hands over; the return type only widens it for
   * the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(KYCStatusFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KYCStatusFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface KYCStatusFragmentSubcomponent extends AndroidInjector<KYCStatusFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KYCStatusFragment> {
    }
  }
}
