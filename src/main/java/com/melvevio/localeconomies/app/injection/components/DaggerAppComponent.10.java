package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation_Factory;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_JoinCampaignDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAmountFragmentV3;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragmentModule_Interactor$app_production_releaseFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment_MembersInjector;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountInteractor;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountInteractorImpl_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountPresenter;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver;
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreter;
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreterImpl;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * App-wide providers live here. Subcomponents read them through DaggerAppComponent.this while they
 * initialize, so these fields must already be assigned before any subcomponent is built, or the
 * factories capture null.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AccountsStorageImpl> accountsStorageImplProvider;
    private AppProvidesModule appProvidesModule;
    private Provider<Application> applicationProvider;
    private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;
    private Provider<KycDataManager> kycDataManagerProvider;
    private Provider<BillingManager> provideBillingManagerProvider;
    private Provider<BusinessesDataBase> provideBusinessesDataBaseProvider;
    private Provider<CampaignRepository> provideCampaignRepositoryProvider;
    private Provider<CryptoRepository> provideCryptoRepositoryProvider;
    private Provider<CurrentUserState> provideCurrentUserStateProvider;
    private Provider<PushManager> providePushManagerProvider;
    private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;
    private Provider<ColuApplication> seedInstanceProvider;

    /**
     * Both modules are optional and get default instances in build(); only the fragment itself has
     * to be supplied.
     */
    private final class FM_PAFV3_PayAmountFragmentSubcomponentBuilder
        extends FragmentsModule_PayAmountFragmentV3.PayAmountFragmentSubcomponent.Builder {
      private PayAmountFragmentModule payAmountFragmentModule;

      private PayFlowModule payFlowModule;

      private PayAmountFragment seedInstance;

      @Override
      public FragmentsModule_PayAmountFragmentV3.PayAmountFragmentSubcomponent build() {
        if (payAmountFragmentModule == null) {
          this.payAmountFragmentModule = new PayAmountFragmentModule();
        }
        if (payFlowModule == null) {
          this.payFlowModule = new PayFlowModule();
        }
        // Fails early with the fragment's class name rather than letting the module factories
        // receive a null fragment later.
        if (seedInstance == null) {
          throw new IllegalStateException(PayAmountFragment.class.getCanonicalName() + " must be set");
        }
        return new FM_PAFV3_PayAmountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayAmountFragment instance) {
        // Rejects null here so the error points at the caller that seeded the instance.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FM_PAFV3_PayAmountFragmentSubcomponentImpl
        implements FragmentsModule_PayAmountFragmentV3.PayAmountFragmentSubcomponent {
      private PayFlowModule payFlowModule;

      private PayAmountFragmentModule payAmountFragmentModule;

      private PayAmountFragment seedInstance;

      private Provider<PayAmountInteractor> interactor$app_production_releaseProvider;

      private PayAmountInteractorImpl_Factory payAmountInteractorImplProvider;

      private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

      private SeamlessPayManagerImplementation_Factory seamlessPayManagerImplementationProvider;

      private KYCUserDetailsValidator_Factory kYCUserDetailsValidatorProvider;

      private PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory provideMoneyTransfer$app_production_releaseProvider;

      private Provider<PayAmountFragment> seedInstanceProvider;

      /**
       * One instance of this subcomponent is built per seeded fragment, so every scoped provider
       * below lives only as long as it does.
       */
      private FM_PAFV3_PayAmountFragmentSubcomponentImpl(FM_PAFV3_PayAmountFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FM_PAFV3_PayAmountFragmentSubcomponentBuilder builder) {
        // SingleCheck memoizes the image loader within this subcomponent only. Other subcomponents
        // hold their own provider and get their own instance.
        this.provideinitImageLoaderUtilProvider =
            SingleCheck.provider(
                AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                    DaggerAppComponent.this.appProvidesModule,
                    DaggerAppComponent.this.applicationProvider));
        // Wraps the already checked fragment so factories can depend on it like any other binding.
        this.seedInstanceProvider = InstanceFactory.<PayAmountFragment>create(builder.seedInstance);
        // Must run after seedInstanceProvider is assigned, because create() captures the field's
        // current value. Moving it earlier would pass null.
        this.provideMoneyTransfer$app_production_releaseProvider =
            PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory.create(
                builder.payAmountFragmentModule, seedInstanceProvider);
        // Unscoped, so the interactor factory gets a new SeamlessPayManagerImplementation each
        // time it builds.
        this.seamlessPayManagerImplementationProvider =
            SeamlessPayManagerImplementation_Factory.create(
                DaggerAppComponent.this.provideCurrentUserStateProvider,
                DaggerAppComponent.this.firebaseRemoteConfigProvider);
        this.kYCUserDetailsValidatorProvider =
            KYCUserDetailsValidator_Factory.create(
                DaggerAppComponent.this.provideCurrentUserStateProvider,
                DaggerAppComponent.this.kycDataManagerProvider,
                DaggerAppComponent.this.provideZoozPaymentStorageProvider);
        // Depends on provideMoneyTransfer, seamlessPayManagerImplementation and
        // kYCUserDetailsValidator, so it has to stay after all three assignments.
        this.payAmountInteractorImplProvider =
            PayAmountInteractorImpl_Factory.create(
                DaggerAppComponent.this.provideZoozPaymentStorageProvider,
                DaggerAppComponent.this.provideBillingManagerProvider,
                DaggerAppComponent.this.provideCurrentUserStateProvider,
                DaggerAppComponent.this.accountsStorageImplProvider,
                provideMoneyTransfer$app_production_releaseProvider,
                DaggerAppComponent.this.provideCryptoRepositoryProvider,
                DaggerAppComponent.this.kycDataManagerProvider,
                (Provider) seamlessPayManagerImplementationProvider,
                kYCUserDetailsValidatorProvider,
                DaggerAppComponent.this.provideBusinessesDataBaseProvider,
                DaggerAppComponent.this.provideCampaignRepositoryProvider,
                DaggerAppComponent.this.applicationProvider,
                DaggerAppComponent.this.firebaseRemoteConfigProvider);
        // DoubleCheck makes the interactor a thread-safe single instance per subcomponent. Every
        // presenter built here shares it.
        this.interactor$app_production_releaseProvider =
            DoubleCheck.provider(
                PayAmountFragmentModule_Interactor$app_production_releaseFactory.create(
                    builder.payAmountFragmentModule, payAmountInteractorImplProvider));
        // The get* helpers read these fields, not the builder, so they only work once initialize
        // has finished.
        this.payFlowModule = builder.payFlowModule;
        this.payAmountFragmentModule = builder.payAmountFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Calls the module directly on every call, so each interpreter gets its own
       * PaymentTransactionData, separate from the one reaching the interactor.
       */
      private PaymentTransactionData getPaymentTransactionData() {
        return PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory
            .proxyProvideMoneyTransfer$app_production_release(payAmountFragmentModule, seedInstance);
      }

      /**
       * Unscoped: each call builds a new interpreter from the current app-wide values.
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

      private CashbackManager getCashbackManager() {
        return new CashbackManager(DaggerAppComponent.this.applicationProvider.get());
      }

      /**
       * A new presenter on every injection, but with the shared scoped interactor. The resolver
       * and cashback manager are new each time.
       */
      private PayAmountPresenter getPayAmountPresenter() {
        return new PayAmountPresenter(
            DaggerAppComponent.this.applicationProvider.get(),
            interactor$app_production_releaseProvider.get(),
            getPayMethodResolver(),
            DaggerAppComponent.this.kycDataManagerProvider.get(),
            getCashbackManager(),
            DaggerAppComponent.this.firebaseRemoteConfigProvider.get());
      }

      private EmailUtils getEmailUtils() {
        return new EmailUtils(DaggerAppComponent.this.provideCurrentUserStateProvider.get());
      }

      @Override
      public void inject(PayAmountFragment fragment) {
        injectPayAmountFragment(fragment);
      }

      /**
       * Base-class members (child injector, push manager) are set before the fragment's own
       * members. The presenter, with its whole unscoped chain, is built at this point, so
       * injecting the same fragment twice replaces it with a fresh one.
       */
      private PayAmountFragment injectPayAmountFragment(PayAmountFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMPushManager(
            instance, DaggerAppComponent.this.providePushManagerProvider.get());
        PayAmountFragment_MembersInjector.injectImageLoadingUtil(
            instance, provideinitImageLoaderUtilProvider.get());
        PayAmountFragment_MembersInjector.injectPresenter(instance, getPayAmountPresenter());
        PayAmountFragment_MembersInjector.injectEmailUtils(instance, getEmailUtils());
        return instance;
      }
    }

    private final class JoinCampaignDialogSubcomponentImpl
        implements FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent {
      private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

      /**
       * Constructing the subcomponent runs initialize immediately, so the builder has to be fully
       * populated beforehand.
       */
      private JoinCampaignDialogSubcomponentImpl(JoinCampaignDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

  }
}
