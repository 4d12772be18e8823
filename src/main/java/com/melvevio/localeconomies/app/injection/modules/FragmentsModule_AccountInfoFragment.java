/*
 * Maps AccountFiatFragment's class to the builder of a subcomponent that carries
 * AccountInfoFragmentScope and installs AccountFiatFragmentModule; the class name follows
 * FragmentsModule's accountInfoFragment method.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.AccountInfoFragmentScope;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragment;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragmentModule;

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
        FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.class
)
public abstract class FragmentsModule_AccountInfoFragment {
  private FragmentsModule_AccountInfoFragment() {}

  /**
   * The binding is an abstract alias, so no code runs until a fragment asks for injection.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFiatFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountFiatFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link AccountFiatFragment}.
   */
  @AccountInfoFragmentScope
  @Subcomponent(modules = {AccountFiatFragmentModule.class})
  public interface AccountFiatFragmentSubcomponent extends AndroidInjector<AccountFiatFragment> {
    // A new subcomponent is built per injection, so any AccountInfoFragmentScope binding from
    // AccountFiatFragmentModule is created once per fragment instance and shared only among that
    // fragment's dependencies.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountFiatFragment> {}
  }
}
