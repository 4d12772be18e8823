package com.melvevio.localeconomies.app.injection.components;

import androidx.fragment.app.Fragment;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BusinessSearchFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CurrencyChooserDialog;
import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialog;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Injects a CurrencyChooserDialog; only the child fragment injector is set.
   */
  private final class CurrencyChooserDialogSubcomponentImpl
      implements
          FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent {

    @Override
    public void inject(CurrencyChooserDialog dialog) {
      injectCurrencyChooserDialog(dialog);
    }

    private CurrencyChooserDialog injectCurrencyChooserDialog(
        CurrencyChooserDialog instance) {
      // Gives the dialog its own injector so fragments it hosts can be injected too; the same
      // instance is returned.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new injector is built on every call from the current fragment factory map; nothing is
      // cached.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  private final class CurrencyChooserDialogSubcomponentBuilder
      extends FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder {
    private CurrencyChooserDialog seedInstance;

    @Override
    public FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent build() {
      // build fails fast unless seedInstance was called first, so no subcomponent exists without
      // its dialog.
      if (seedInstance == null) {
        throw new IllegalStateException(CurrencyChooserDialog.class.getCanonicalName() + " must be set");
      }
      return new CurrencyChooserDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CurrencyChooserDialog instance) {
      // Null is rejected here, so the check in build catches only a missing call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BusinessSearchFragmentSubcomponentImpl
      implements
          FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent {

    private BusinessSearchFragmentSubcomponentImpl(
        BusinessSearchFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

  }
}
