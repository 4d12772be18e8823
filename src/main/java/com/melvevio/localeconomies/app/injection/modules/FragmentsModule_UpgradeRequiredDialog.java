/*
 * Lets dagger.android inject UpgradeRequiredDialog by binding its subcomponent's builder into the
 * map of injector factories, keyed by the dialog class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.upgraderequired.UpgradeRequiredDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_UpgradeRequiredDialog.UpgradeRequiredDialogSubcomponent.class)
public abstract class FragmentsModule_UpgradeRequiredDialog {
    /**
     * No modules are listed, so the dialog is injected only from the parent component's bindings
     * and the instance the builder seeds.
     */
    @Subcomponent public interface UpgradeRequiredDialogSubcomponent extends AndroidInjector<UpgradeRequiredDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpgradeRequiredDialog> { }
    }

    private FragmentsModule_UpgradeRequiredDialog() { }

    /**
     * This binds the builder itself as the factory, so each injection creates its own
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(UpgradeRequiredDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            UpgradeRequiredDialogSubcomponent.Builder builder);
}
