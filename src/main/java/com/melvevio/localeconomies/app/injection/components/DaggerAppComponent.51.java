package com.melvevio.localeconomies.app.injection.components;

import androidx.fragment.app.Fragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountAlreadyExistDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BootstrappingErrorDialog;
import com.melvevio.localeconomies.app.onboarding.register.email.AccountAlreadyExistDialog;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {

    private final class BootstrappingErrorDialogSubcomponentImpl
            implements FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent {
        private BootstrappingErrorDialogSubcomponentImpl(
                BootstrappingErrorDialogSubcomponentBuilder builder) {


        }

    }


    private final class AccountAlreadyExistDialogSubcomponentBuilder
            extends FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder {
        private AccountAlreadyExistDialog seedInstance;

        @Override
        public FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent build() {
            // Building without a seeded dialog fails here with IllegalStateException instead of
            // yielding a subcomponent that has no instance to inject.
            if (seedInstance == null) {
                throw new IllegalStateException(AccountAlreadyExistDialog.class.getCanonicalName()
                        + " must be set");
            }
            return new AccountAlreadyExistDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AccountAlreadyExistDialog instance) {
            // Null is rejected at seeding time, so build() only ever sees a missing seed, never a
            // null one.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class AccountAlreadyExistDialogSubcomponentImpl
            implements FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent {
        private AccountAlreadyExistDialogSubcomponentImpl(
                AccountAlreadyExistDialogSubcomponentBuilder builder) {


        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new injector is built from the map on every call, so nothing is shared between
            // dialogs.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(AccountAlreadyExistDialog dialog) {
            injectAccountAlreadyExistDialog(dialog);
        }

        private AccountAlreadyExistDialog injectAccountAlreadyExistDialog(
                AccountAlreadyExistDialog instance) {
            // Sets the dialog's child fragment injector, which lets fragments nested inside the
            // dialog be injected through the same map.
            DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

}
