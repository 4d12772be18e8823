/*
 * Registers how NoConnectionRegisterDialog gets its dependencies injected. The dialog's class maps
 * to the builder of an unscoped subcomponent with no modules, so its injected members are filled
 * from the parent graph alone.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.dialog.v2.NoConnectionRegisterDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_NoConnectionRegisterDialog.NoConnectionRegisterDialogSubcomponent.class)
public abstract class FragmentsModule_NoConnectionRegisterDialog {

    private FragmentsModule_NoConnectionRegisterDialog() {

    }

    /**
     * The builder itself is bound as the factory, so every injection of a dialog builds a new
     * subcomponent rather than reusing an earlier one.
     */
    @Binds
    @IntoMap
    @ClassKey(NoConnectionRegisterDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NoConnectionRegisterDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface NoConnectionRegisterDialogSubcomponent extends AndroidInjector<NoConnectionRegisterDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoConnectionRegisterDialog> {

        }
    }

}
