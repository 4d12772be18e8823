/*
 * Adds AddPINCodeDialog to the fragment injector map with an unscoped subcomponent that installs
 * no modules.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.security.pincode.AddPINCodeDialog;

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
@Module(subcomponents = FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.class)
public abstract class FragmentsModule_AddPINCodeDialog {
  private FragmentsModule_AddPINCodeDialog() {}

  @Binds
  @IntoMap
  @ClassKey(AddPINCodeDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AddPINCodeDialogSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link AddPINCodeDialog}.
   */
  @Subcomponent
  public interface AddPINCodeDialogSubcomponent extends AndroidInjector<AddPINCodeDialog> {
    /**
     * create(dialog) calls seedInstance and then build, giving a new injector for that one dialog.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPINCodeDialog> {}
  }
}
