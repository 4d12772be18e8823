/*
 * Gives KYCVerifyIdentityFragment a subcomponent that installs KYCVerifyIdentityFragmentModule
 * under KYCVerifyIdentityFragmentScope. It is registered by class in the fragment injector map, so
 * each injected fragment gets its own scoped graph.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.KYCVerifyIdentityFragmentScope;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityFragment;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_KycVerifyIdentityFragment.KYCVerifyIdentityFragmentSubcomponent.class)
public abstract class FragmentsModule_KycVerifyIdentityFragment {
  private FragmentsModule_KycVerifyIdentityFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KYCVerifyIdentityFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KYCVerifyIdentityFragmentSubcomponent.Builder builder);

  /**
   * Bindings marked KYCVerifyIdentityFragmentScope resolve to one instance per subcomponent, so
   * all members of one fragment share them. A recreated fragment that is injected again gets new
   * ones.
   */
  @KYCVerifyIdentityFragmentScope
  @Subcomponent(
      modules = KYCVerifyIdentityFragmentModule.class
  )
  public interface KYCVerifyIdentityFragmentSubcomponent extends AndroidInjector<KYCVerifyIdentityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KYCVerifyIdentityFragment> {
    }
  }
}
