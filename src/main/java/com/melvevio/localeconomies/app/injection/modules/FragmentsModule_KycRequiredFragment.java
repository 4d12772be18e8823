/*
 * Wires KYCRequiredFragment to a subcomponent that installs KYCRequiredFragmentModule. The
 * subcomponent's builder is stored under the fragment's class in the fragment injector map and is
 * used once per injected fragment.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragment;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_KycRequiredFragment.KYCRequiredFragmentSubcomponent.class)
public abstract class FragmentsModule_KycRequiredFragment {
  private FragmentsModule_KycRequiredFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KYCRequiredFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KYCRequiredFragmentSubcomponent.Builder builder);

  /**
   * Bindings from KYCRequiredFragmentModule are visible only inside this fragment's graph. With no
   * scope here, their providers are not cached and run on each request.
   */
  @Subcomponent(
      modules = KYCRequiredFragmentModule.class
  )
  public interface KYCRequiredFragmentSubcomponent extends AndroidInjector<KYCRequiredFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KYCRequiredFragment> {
    }
  }
}
