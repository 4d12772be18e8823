package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import android.content.Context;
import com.melvevio.localeconomies.app.campaigns.logic.CampaignsPresenter;
import com.melvevio.localeconomies.app.campaigns.view.CampaignsFragment;
import com.melvevio.localeconomies.app.campaigns.view.CampaignsFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.location.LocationProvider;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CampaignsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_GetCityRewardsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private AppProvidesModule appProvidesModule;
  private Provider<Application> applicationProvider;
  private Provider<CampaignRepository> provideCampaignRepositoryProvider;
  private Provider<CryptoRepository> provideCryptoRepositoryProvider;
  private Provider<CurrentUserState> provideCurrentUserStateProvider;
  private Provider<LocationProvider> provideLocationProvider;
  private Provider<PushManager> providePushManagerProvider;

  private final class CampaignsFragmentSubcomponentBuilder
      extends FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder {
    private CampaignsFragment seedInstance;

    @Override
    public void seedInstance(CampaignsFragment fragment) {
      // A null fragment fails here, at seed time, instead of later inside build().
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent build() {
      // Seeding is required: build() throws IllegalStateException when seedInstance(...) was never
      // called.
      if (seedInstance == null) {
        throw new IllegalStateException(CampaignsFragment.class.getCanonicalName() + " must be set");
      }
      return new CampaignsFragmentSubcomponentImpl(this);
    }
  }

  private final class CityRewardsWelcomeDialogSubcomponentImpl
      implements FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent {
    private CityRewardsWelcomeDialogSubcomponentImpl(
        CityRewardsWelcomeDialogSubcomponentBuilder builder) {}
  }

  private final class CampaignsFragmentSubcomponentImpl
      implements FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private CampaignsFragmentSubcomponentImpl(CampaignsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Dependencies are fetched at the moment of the call, so they are resolved per injection.
     */
    private CampaignsPresenter getCampaignsPresenter() {
      return new CampaignsPresenter(
          provideCampaignRepositoryProvider.get(),
          provideCurrentUserStateProvider.get(),
          provideLocationProvider.get(),
          (Context) applicationProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(CampaignsFragmentSubcomponentBuilder builder) {
      // SingleCheck caches the first ImageLoadingUtil it gets, so every later get() on this
      // subcomponent returns that same instance. A newly built subcomponent starts with its own
      // empty cache.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule, applicationProvider));
    }

    @Override
    public void inject(CampaignsFragment fragment) {
      injectCampaignsFragment(fragment);
    }

    /**
     * Injection mutates the given fragment in place; the return value is that same object.
     */
    private CampaignsFragment injectCampaignsFragment(CampaignsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(fragment, providePushManagerProvider.get());
      // getCampaignsPresenter() builds a new presenter on each call, so every injected fragment
      // gets its own presenter, while the repositories passed into it come from the shared
      // component providers.
      CampaignsFragment_MembersInjector.injectPresenter(fragment, getCampaignsPresenter());
      CampaignsFragment_MembersInjector.injectImageLoadingUtil(
          fragment, provideinitImageLoaderUtilProvider.get());
      CampaignsFragment_MembersInjector.injectCurrentUserState(
          fragment, provideCurrentUserStateProvider.get());
      CampaignsFragment_MembersInjector.injectCryptoRepository(
          fragment, provideCryptoRepositoryProvider.get());
      return fragment;
    }
  }
}
