package com.melvevio.localeconomies.app.injection.components;

import androidx.fragment.app.Fragment;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CampaignClaimRewardDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CampaignsFragment;
import com.melvevio.localeconomies.app.main.wallet.CampaignClaimRewardDialog;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  private final class CampaignClaimRewardDialogSubcomponentBuilder
      extends FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder {
    private CampaignClaimRewardDialog seedInstance;

    @Override
    public FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent build() {
      // build() fails fast if seedInstance() was never called, and the IllegalStateException names
      // the dialog class.
      if (seedInstance == null) {
        throw new IllegalStateException(CampaignClaimRewardDialog.class.getCanonicalName() + " must be set");
      }
      return new CampaignClaimRewardDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CampaignClaimRewardDialog instance) {
      // A null dialog is rejected here, so a seeded builder always holds a non-null instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CampaignClaimRewardDialogSubcomponentImpl implements FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent {
    /**
     * The builder is accepted, but nothing from it is kept.
     */
    private CampaignClaimRewardDialogSubcomponentImpl(CampaignClaimRewardDialogSubcomponentBuilder builder) {


    }

    /**
     * Each call builds a fresh injector from the current factory map; nothing is cached between
     * calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private CampaignClaimRewardDialog injectCampaignClaimRewardDialog(
        CampaignClaimRewardDialog instance) {
      // Gives the dialog its child-fragment injector so fragments it hosts can be injected; the
      // same instance is returned.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CampaignClaimRewardDialog instance) {
      injectCampaignClaimRewardDialog(instance);
    }
  }

  private final class CampaignsFragmentSubcomponentImpl implements FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private CampaignsFragmentSubcomponentImpl(CampaignsFragmentSubcomponentBuilder builder) {


      initialize(builder);

    }

  }
}
