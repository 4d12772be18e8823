package com.melvevio.localeconomies.app.injection.components;

import androidx.fragment.app.Fragment;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_DoubleButtonDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SingleButtonDialog;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private final class SingleButtonDialogSubcomponentImpl
      implements FragmentsModule_SingleButtonDialog.SingleButtonDialogSubcomponent {
    private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {

    }

    /**
     * Creates a new injector on every call, so each injected dialog gets its own instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SingleButtonDialog dialog) {
      injectSingleButtonDialog(dialog);
    }

    private SingleButtonDialog injectSingleButtonDialog(SingleButtonDialog instance) {
      // The dialog's child fragment injector is set here so fragments it hosts can be injected
      // through it.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class SingleButtonDialogSubcomponentBuilder
      extends FragmentsModule_SingleButtonDialog.SingleButtonDialogSubcomponent.Builder {
    private SingleButtonDialog seedInstance;

    @Override
    public FragmentsModule_SingleButtonDialog.SingleButtonDialogSubcomponent build() {
      // The subcomponent cannot be built without the dialog it serves, so seedInstance must be
      // called before build().
      if (seedInstance == null) {
        throw new IllegalStateException(SingleButtonDialog.class.getCanonicalName() + " must be set");
      }
      return new SingleButtonDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingleButtonDialog instance) {
      // A null dialog fails here at seeding time, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DoubleButtonDialogSubcomponentImpl
      implements FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent {
    private DoubleButtonDialogSubcomponentImpl(DoubleButtonDialogSubcomponentBuilder builder) {

    }
  }

}
