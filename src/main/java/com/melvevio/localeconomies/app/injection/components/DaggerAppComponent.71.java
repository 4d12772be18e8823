package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation_Factory;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAmountFragmentV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayDestinationFragment;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver;
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreter;
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreterImpl;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragmentModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root component for the app. The per-fragment subcomponents below are inner classes and read
 * these providers through DaggerAppComponent.this, so the fragment graphs reuse the app-wide
 * providers rather than building their own.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<Application> applicationProvider;

  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<CryptoRepository> provideCryptoRepositoryProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;

  private Provider<ColuApplication> seedInstanceProvider;

  /**
   * Object graph for one PayAmountFragment. It is built per fragment from a builder whose
   * seedInstance is already checked as non-null.
   */
  private final class FM_PAFV2_PayAmountFragmentSubcomponentImpl
      implements FragmentsModule_PayAmountFragmentV2.PayAmountFragmentSubcomponent {
    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragmentModule payAmountFragmentModule;

    private PayFlowModule payFlowModule;

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment seedInstance;

    private Provider<com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment>
        seedInstanceProvider;

    /**
     * Not cached, so each call asks the module again with the seeded fragment.
     */
    private PaymentTransactionData getPaymentTransactionData() {
      return com.melvevio.localeconomies.app.pay.paymentflow
          .v2
          .amount
          .PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory
          .proxyProvideMoneyTransfer$app_production_release(
              this.payAmountFragmentModule, seedInstance);
    }

    /**
     * Built fresh on every call and fed its own PaymentTransactionData from
     * getPaymentTransactionData().
     */
    private UserPaymentOptionsInterpreterImpl getUserPaymentOptionsInterpreterImpl() {
      return new UserPaymentOptionsInterpreterImpl(
          DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
          DaggerAppComponent.this.provideZoozPaymentStorageProvider.get(),
          getPaymentTransactionData(),
          DaggerAppComponent.this.accountsStorageImplProvider.get());
    }

    private UserPaymentOptionsInterpreter getUserPaymentOptionsInterpreter() {
      return PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory
          .proxyProvideUserPaymentOptionsInterpreter(
              payFlowModule, getUserPaymentOptionsInterpreterImpl());
    }

    private PayMethodResolver getPayMethodResolver() {
      return new PayMethodResolver(getUserPaymentOptionsInterpreter());
    }

    /**
     * This instance goes to the presenter. The interactor gets its
     * SeamlessPayManagerImplementation from seamlessPayManagerImplementationProvider, so the two
     * do not share one object.
     */
    private SeamlessPayManagerImplementation getSeamlessPayManagerImplementation() {
      return new SeamlessPayManagerImplementation(
          DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
          DaggerAppComponent.this.firebaseRemoteConfigProvider.get());
    }

    /**
     * A new presenter is made on each inject call. The interactor comes from a DoubleCheck
     * provider, so every presenter from this subcomponent shares one interactor.
     */
    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountPresenter
        getPayAmountPresenter() {
      return new com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountPresenter(
          DaggerAppComponent.this.applicationProvider.get(),
          interactor$app_production_releaseProvider.get(),
          getPayMethodResolver(),
          getSeamlessPayManagerImplementation(),
          DaggerAppComponent.this.kycDataManagerProvider.get());
    }

    private EmailUtils getEmailUtils() {
      return new EmailUtils(DaggerAppComponent.this.provideCurrentUserStateProvider.get());
    }

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private com.melvevio.localeconomies.app.pay.paymentflow
            .v2
            .amount
            .PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory
        provideMoneyTransfer$app_production_releaseProvider;

    private SeamlessPayManagerImplementation_Factory seamlessPayManagerImplementationProvider;

    private KYCUserDetailsValidator_Factory kYCUserDetailsValidatorProvider;

    private com.melvevio.localeconomies.app.pay.paymentflow
            .v2
            .amount
            .PayAmountInteractorImpl_Factory
        payAmountInteractorImplProvider;

    private Provider<com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountInteractor>
        interactor$app_production_releaseProvider;

    private FM_PAFV2_PayAmountFragmentSubcomponentImpl(
        FM_PAFV2_PayAmountFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters here. Each factory captures the providers passed to it, so
     * seedInstanceProvider must exist before the money-transfer factory, and that factory, the
     * seamless-pay factory and the KYC validator factory must exist before the interactor factory
     * that takes them.
     */
    private void initialize(final FM_PAFV2_PayAmountFragmentSubcomponentBuilder builder) {
      // SingleCheck keeps the first ImageLoadingUtil and hands it out again. Under concurrent
      // first calls it may still build more than one, unlike DoubleCheck.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule,
                  DaggerAppComponent.this.applicationProvider));
      this.seedInstanceProvider =
          InstanceFactory.<com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment>
              create(builder.seedInstance);
      this.provideMoneyTransfer$app_production_releaseProvider =
          com.melvevio.localeconomies.app.pay.paymentflow
              .v2
              .amount
              .PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory.create(
                  builder.payAmountFragmentModule, seedInstanceProvider);
      this.seamlessPayManagerImplementationProvider =
          SeamlessPayManagerImplementation_Factory.create(
              DaggerAppComponent.this.provideCurrentUserStateProvider,
              DaggerAppComponent.this.firebaseRemoteConfigProvider);
      this.kYCUserDetailsValidatorProvider =
          KYCUserDetailsValidator_Factory.create(
              DaggerAppComponent.this.provideCurrentUserStateProvider,
              DaggerAppComponent.this.kycDataManagerProvider,
              DaggerAppComponent.this.provideZoozPaymentStorageProvider);
      this.payAmountInteractorImplProvider =
          com.melvevio.localeconomies.app.pay.paymentflow
              .v2
              .amount
              .PayAmountInteractorImpl_Factory.create(
              DaggerAppComponent.this.provideZoozPaymentStorageProvider,
              DaggerAppComponent.this.provideBillingManagerProvider,
              DaggerAppComponent.this.provideCurrentUserStateProvider,
              DaggerAppComponent.this.accountsStorageImplProvider,
              provideMoneyTransfer$app_production_releaseProvider,
              DaggerAppComponent.this.provideCryptoRepositoryProvider,
              DaggerAppComponent.this.kycDataManagerProvider,
              (Provider) seamlessPayManagerImplementationProvider,
              kYCUserDetailsValidatorProvider,
              DaggerAppComponent.this.firebaseRemoteConfigProvider);
      // DoubleCheck makes the interactor a lazy per-subcomponent singleton, created thread-safely
      // on the first get().
      this.interactor$app_production_releaseProvider =
          DoubleCheck.provider(
              com.melvevio.localeconomies.app.pay.paymentflow
                  .v2
                  .amount
                  .PayAmountFragmentModule_Interactor$app_production_releaseFactory.create(
                  builder.payAmountFragmentModule, payAmountInteractorImplProvider));
      // The getters above read these fields directly. They are copied here, in the constructor, so
      // they are set before inject() can run.
      this.payFlowModule = builder.payFlowModule;
      this.payAmountFragmentModule = builder.payAmountFragmentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(
        final com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment fragment) {
      injectPayAmountFragment(fragment);
    }

    /**
     * Sets every injected member on the given fragment and returns the same instance. A second
     * call replaces the presenter with a new one.
     */
    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment
        injectPayAmountFragment(
            com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, DaggerAppComponent.this.providePushManagerProvider.get());
      com
          .colu
          .localeconomies
          .app
          .pay
          .paymentflow
          .v2
          .amount
          .PayAmountFragment_MembersInjector.injectImageLoadingUtil(
              instance, provideinitImageLoaderUtilProvider.get());
      com
          .colu
          .localeconomies
          .app
          .pay
          .paymentflow
          .v2
          .amount
          .PayAmountFragment_MembersInjector.injectPresenter(instance, getPayAmountPresenter());
      com
          .colu
          .localeconomies
          .app
          .pay
          .paymentflow
          .v2
          .amount
          .PayAmountFragment_MembersInjector.injectEmailUtils(instance, getEmailUtils());
      return instance;
    }
  }

  /**
   * Collects the fragment and optional module instances. build() is the only way to obtain the
   * subcomponent.
   */
  private final class FM_PAFV2_PayAmountFragmentSubcomponentBuilder
      extends FragmentsModule_PayAmountFragmentV2.PayAmountFragmentSubcomponent.Builder {
    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragmentModule
        payAmountFragmentModule;

    private PayFlowModule payFlowModule;

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment seedInstance;

    @Override
    public void seedInstance(
        final com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment fragment) {
      // Rejects null at once, so build() only sees null when seedInstance was never called.
      this.seedInstance =
          Preconditions
              .<com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment>
                  checkNotNull(fragment);
    }

    @Override
    public FragmentsModule_PayAmountFragmentV2.PayAmountFragmentSubcomponent build() {
      // Both modules are optional. When none was supplied, a default-constructed one is used.
      if (payAmountFragmentModule == null) {
        this.payAmountFragmentModule =
            new com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragmentModule();
      }
      if (payFlowModule == null) {
        this.payFlowModule = new PayFlowModule();
      }
      // The fragment is mandatory. Without it build() fails with an IllegalStateException naming
      // the fragment class instead of producing a subcomponent.
      if (seedInstance
          == null) {
        throw new IllegalStateException(
            "" + com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class.getCanonicalName() + " must be set");
      }
      return new FM_PAFV2_PayAmountFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Object graph for one PayDestinationFragment. It holds builder providers for the
   * search-business and search-locals child fragment subcomponents.
   */
  private final class PayDestinationFragmentSubcomponentImpl
      implements FragmentsModule_PayDestinationFragment.PayDestinationFragmentSubcomponent {
    private Provider<
            PayDestinationFragmentChildFragmentsProvider_SearchBusinessFragment
                .SearchBusinessFragmentSubcomponent.Builder>
        searchBusinessFragmentSubcomponentBuilderProvider;

    private Provider<
            PayDestinationFragmentChildFragmentsProvider_SearchLocalsFragment
                .SearchLocalsFragmentSubcomponent.Builder>
        searchLocalsFragmentSubcomponentBuilderProvider;

    private PayDestinationFragmentModule payDestinationFragmentModule;

    private PayDestinationFragment seedInstance;

    private PayDestinationFragmentSubcomponentImpl(
        PayDestinationFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }
  }
}
