/*
 * Lets dagger.android inject WrongCredentialsDialog by binding its subcomponent's builder into the
 * map of injector factories, keyed by the dialog class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.onboarding.login.email.WrongCredentialsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_WrongCredentialsDialog.WrongCredentialsDialogSubcomponent.class)
public abstract class FragmentsModule_WrongCredentialsDialog {
    /**
     * With no modules listed, the dialog can receive only the parent component's bindings and the
     * dialog instance seeded by the builder.
     */
    @Subcomponent public interface WrongCredentialsDialogSubcomponent extends AndroidInjector<WrongCredentialsDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WrongCredentialsDialog> { }
    }

    /**
     * The private constructor prevents instances; Dagger uses only the annotations and the
     * abstract binding.
     */
    private FragmentsModule_WrongCredentialsDialog() { }

    @Binds
    @IntoMap
    @ClassKey(WrongCredentialsDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            WrongCredentialsDialogSubcomponent.Builder builder);
}
