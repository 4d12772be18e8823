package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_UpgradeRequiredDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_WrongCredentialsDialog;
import com.melvevio.localeconomies.app.onboarding.login.email.WrongCredentialsDialog;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {

  private final class UpgradeRequiredDialogSubcomponentImpl
      implements FragmentsModule_UpgradeRequiredDialog.UpgradeRequiredDialogSubcomponent {
    private UpgradeRequiredDialogSubcomponentImpl(UpgradeRequiredDialogSubcomponentBuilder builder) {}
  }

  private final class WrongCredentialsDialogSubcomponentBuilder
      extends FragmentsModule_WrongCredentialsDialog.WrongCredentialsDialogSubcomponent.Builder {
    private WrongCredentialsDialog seedInstance;

    @Override
    public FragmentsModule_WrongCredentialsDialog.WrongCredentialsDialogSubcomponent build() {
      // Building without a prior seedInstance call fails here, so a subcomponent never exists
      // without its dialog instance.
      if(seedInstance == null) {
        throw new IllegalStateException(WrongCredentialsDialog.class.getCanonicalName() + " must be set");
      }
      return new WrongCredentialsDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WrongCredentialsDialog instance) {
      // A null argument is rejected at once, so the check in build() only catches a seedInstance
      // call that never happened.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
