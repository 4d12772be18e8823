package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.apis.MerchantProfileApi;
import com.melvevio.localeconomies.app.common.network.apis.MerchantProfileApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_BusinessProfileActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PaymentSettingsActivity;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.main.merchantprofile.BusinessProfileActivityModule_ProvideBusinessAccountIdFactory;
import com.melvevio.localeconomies.app.main.merchantprofile.BusinessProfilePresenter;
import com.melvevio.localeconomies.app.main.merchantprofile.BusinessProfilePresenter_Factory;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  private Provider<Application> applicationProvider;
  private AppProvidesModule appProvidesModule;
  private Provider<CurrentUserState> provideCurrentUserStateProvider;
  private Provider<LanguageChooser> languageManagerProvider;
  private Provider<AccountsStorageImpl> accountsStorageImplProvider;
  private Provider<RxLocationHelper> provideRxLocationHelperProvider;
  private Provider<PresentersStateCache> presentersStateCacheProvider;
  private Provider<BusinessesDataBase> provideBusinessesDataBaseProvider;
  private Provider<CampaignRepository> provideCampaignRepositoryProvider;
	
  /**
   * Collects the activity a profile subcomponent is built for. The builder is single-use in
   * intent: build() reads whatever seedInstance was last set.
   */
  private final class NewBusinessProfileActivitySubcomponentBuilder
      extends ActivitiesModule_BusinessProfileActivity.NewBusinessProfileActivitySubcomponent.Builder {
    private NewBusinessProfileActivity seedInstance;

    @Override
    public ActivitiesModule_BusinessProfileActivity.NewBusinessProfileActivitySubcomponent build() {
      // A subcomponent cannot exist without its activity, because the business account id is read
      // from it. Building before seedInstance() fails here instead of later with a null.
      if (seedInstance == null) {
        throw new IllegalStateException(NewBusinessProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new NewBusinessProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewBusinessProfileActivity instance) {
      // Null is rejected at set time, so the check in build() only catches a missing call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewBusinessProfileActivitySubcomponentImpl
      implements ActivitiesModule_BusinessProfileActivity.NewBusinessProfileActivitySubcomponent {
    private NewBusinessProfileActivity seedInstance;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private NewBusinessProfileActivitySubcomponentImpl(NewBusinessProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The id comes from the seed activity, not from the instance later passed to inject(). The two
     * are expected to be the same activity.
     */
    private String getBusinessAccountIdString() {
      return BusinessProfileActivityModule_ProvideBusinessAccountIdFactory.proxyProvideBusinessAccountId(seedInstance);
    }

    private MerchantProfileApi getMerchantProfileApi() {
      return MerchantProfileApi_Factory.newMerchantProfileApi(getCommunitiesService());
    }

    private CashbackManager getCashbackManager() {
      return new CashbackManager(applicationProvider.get());
    }

    /**
     * Every call builds a new presenter, with a new CashbackManager and CommunityUtil. Only the
     * app-level dependencies from providers can be shared between presenters.
     */
    private BusinessProfilePresenter getBusinessProfilePresenter() {
      return BusinessProfilePresenter_Factory.newBusinessProfilePresenter(
          getBusinessAccountIdString(),
          getMerchantProfileApi(),
          accountsStorageImplProvider.get(),
          provideCurrentUserStateProvider.get(),
          provideRxLocationHelperProvider.get(),
          presentersStateCacheProvider.get(),
          provideBusinessesDataBaseProvider.get(),
          new CommunityUtil(),
          getCashbackManager(),
          provideCampaignRepositoryProvider.get());
    }

    private void initialize(final NewBusinessProfileActivitySubcomponentBuilder builder) {
      // This must run before any injection, since getBusinessAccountIdString() reads this field.
      this.seedInstance = builder.seedInstance;
      // SingleCheck caches the first value, so each subcomponent creates at most one
      // ImageLoadingUtil and reuses it on repeated inject() calls.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  appProvidesModule, applicationProvider));
    }

    @Override
    public void inject(NewBusinessProfileActivity activity) {
      injectNewBusinessProfileActivity(activity);
    }

    /**
     * Base class members go in first, then BaseActivity's, then the activity's own fields. A
     * presenter is created fresh on each call, while the image loader is shared.
     */
    private NewBusinessProfileActivity injectNewBusinessProfileActivity(
        NewBusinessProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(
          instance, provideCurrentUserStateProvider.get());
      NewBusinessProfileActivity_MembersInjector.injectPresenter(
          instance, getBusinessProfilePresenter());
      NewBusinessProfileActivity_MembersInjector.injectImageLoadingUtil(
          instance, provideinitImageLoaderUtilProvider.get());
      NewBusinessProfileActivity_MembersInjector.injectLanguageChooser(
          instance, languageManagerProvider.get());
      return instance;
    }
  }	
	
	private final class CreditCardSettingsActivitySubcomponentImpl
      implements ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent {
    private CreditCardSettingsActivitySubcomponentImpl(CreditCardSettingsActivitySubcomponentBuilder builder) {
			
    }
    
  }
  
}
