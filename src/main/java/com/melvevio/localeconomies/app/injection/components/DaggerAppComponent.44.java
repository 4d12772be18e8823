package com.melvevio.localeconomies.app.injection.components;

import androidx.fragment.app.Fragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AddPINCodeDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SeamlessPayConfirmationDialog;
import com.melvevio.localeconomies.app.security.pincode.AddPINCodeDialog;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private final class SeamlessPayConfirmationDialogSubcomponentImpl implements FragmentsModule_SeamlessPayConfirmationDialog.SeamlessPayConfirmationDialogSubcomponent {

    private SeamlessPayConfirmationDialogSubcomponentImpl(SeamlessPayConfirmationDialogSubcomponentBuilder seamlessPayConfirmationDialogSubcomponentBuilder) {


    }
  }

  private final class AddPINCodeDialogSubcomponentImpl implements FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent {

    private AddPINCodeDialogSubcomponentImpl(AddPINCodeDialogSubcomponentBuilder addPINCodeDialogSubcomponentBuilder) {


    }

    /**
     * A new injector is built on every call from the current factory map, so each injection gets
     * its own instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(){
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
    }
    @Override
    public void inject(AddPINCodeDialog instance) {
      injectAddPINCodeDialog(instance);
    }

    /**
     * Child fragments shown inside the dialog are injected through this injector. The same
     * instance is returned.
     */
    private AddPINCodeDialog injectAddPINCodeDialog(AddPINCodeDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class AddPINCodeDialogSubcomponentBuilder extends FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder {
    private AddPINCodeDialog seedInstance;

    @Override
    public FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent build() {
      // Fails fast if seedInstance was never called, so a subcomponent never exists without its
      // dialog.
      if (seedInstance == null) {
        throw new IllegalStateException(AddPINCodeDialog.class.getCanonicalName() + " must be set");
      }
      return new AddPINCodeDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPINCodeDialog instance) {
      // Null is rejected here, so the check in build only catches a missing call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
