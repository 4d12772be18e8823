package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.apis.PayFlowApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.MixpanelTweaksProvider;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AutoJoinFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayDestinationFragment;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinAction;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinUiState;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentFlowChooserImplementation;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragmentModule;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragmentModule_ProvideMoneyTransferDataFactory;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment_MembersInjector;
import com.melvevio.localeconomies.app.pay.search.PayDestinationPresenter;
import com.melvevio.localeconomies.app.pay.search.PayDestinationPresenter_Factory;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsFragment;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsFragmentInsidePayDestinationModule;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsFragmentInsidePayDestinationModule_SearchLocalsPresenterFactory;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsFragment_MembersInjector;
import com.melvevio.localeconomies.app.pay.search.locals.SearchLocalsPresenter;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragment;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragmentInsidePayDestinationModule;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragmentInsidePayDestinationModule_SearchBusinessPresenterFactory;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessFragment_MembersInjector;
import com.melvevio.localeconomies.app.pay.search.merchant.SearchBusinessPresenter;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Application-level graph. Its Provider fields are shared by every fragment subcomponent built
 * from this instance through the outer reference.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppProvidesModule appProvidesModule;

  private Provider<Application> applicationProvider;

  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<PresentersStateCache> presentersStateCacheProvider;

  private Provider<MixpanelTweaksProvider> mixpanelTweaksProvider;

  private Provider<BusinessesDataBase> provideBusinessesDataBaseProvider;

  private NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory provideCommunitiesService$app_production_releaseProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<RxLocationHelper> provideRxLocationHelperProvider;

  /**
   * Fragment-scoped graph for PayDestinationFragment. It reads application-level providers through
   * DaggerAppComponent.this and builds the child graphs for business and local search.
   */
  private final class PayDestinationFragmentSubcomponentImpl implements FragmentsModule_PayDestinationFragment.PayDestinationFragmentSubcomponent {
    private PayDestinationFragmentModule payDestinationFragmentModule;

    private PayDestinationFragment seedInstance;

    private Provider<PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment.SearchBusinessFragmentSubcomponent.Builder> searchBusinessFragmentSubcomponentBuilderProvider;

    private Provider<PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment.SearchLocalsFragmentSubcomponent.Builder> searchLocalsFragmentSubcomponentBuilderProvider;

    private PayDestinationFragmentSubcomponentImpl(PayDestinationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Asks the module each time, passing the seeded fragment, so the transfer data comes from the
     * fragment instance this subcomponent was built for.
     */
    private MoneyTransferData getMoneyTransferData() {
      return PayDestinationFragmentModule_ProvideMoneyTransferDataFactory.proxyProvideMoneyTransferData(
          payDestinationFragmentModule, seedInstance);
    }

    /**
     * Creates a new chooser on every call, built from the current user state and the Mixpanel
     * tweaks provider at that moment.
     */
    private PaymentFlowChooserImplementation getPaymentFlowChooserImplementation() {
      return new PaymentFlowChooserImplementation(DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
          DaggerAppComponent.this.mixpanelTweaksProvider.get());
    }

    /**
     * Builds a new presenter on every call, with no caching, so each injection of
     * PayDestinationFragment receives a fresh presenter. It shares the application-level
     * PresentersStateCache.
     */
    private PayDestinationPresenter getPayDestinationPresenter() {
      return PayDestinationPresenter_Factory.newPayDestinationPresenter(
          DaggerAppComponent.this.presentersStateCacheProvider.get(), getMoneyTransferData(),
          getPaymentFlowChooserImplementation());
    }

    private void initialize(final PayDestinationFragmentSubcomponentBuilder builder) {
      // Each get() returns a new builder, so every child fragment injection starts its own
      // subcomponent rather than reusing one.
      this.searchBusinessFragmentSubcomponentBuilderProvider = new Provider<PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment.SearchBusinessFragmentSubcomponent.Builder>() {
        @Override
        public PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment.SearchBusinessFragmentSubcomponent.Builder get() {
          return new SearchBusinessFragmentSubcomponentBuilder();
        }
      };
      this.searchLocalsFragmentSubcomponentBuilderProvider = new Provider<PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment.SearchLocalsFragmentSubcomponent.Builder>() {
        @Override
        public PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment.SearchLocalsFragmentSubcomponent.Builder get() {
          return new SearchLocalsFragmentSubcomponentBuilder();
        }
      };
      // The builder guarantees both fields are non-null: build() supplies a default module and
      // rejects a missing seed instance.
      this.payDestinationFragmentModule = builder.payDestinationFragmentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PayDestinationFragment fragment) {
      injectPayDestinationFragment(fragment);
    }

    /**
     * All dependencies are resolved at injection time. getPayDestinationPresenter() therefore runs
     * once per call and yields a new presenter.
     */
    private PayDestinationFragment injectPayDestinationFragment(
        PayDestinationFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
      PayDestinationFragment_MembersInjector.injectMPresenter(instance, getPayDestinationPresenter());
      PayDestinationFragment_MembersInjector.injectMCurentUserState(instance, DaggerAppComponent.this.provideCurrentUserStateProvider.get());
      PayDestinationFragment_MembersInjector.injectMKycDataManager(instance, DaggerAppComponent.this.kycDataManagerProvider.get());
      return instance;
    }

    private final class SearchBusinessFragmentSubcomponentBuilder extends PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment.SearchBusinessFragmentSubcomponent.Builder {
      private SearchBusinessFragmentInsidePayDestinationModule searchBusinessFragmentInsidePayDestinationModule;

      private SearchBusinessFragment seedInstance;

      @Override
      public PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment.SearchBusinessFragmentSubcomponent build() {
        // A missing module is replaced with a default instance; only the seed fragment is
        // mandatory.
        if (searchBusinessFragmentInsidePayDestinationModule == null) {
          this.searchBusinessFragmentInsidePayDestinationModule = new SearchBusinessFragmentInsidePayDestinationModule();
        }
        if (seedInstance == null) {
          // build() fails fast if seedInstance(...) was never called, because the fragment is the
          // root of this graph.
          throw new IllegalStateException(SearchBusinessFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchBusinessFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchBusinessFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException at once on a null fragment,
        // instead of failing later in build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SearchLocalsFragmentSubcomponentBuilder extends PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment.SearchLocalsFragmentSubcomponent.Builder {
      private SearchLocalsFragmentInsidePayDestinationModule searchLocalsFragmentInsidePayDestinationModule;

      private SearchLocalsFragment seedInstance;

      @Override
      public PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment.SearchLocalsFragmentSubcomponent build() {
        // A missing module is replaced with a default instance; only the seed fragment is
        // mandatory.
        if (searchLocalsFragmentInsidePayDestinationModule == null) {
          this.searchLocalsFragmentInsidePayDestinationModule = new SearchLocalsFragmentInsidePayDestinationModule();
        }
        if (seedInstance == null) {
          // build() fails fast if seedInstance(...) was never called, because the fragment is the
          // root of this graph.
          throw new IllegalStateException(SearchLocalsFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchLocalsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchLocalsFragment fragment) {
        // Passing null throws NullPointerException here, before build() runs.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child graph for SearchBusinessFragment, nested inside the PayDestination graph. It holds
     * only the presenter and image loader providers and borrows the rest from the outer graphs.
     */
    private final class SearchBusinessFragmentSubcomponentImpl implements PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment.SearchBusinessFragmentSubcomponent {
      private Provider<SearchBusinessPresenter> searchBusinessPresenterProvider;

      private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

      private SearchBusinessFragmentSubcomponentImpl(SearchBusinessFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SearchBusinessFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first presenter this factory builds, so every get() within one
        // SearchBusiness subcomponent returns that same presenter. A new subcomponent, built from
        // a fresh builder, gets its own presenter.
        this.searchBusinessPresenterProvider = DoubleCheck.provider(SearchBusinessFragmentInsidePayDestinationModule_SearchBusinessPresenterFactory.create(builder.searchBusinessFragmentInsidePayDestinationModule, DaggerAppComponent.this.presentersStateCacheProvider, DaggerAppComponent.this.provideCurrentUserStateProvider, DaggerAppComponent.this.provideBusinessesDataBaseProvider, DaggerAppComponent.this.provideRxLocationHelperProvider));
        // The SingleCheck wrapper is created per subcomponent instance, so ImageLoadingUtil is
        // cached per child fragment graph and is not shared with the sibling SearchLocals graph or
        // the application.
        this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));
      }

      @Override
      public void inject(SearchBusinessFragment fragment) {
        injectSearchBusinessFragment(fragment);
      }

      private SearchBusinessFragment injectSearchBusinessFragment(
          SearchBusinessFragment instance) {
        // Child fragments use the parent PayDestination graph's injector, so their own children
        // resolve through the same parent subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, PayDestinationFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
        SearchBusinessFragment_MembersInjector.injectMPresenter(instance, searchBusinessPresenterProvider.get());
        SearchBusinessFragment_MembersInjector.injectMImageLoadingUtil(instance, provideinitImageLoaderUtilProvider.get());
        return instance;
      }
    }

    /**
     * Child graph for SearchLocalsFragment. Its presenter depends on a PayFlowApi factory built
     * over the communities service provider from the application graph.
     */
    private final class SearchLocalsFragmentSubcomponentImpl implements PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment.SearchLocalsFragmentSubcomponent {
      private Provider<SearchLocalsPresenter> searchLocalsPresenterProvider;

      private PayFlowApi_Factory payFlowApiProvider;

      private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

      private SearchLocalsFragmentSubcomponentImpl(SearchLocalsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(
          final SearchLocalsFragmentSubcomponentBuilder builder) {
        this.payFlowApiProvider = PayFlowApi_Factory.create(DaggerAppComponent.this.provideCommunitiesService$app_production_releaseProvider);
        // payFlowApiProvider must already be set above, because the factory captures the value
        // passed here; swapping the two lines would hand it null.
        this.searchLocalsPresenterProvider = DoubleCheck.provider(SearchLocalsFragmentInsidePayDestinationModule_SearchLocalsPresenterFactory.create(builder.searchLocalsFragmentInsidePayDestinationModule, DaggerAppComponent.this.presentersStateCacheProvider, DaggerAppComponent.this.provideCurrentUserStateProvider, payFlowApiProvider));
        // Same per-subcomponent caching as in the business search graph; each graph builds its own
        // ImageLoadingUtil from the application-level module and Application provider.
        this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));
      }

      @Override
      public void inject(SearchLocalsFragment fragment) {
        injectSearchLocalsFragment(fragment);
      }

      private SearchLocalsFragment injectSearchLocalsFragment(
          SearchLocalsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, PayDestinationFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
        SearchLocalsFragment_MembersInjector.injectMPresenter(instance, searchLocalsPresenterProvider.get());
        SearchLocalsFragment_MembersInjector.injectMImageLoadingUtil(instance, provideinitImageLoaderUtilProvider.get());
        return instance;
      }
    }
  }

  private final class PayDestinationFragmentSubcomponentBuilder extends FragmentsModule_PayDestinationFragment.PayDestinationFragmentSubcomponent.Builder {
    private PayDestinationFragmentModule payDestinationFragmentModule;

    private PayDestinationFragment seedInstance;

    @Override
    public FragmentsModule_PayDestinationFragment.PayDestinationFragmentSubcomponent build() {
      // A missing module is replaced with a default; build() never passes a null module to the
      // subcomponent.
      if (payDestinationFragmentModule == null) {
        this.payDestinationFragmentModule = new PayDestinationFragmentModule();
      }
      if (seedInstance == null) {
        // The seed fragment is required because the MoneyTransferData provision reads from it.
        throw new IllegalStateException(PayDestinationFragment.class.getCanonicalName() + " must be set");
      }
      return new PayDestinationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayDestinationFragment fragment) {
      // Passing null throws NullPointerException here; a second call replaces the earlier
      // fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class AutoJoinFragmentSubcomponentImpl implements FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent {
    private Provider<BasePresenter<AutoJoinAction, AutoJoinUiState>> provideAutoJoinPresenterProvider;

    private AutoJoinFragmentSubcomponentImpl(AutoJoinFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
