package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_NoConnectionRegisterDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_ReferralSuccessDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.success.ReferralSuccessDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.success.ReferralSuccessDialog_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Read when a dialog subcomponent is created, so it must be assigned before any subcomponent is
   * built.
   */
  private Provider<Application> applicationProvider;

  private AppProvidesModule appProvidesModule;

  private final class NoConnectionRegisterDialogSubcomponentImpl implements FragmentsModule_NoConnectionRegisterDialog.NoConnectionRegisterDialogSubcomponent {
    /**
     * The builder carries nothing this subcomponent needs.
     */
    private NoConnectionRegisterDialogSubcomponentImpl(NoConnectionRegisterDialogSubcomponentBuilder builder) {
    }
  }

  private final class ReferralSuccessDialogSubcomponentBuilder extends FragmentsModule_ReferralSuccessDialog.ReferralSuccessDialogSubcomponent.Builder {
    private ReferralSuccessDialog seedInstance;

    @Override
    public FragmentsModule_ReferralSuccessDialog.ReferralSuccessDialogSubcomponent build() {
      // A subcomponent can only be built for a specific dialog, so building before seedInstance
      // fails here rather than at injection time.
      if (seedInstance == null) {
        throw new IllegalStateException(ReferralSuccessDialog.class.getCanonicalName() + " must be set");
      }
      return new ReferralSuccessDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReferralSuccessDialog instance) {
      // A null dialog is rejected here, so build() only ever reports the "not set" case.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReferralSuccessDialogSubcomponentImpl implements FragmentsModule_ReferralSuccessDialog.ReferralSuccessDialogSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private ReferralSuccessDialogSubcomponentImpl(ReferralSuccessDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferralSuccessDialogSubcomponentBuilder builder) {
      // SingleCheck keeps the first ImageLoadingUtil it creates, so every later get() on this
      // subcomponent returns that same instance. Each dialog gets its own subcomponent, so dialogs
      // do not share it.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(appProvidesModule, applicationProvider));
    }

    @Override
    public void inject(ReferralSuccessDialog dialog) {
      injectReferralSuccessDialog(dialog);
    }

    private ReferralSuccessDialog injectReferralSuccessDialog(ReferralSuccessDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ReferralSuccessDialog_MembersInjector.injectMImageLoadingUtil(instance, provideinitImageLoaderUtilProvider.get());
      return instance;
    }
  }
}
