/*
 * Registers AccountFragment for injection through a subcomponent that installs
 * AccountFragmentModule; the class is named after FragmentsModule's accountTabFragment method
 * rather than after AccountFragment.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.wallet.account.AccountFragment;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule;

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
        FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.class
)
public abstract class FragmentsModule_AccountTabFragment {
  private FragmentsModule_AccountTabFragment() {}

  /**
   * Keyed by AccountFragment.class, the type the injector receives.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link AccountFragment}.
   */
  @Subcomponent(modules = {AccountFragmentModule.class})
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    // Unscoped, so nothing from AccountFragmentModule is cached for the fragment's lifetime; the
    // module's bindings can use the AccountFragment seeded through this builder.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountFragment> {}
  }
}
