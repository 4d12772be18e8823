/*
 * Maps BootstrappingErrorDialog.class to the builder of a plain subcomponent that has neither
 * scope nor modules.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.dialog.v2.BootstrappingErrorDialog;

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
        FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.class
)
public abstract class FragmentsModule_BootstrappingErrorDialog {
  /**
   * Prevents instances and subclassing.
   */
  private FragmentsModule_BootstrappingErrorDialog() {}

  /**
   * Only the exact class is matched, so only an instance whose runtime class is
   * BootstrappingErrorDialog picks this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BootstrappingErrorDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BootstrappingErrorDialogSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link BootstrappingErrorDialog}.
   */
  @Subcomponent
  public interface BootstrappingErrorDialogSubcomponent extends AndroidInjector<BootstrappingErrorDialog> {
    /**
     * The subcomponent can still draw on bindings of whatever component installs FragmentsModule,
     * since subcomponents inherit their parent's graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BootstrappingErrorDialog> {}
  }
}
