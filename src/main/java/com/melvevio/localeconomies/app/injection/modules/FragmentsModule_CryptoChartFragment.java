/*
 * Binds AccountCryptoFragment, not a class named after this module. Its subcomponent builder is
 * stored under AccountCryptoFragment.class in the fragment injector map, and the subcomponent
 * brings in AccountCryptoFragmentModule under CryptoChartFragmentScope.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.CryptoChartFragmentScope;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragment;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.class)
public abstract class FragmentsModule_CryptoChartFragment {
  private FragmentsModule_CryptoChartFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AccountCryptoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountCryptoFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings from AccountCryptoFragmentModule live exactly as long as the subcomponent
   * built for one fragment injection. A later injection of another instance gets fresh ones.
   */
  @CryptoChartFragmentScope
  @Subcomponent(
      modules = AccountCryptoFragmentModule.class
  )
  public interface AccountCryptoFragmentSubcomponent extends AndroidInjector<AccountCryptoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountCryptoFragment> {
    }
  }
}
