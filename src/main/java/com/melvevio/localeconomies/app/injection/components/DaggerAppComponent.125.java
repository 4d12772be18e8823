package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_BusinessSearchMapActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PayFlowActivity;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivityModule;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity_MembersInjector;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapPresenter;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapPresenter_Factory;
import com.google.android.gms.maps.model.LatLng;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private AppProvidesModule appProvidesModule;

  private Provider<Application> applicationProvider;

  private Provider<PresentersStateCache> presentersStateCacheProvider;

  private Provider<BusinessesDataBase> provideBusinessesDataBaseProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<RxLocationHelper> provideRxLocationHelperProvider;

  private final class BusinessSearchMapActivitySubcomponentImpl
      implements ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent {
    private BusinessSearchMapActivityModule businessSearchMapActivityModule;

    private BusinessSearchMapActivity seedInstance;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private BusinessSearchMapActivitySubcomponentImpl(
        BusinessSearchMapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Asks the module on every call instead of storing the value, so the result reflects the
     * activity's state when the presenter is built.
     */
    private String getCommunityIdString() {
      return businessSearchMapActivityModule.communityId(seedInstance);
    }

    private String getQueryString() {
      return businessSearchMapActivityModule.query(seedInstance);
    }

    private String getCategoryString() {
      return businessSearchMapActivityModule.category(seedInstance);
    }

    private BusinessStorage.BusinessSorting getBusinessSortingBusinessSorting() {
      return businessSearchMapActivityModule.businessSorting(seedInstance);
    }

    private LatLng getLatLngLatLng() {
      return businessSearchMapActivityModule.latLng(seedInstance);
    }

    private String getCampaignIdString() {
      return businessSearchMapActivityModule.campaignId(seedInstance);
    }

    /**
     * No caching: each call builds a new presenter. The app-wide dependencies come from the outer
     * component, and the per-screen values are read from the activity through the module at call
     * time.
     */
    private BusinessSearchMapPresenter getBusinessSearchMapPresenter() {
      return BusinessSearchMapPresenter_Factory.newBusinessSearchMapPresenter(
          DaggerAppComponent.this.presentersStateCacheProvider.get(),
          getCommunityIdString(),
          getQueryString(),
          getCategoryString(),
          getBusinessSortingBusinessSorting(),
          DaggerAppComponent.this.provideBusinessesDataBaseProvider.get(),
          DaggerAppComponent.this.provideRxLocationHelperProvider.get(),
          getLatLngLatLng(),
          DaggerAppComponent.this.provideCampaignRepositoryProvider.get(),
          getCampaignIdString());
    }

    private void initialize(BusinessSearchMapActivitySubcomponentBuilder builder) {
      // SingleCheck keeps the first ImageLoadingUtil it creates, so repeated get() calls on this
      // subcomponent share one instance. It is built from the outer component's module and
      // Application provider.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule,
                  DaggerAppComponent.this.applicationProvider));
      // The provider above never reads these fields, so assigning them after it is harmless. Every
      // getter below needs both set before it runs.
      this.seedInstance = builder.seedInstance;
      this.businessSearchMapActivityModule = builder.businessSearchMapActivityModule;
    }

    @Override
    public void inject(BusinessSearchMapActivity activity) {
      injectBusinessSearchMapActivity(activity);
    }

    /**
     * The presenter is injected last, after the current user state and image loader are set. It is
     * created here, so each inject() call gives the activity its own presenter.
     */
    private BusinessSearchMapActivity injectBusinessSearchMapActivity(
        BusinessSearchMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(
          instance, DaggerAppComponent.this.provideCurrentUserStateProvider.get());
      BusinessSearchMapActivity_MembersInjector.injectMImageLoadingUtil(
          instance, provideinitImageLoaderUtilProvider.get());
      BusinessSearchMapActivity_MembersInjector.injectMPresenter(
          instance, getBusinessSearchMapPresenter());
      return instance;
    }
  }

  private final class PayFlowActivitySubcomponentImpl
      implements ActivitiesModule_PayFlowActivity.PayFlowActivitySubcomponent {
    /**
     * The builder is not read and this subcomponent keeps no state.
     */
    private PayFlowActivitySubcomponentImpl(PayFlowActivitySubcomponentBuilder builder) {

    }

  }

  private final class BusinessSearchMapActivitySubcomponentBuilder
      extends ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent.Builder {
    private BusinessSearchMapActivityModule businessSearchMapActivityModule;

    private BusinessSearchMapActivity seedInstance;

    @Override
    public ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent build() {
      // A missing module is replaced by a fresh default one, but the activity has no default, so
      // build() fails with IllegalStateException until seedInstance() has been called.
      if (businessSearchMapActivityModule == null) {
        this.businessSearchMapActivityModule = new BusinessSearchMapActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessSearchMapActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessSearchMapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessSearchMapActivity activity) {
      // A null activity is rejected here, at the call, rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
