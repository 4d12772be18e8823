/*
 * Lets dagger.android inject SeamlessPayConfirmationDialog by putting its subcomponent's builder
 * into the map of injector factories, keyed by the dialog's class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.SeamlessPayConfirmationDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_SeamlessPayConfirmationDialog.SeamlessPayConfirmationDialogSubcomponent.class)
public abstract class FragmentsModule_SeamlessPayConfirmationDialog {
    /**
     * This subcomponent has no modules of its own, so it resolves the dialog's members from the
     * parent component and the seeded dialog instance.
     */
    @Subcomponent public interface SeamlessPayConfirmationDialogSubcomponent extends AndroidInjector<SeamlessPayConfirmationDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeamlessPayConfirmationDialog> { }
    }

    private FragmentsModule_SeamlessPayConfirmationDialog() { }

    /**
     * The map value type is a Fragment factory, so the dialog class must extend Fragment to be
     * keyed here.
     */
    @Binds
    @IntoMap
    @ClassKey(SeamlessPayConfirmationDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SeamlessPayConfirmationDialogSubcomponent.Builder builder);
}
