/*
 * Makes AccountAlreadyExistDialog injectable by mapping its class to the builder of an unscoped
 * subcomponent that installs no modules.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.onboarding.register.email.AccountAlreadyExistDialog;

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
        FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.class
)
public abstract class FragmentsModule_AccountAlreadyExistDialog {
  private FragmentsModule_AccountAlreadyExistDialog() {}

  /**
   * Lookup uses the dialog's exact runtime class, so a subclass of AccountAlreadyExistDialog would
   * find no entry here and would need its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountAlreadyExistDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountAlreadyExistDialogSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link AccountAlreadyExistDialog}.
   */
  @Subcomponent
  public interface AccountAlreadyExistDialogSubcomponent extends AndroidInjector<AccountAlreadyExistDialog> {
    /**
     * The builder's seedInstance binds the dialog being injected before build() is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountAlreadyExistDialog> {}
  }
}
