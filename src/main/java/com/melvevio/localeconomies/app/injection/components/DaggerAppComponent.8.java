package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PaySelectionFragmentV3;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayTransactionFragmentV3;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragmentModule_ProvideCreditCardFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment_MembersInjector;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionPresenter;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.ReceiptCampaignRetriever;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.ReceiptController;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule;
import com.melvevio.localeconomies.app.pay.transactionexecutor.CryptoPaymentTransactionExecutor;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPaymentTransactionExecutor;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Application-wide component; the nested fragment subcomponents read its provider fields directly,
 * so those providers must be set before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<BusinessesDataBase> provideBusinessesDataBaseProvider;

  private final class FM_PSFV3_PaySelectionFragmentSubcomponentImpl
      implements FragmentsModule_PaySelectionFragmentV3.PaySelectionFragmentSubcomponent {
    private PaySelectionFragment seedInstance;

    private PaySelectionFragmentModule paySelectionFragmentModule;

    private PayFlowModule payFlowModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private FM_PSFV3_PaySelectionFragmentSubcomponentImpl(FM_PSFV3_PaySelectionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

  }

  private final class FM_PTFV3_PayTransactionFragmentSubcomponentBuilder
      extends FragmentsModule_PayTransactionFragmentV3.PayTransactionFragmentSubcomponent.Builder {
    private PayTransactionFragment seedInstance;

    private PayTransactionFragmentModule payTransactionFragmentModule;

    @Override
    public FragmentsModule_PayTransactionFragmentV3.PayTransactionFragmentSubcomponent build() {
      // The module is optional for callers: a default instance is created here, so build() never
      // leaves it null.
      if (payTransactionFragmentModule == null) {
        this.payTransactionFragmentModule = new PayTransactionFragmentModule();
      }
      // The fragment is mandatory; without it the module methods below would get no fragment to
      // read from.
      if (seedInstance == null) {
        throw new IllegalStateException(PayTransactionFragment.class.getCanonicalName() + " must be set");
      }
      return new FM_PTFV3_PayTransactionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayTransactionFragment instance) {
      // Null is rejected here, so the failure points at the caller that passed it rather than
      // surfacing later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FM_PTFV3_PayTransactionFragmentSubcomponentImpl
      implements FragmentsModule_PayTransactionFragmentV3.PayTransactionFragmentSubcomponent {
    private PayTransactionFragment seedInstance;

    private PayTransactionFragmentModule payTransactionFragmentModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private FM_PTFV3_PayTransactionFragmentSubcomponentImpl(FM_PTFV3_PayTransactionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Not cached: every caller gets its own module call, so the fiat executor and the presenter
     * each trigger a separate one per injection.
     */
    private PaymentTransactionData getPaymentTransactionData() {
      return PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory.proxyProvidePaymentTransactionData(payTransactionFragmentModule, seedInstance);
    }

    private FiatPaymentTransactionExecutor getFiatPaymentTransactionExecutor() {
      // getPaymentFlowApi() is called separately here, in the crypto executor and in the
      // presenter, so one injection asks for it three times.
      return new FiatPaymentTransactionExecutor(provideCurrentUserStateProvider.get(), getPaymentFlowApi(), provideBillingManagerProvider.get(), getPaymentTransactionData());
    }

    private CryptoPaymentTransactionExecutor getCryptoPaymentTransactionExecutor() {
      // A fresh SchedulerProvider is made for each executor; nothing shares it.
      return new CryptoPaymentTransactionExecutor(getPaymentFlowApi(), new SchedulerProvider());
    }

    private ReceiptCampaignRetriever getReceiptCampaignRetriever() {
      return new ReceiptCampaignRetriever(provideCampaignRepositoryProvider.get(), provideCurrentUserStateProvider.get());
    }

    /**
     * Like the transaction data, this goes back to the module and fragment on every call.
     */
    private CreditCard getCreditCard() {
      return PayTransactionFragmentModule_ProvideCreditCardFactory.proxyProvideCreditCard(payTransactionFragmentModule, seedInstance);
    }

    private CashbackManager getCashbackManager() {
      return new CashbackManager(applicationProvider.get());
    }

    private PayTransactionPresenter getPayTransactionPresenter() {
      return new PayTransactionPresenter(provideCurrentUserStateProvider.get(), getFiatPaymentTransactionExecutor(), getCryptoPaymentTransactionExecutor(), getReceiptCampaignRetriever(), getPaymentFlowApi(), accountsStorageImplProvider.get(), applicationProvider.get(), getPaymentTransactionData(), getCreditCard(), provideBusinessesDataBaseProvider.get(), getCashbackManager());
    }

    private ReceiptController getReceiptController() {
      return new ReceiptController(provideinitImageLoaderUtilProvider.get());
    }

    /**
     * Copies the builder state the getters rely on; it must finish before inject() runs or the
     * module and fragment would still be null.
     */
    private void initialize(FM_PTFV3_PayTransactionFragmentSubcomponentBuilder builder) {
      this.payTransactionFragmentModule = builder.payTransactionFragmentModule;
      this.seedInstance = builder.seedInstance;
      // SingleCheck keeps the first ImageLoadingUtil it creates, so the fragment field and the
      // ReceiptController share one instance. The cache belongs to this subcomponent, so each new
      // subcomponent gets its own instance.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(appProvidesModule, applicationProvider));
    }

    @Override
    public void inject(PayTransactionFragment fragment) {
      injectPayTransactionFragment(fragment);
    }

    /**
     * Each call builds a new presenter, executors and receipt controller. Injecting the same
     * fragment twice replaces them; only the image loader stays the same instance within this
     * subcomponent.
     */
    private PayTransactionFragment injectPayTransactionFragment(PayTransactionFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(fragment, providePushManagerProvider.get());
      PayTransactionFragment_MembersInjector.injectPresenter(fragment, getPayTransactionPresenter());
      PayTransactionFragment_MembersInjector.injectImageLoadingUtil(fragment, provideinitImageLoaderUtilProvider.get());
      PayTransactionFragment_MembersInjector.injectReceiptController(fragment, getReceiptController());
      return fragment;
    }

  }

}
