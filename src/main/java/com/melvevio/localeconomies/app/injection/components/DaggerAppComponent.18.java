package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_GetCityRewardsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_GetMoreCoinsFragment;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.CityRewardsWelcomeDialog;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragmentModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final class CityRewardsWelcomeDialogSubcomponentBuilder
      extends FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder {
    private CityRewardsWelcomeDialog seedInstance;

    @Override
    public FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent build() {
      // build() refuses to create the subcomponent until seedInstance has been given a dialog. The
      // exception names the missing type, so a caller that skipped seeding fails here.
      if (seedInstance == null) {
        throw new IllegalStateException(CityRewardsWelcomeDialog.class.getCanonicalName() + " must be set");
      }
      return new CityRewardsWelcomeDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CityRewardsWelcomeDialog dialog) {
      // A null dialog is rejected at this call. That way seedInstance is only ever null before the
      // first call, which is the state build() checks for.
      this.seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  private final class GetMoreCoinsFragmentSubcomponentImpl
      implements FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent {
    private GetMoreCoinsFragmentModule getMoreCoinsFragmentModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private GetMoreCoinsFragment seedInstance;

    private GetMoreCoinsFragmentSubcomponentImpl(
        GetMoreCoinsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
