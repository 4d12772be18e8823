/*
 * Lets AccountSettingsFragment be field-injected by registering its subcomponent builder under
 * AccountSettingsFragment.class in the fragment injector map.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.settings.account.AccountSettingsFragment;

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
        FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.class
)
public abstract class FragmentsModule_AccountSettingsFragment {
  private FragmentsModule_AccountSettingsFragment() {}

  /**
   * Without this map entry, a request to inject AccountSettingsFragment finds no factory and
   * dagger-android throws an IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountSettingsFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link AccountSettingsFragment}.
   */
  @Subcomponent
  public interface AccountSettingsFragmentSubcomponent extends AndroidInjector<AccountSettingsFragment> {
    /**
     * Unscoped, so nothing this subcomponent supplies is cached for the fragment's lifetime.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountSettingsFragment> {}
  }
}
