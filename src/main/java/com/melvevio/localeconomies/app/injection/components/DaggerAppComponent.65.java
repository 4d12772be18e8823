package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import android.content.Context;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation_Factory;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAmountFragmentV1;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAnimationFragmentV2;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragmentModule_MoneyTransferData$app_production_releaseFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * App-level providers live here and are shared by every nested fragment subcomponent through the
 * enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountsStorageImpl> accountsStorageImplProvider;
  private AppProvidesModule appProvidesModule;
  private Provider<Application> applicationProvider;
  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;
  private Provider<KycDataManager> kycDataManagerProvider;
  private Provider<BillingManager> provideBillingManagerProvider;
  private Provider<CurrentUserState> provideCurrentUserStateProvider;
  private Provider<PushManager> providePushManagerProvider;
  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;
  private Provider<ColuApplication> seedInstanceProvider;

  /**
   * One of these is built per PayAmountFragment injection. It reads the outer component's
   * providers, so those must already be set before any fragment is injected.
   */
  private final class FM_PAFV1_PayAmountFragmentSubcomponentImpl
      implements FragmentsModule_PayAmountFragmentV1.PayAmountFragmentSubcomponent {
    private Provider<com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment>
        seedInstanceProvider;

    private Provider<com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountInteractor>
        interactor$app_production_releaseProvider;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private SeamlessPayManagerImplementation_Factory seamlessPayManagerImplementationProvider;

    private KYCUserDetailsValidator_Factory kYCUserDetailsValidatorProvider;

    private com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountInteractorImpl_Factory
        payAmountInteractorImplProvider;

    private Provider<MoneyTransferData> moneyTransferData$app_production_releaseProvider;

    private FM_PAFV1_PayAmountFragmentSubcomponentImpl(
        FM_PAFV1_PayAmountFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FM_PAFV1_PayAmountFragmentSubcomponentBuilder builder) {
      // SingleCheck caches one ImageLoadingUtil per subcomponent. It is not locked, so concurrent
      // first calls may each create one before the cache settles.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule,
                  DaggerAppComponent.this.applicationProvider));
      // The seed provider is assigned before the MoneyTransferData provider because that factory
      // captures it; reordering these steps would hand it a null field.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck caches one MoneyTransferData per subcomponent, so the interactor and anything
      // else in this fragment's graph share the same transfer data.
      this.moneyTransferData$app_production_releaseProvider =
          DoubleCheck.provider(
              PayAmountFragmentModule_MoneyTransferData$app_production_releaseFactory.create(
                  builder.payAmountFragmentModule, seedInstanceProvider));
      // This is not wrapped in a caching provider, so every get() builds a new instance.
      this.seamlessPayManagerImplementationProvider =
          SeamlessPayManagerImplementation_Factory.create(
              DaggerAppComponent.this.provideCurrentUserStateProvider,
              DaggerAppComponent.this.firebaseRemoteConfigProvider);
      this.kYCUserDetailsValidatorProvider =
          KYCUserDetailsValidator_Factory.create(
              DaggerAppComponent.this.provideCurrentUserStateProvider,
              DaggerAppComponent.this.kycDataManagerProvider,
              DaggerAppComponent.this.provideZoozPaymentStorageProvider);
      // This has to follow the MoneyTransferData, seamless pay and KYC validator assignments,
      // because all three are passed in here and would otherwise be null.
      this.payAmountInteractorImplProvider =
          com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountInteractorImpl_Factory
              .create(
                  DaggerAppComponent.this.provideZoozPaymentStorageProvider,
                  DaggerAppComponent.this.provideBillingManagerProvider,
                  DaggerAppComponent.this.provideCurrentUserStateProvider,
                  DaggerAppComponent.this.accountsStorageImplProvider,
                  moneyTransferData$app_production_releaseProvider,
                  DaggerAppComponent.this.firebaseRemoteConfigProvider,
                  (Provider) seamlessPayManagerImplementationProvider,
                  DaggerAppComponent.this.kycDataManagerProvider,
                  kYCUserDetailsValidatorProvider);
      // This is assigned last because it wraps the interactor implementation factory built just
      // above.
      this.interactor$app_production_releaseProvider =
          DoubleCheck.provider(
              com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragmentModule_Interactor$app_production_releaseFactory
                  .create(builder.payAmountFragmentModule, payAmountInteractorImplProvider));
    }

    @Override
    public void inject(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment fragment) {
      injectPayAmountFragment(fragment);
    }

    /**
     * Each call builds a new presenter, but they all share the cached interactor of this
     * subcomponent.
     */
    private com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountPresenter
        getPayAmountPresenter() {
      return new com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountPresenter(
          (Context) DaggerAppComponent.this.applicationProvider.get(),
          interactor$app_production_releaseProvider.get(),
          (KycDataManager) DaggerAppComponent.this.kycDataManagerProvider.get());
    }

    private EmailUtils getEmailUtils() {
      return new EmailUtils(
          (CurrentUserState) DaggerAppComponent.this.provideCurrentUserStateProvider.get());
    }

    private com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment
        injectPayAmountFragment(
            com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment instance) {
      // Members declared by the base fragment classes are set before the fragment's own, so the
      // presenter, image loader and email helper come after the child injector and push manager.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, (PushManager) DaggerAppComponent.this.providePushManagerProvider.get());
      com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment_MembersInjector
          .injectImageLoadingUtil(instance, provideinitImageLoaderUtilProvider.get());
      com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment_MembersInjector
          .injectPresenter(instance, getPayAmountPresenter());
      com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment_MembersInjector
          .injectEmailUtils(instance, getEmailUtils());
      return instance;
    }
  }

  private final class FM_PAFV1_PayAmountFragmentSubcomponentBuilder
      extends FragmentsModule_PayAmountFragmentV1.PayAmountFragmentSubcomponent.Builder {
    private com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragmentModule
        payAmountFragmentModule;

    private com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment seedInstance;

    @Override
    public FragmentsModule_PayAmountFragmentV1.PayAmountFragmentSubcomponent build() {
      // Without an explicit module, a default one is created, so only the seed instance is
      // mandatory.
      if (payAmountFragmentModule == null) {
        this.payAmountFragmentModule =
            new com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragmentModule();
      }
      // Building without a seed fails here with IllegalStateException rather than later inside a
      // factory.
      if (seedInstance == null) {
        throw new IllegalStateException(
            com.melvevio
                    .localeconomies
                    .app
                    .pay
                    .paymentflow
                    .v1
                    .amount
                    .PayAmountFragment
                    .class
                    .getCanonicalName()
                + " must be set");
      }
      return new FM_PAFV1_PayAmountFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(
        com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment instance) {
      // Null is rejected when it is passed in, so a seed can never be set to null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FM_PAFV2_PayTransactionFragmentSubcomponentImpl
      implements FragmentsModule_PayAnimationFragmentV2.PayTransactionFragmentSubcomponent {
    private com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragmentModule
        payTransactionFragmentModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment
        seedInstance;

    private FM_PAFV2_PayTransactionFragmentSubcomponentImpl(
        FM_PAFV2_PayTransactionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
