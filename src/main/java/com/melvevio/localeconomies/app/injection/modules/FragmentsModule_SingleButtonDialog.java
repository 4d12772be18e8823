/*
 * Lets dagger.android inject SingleButtonDialog by binding its subcomponent's builder into the map
 * of injector factories, keyed by the dialog class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_SingleButtonDialog.SingleButtonDialogSubcomponent.class)
public abstract class FragmentsModule_SingleButtonDialog {
    /**
     * Without listed modules, the dialog's injected members have to come from the parent
     * component's bindings.
     */
    @Subcomponent public interface SingleButtonDialogSubcomponent extends AndroidInjector<SingleButtonDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SingleButtonDialog> { }
    }

    /**
     * The private constructor keeps the module from being instantiated; only its annotations are
     * used.
     */
    private FragmentsModule_SingleButtonDialog() { }

    @Binds
    @IntoMap
    @ClassKey(SingleButtonDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SingleButtonDialogSubcomponent.Builder builder);
}
