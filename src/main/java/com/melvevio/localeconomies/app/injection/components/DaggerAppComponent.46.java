package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SeamlessPayConfirmationDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_WrongCredentialsDialog;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.SeamlessPayConfirmationDialog;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private final class SeamlessPayConfirmationDialogSubcomponentImpl
      implements FragmentsModule_SeamlessPayConfirmationDialog.SeamlessPayConfirmationDialogSubcomponent {
    /**
     * The builder is accepted but not read; the seeded dialog is only checked, not kept.
     */
    private SeamlessPayConfirmationDialogSubcomponentImpl(
        SeamlessPayConfirmationDialogSubcomponentBuilder builder) {}

    @Override
    public void inject(SeamlessPayConfirmationDialog seamlessPayConfirmationDialog) {
      // Injection works in place on the given dialog, so the returned instance is not needed.
      injectSeamlessPayConfirmationDialog(seamlessPayConfirmationDialog);
    }

    private SeamlessPayConfirmationDialog injectSeamlessPayConfirmationDialog(
        SeamlessPayConfirmationDialog instance) {
      // Gives the dialog the injector it uses for fragments it hosts.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class SeamlessPayConfirmationDialogSubcomponentBuilder
      extends FragmentsModule_SeamlessPayConfirmationDialog.SeamlessPayConfirmationDialogSubcomponent.Builder {
    private SeamlessPayConfirmationDialog seedInstance;

    @Override
    public FragmentsModule_SeamlessPayConfirmationDialog.SeamlessPayConfirmationDialogSubcomponent build() {
      // build() fails fast when no dialog was seeded, so seedInstance must be called first; the
      // seed cannot be null because seedInstance rejects it.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SeamlessPayConfirmationDialog.class.getCanonicalName() + " must be set");
      }
      return new SeamlessPayConfirmationDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeamlessPayConfirmationDialog dialog) {
      // A null dialog throws here instead of surfacing later at build().
      seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  private final class WrongCredentialsDialogSubcomponentImpl
      implements FragmentsModule_WrongCredentialsDialog.WrongCredentialsDialogSubcomponent {
    private WrongCredentialsDialogSubcomponentImpl(
        WrongCredentialsDialogSubcomponentBuilder builder) {}
  }
}
