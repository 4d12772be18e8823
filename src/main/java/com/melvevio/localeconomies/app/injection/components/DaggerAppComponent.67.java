package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAnimationFragmentV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayConfirmationFragmentV2;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragmentModule_ProvidePayAmountUiStateClassFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionPresenter_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragmentModule_ProvideCreditCardFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment_MembersInjector;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionPresenter;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule;
import com.melvevio.localeconomies.app.pay.transactionexecutor.CryptoPaymentTransactionExecutor;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPaymentTransactionExecutor;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * App-wide providers live on this outer class; the non-static inner subcomponents read them
 * directly, so they must be set before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<PresentersStateCache> presentersStateCacheProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<Application> applicationProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<PushManager> providePushManagerProvider;
  /**
   * One instance is built per injected PayTransactionFragment. It holds that fragment as
   * seedInstance, and its module reads from that fragment.
   */
  private final class FM_PAFV2_PayTransactionFragmentSubcomponentImpl
      implements FragmentsModule_PayAnimationFragmentV2.PayTransactionFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PayTransactionFragmentModule payTransactionFragmentModule;

    private PayTransactionFragment seedInstance;

    private FM_PAFV2_PayTransactionFragmentSubcomponentImpl(
        FM_PAFV2_PayTransactionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(FM_PAFV2_PayTransactionFragmentSubcomponentBuilder builder) {
      // SingleCheck caches the first result, so each subcomponent creates its ImageLoadingUtil at
      // most once. Under concurrent first access it may be created more than once.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  appProvidesModule, applicationProvider));
      this.payTransactionFragmentModule = builder.payTransactionFragmentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PayTransactionFragment fragment) {
      injectPayTransactionFragment(fragment);
    }

    /**
     * This goes back to the module and seedInstance on every call. The presenter and the fiat
     * executor each get their own call rather than a shared value.
     */
    private PaymentTransactionData getPaymentTransactionData() {
      return PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory
          .proxyProvidePaymentTransactionData(payTransactionFragmentModule, seedInstance);
    }

    /**
     * This is rebuilt on every call. The presenter, the fiat executor and the crypto executor each
     * receive a separate PaymentFlowApi.
     */
    private PaymentFlowApi getPaymentFlowApi() {
      return PaymentFlowApi_Factory.newPaymentFlowApi(
          getTransactionsService(), getAccountsRxService());
    }

    private CreditCard getCreditCard() {
      return PayTransactionFragmentModule_ProvideCreditCardFactory.proxyProvideCreditCard(
          payTransactionFragmentModule, seedInstance);
    }

    private FiatPaymentTransactionExecutor getFiatPaymentTransactionExecutor() {
      return new FiatPaymentTransactionExecutor(
          provideCurrentUserStateProvider.get(),
          getPaymentFlowApi(),
          provideBillingManagerProvider.get(),
          getPaymentTransactionData());
    }

    private CryptoPaymentTransactionExecutor getCryptoPaymentTransactionExecutor() {
      // Each executor gets a fresh SchedulerProvider.
      return new CryptoPaymentTransactionExecutor(getPaymentFlowApi(), new SchedulerProvider());
    }

    /**
     * The whole presenter graph is built during inject(). Anything the module reads from
     * seedInstance must already be available on the fragment at that point.
     */
    private PayTransactionPresenter getPayTransactionPresenter() {
      return PayTransactionPresenter_Factory.newPayTransactionPresenter(
          PayTransactionFragmentModule_ProvidePayAmountUiStateClassFactory
              .proxyProvidePayAmountUiStateClass(payTransactionFragmentModule),
          presentersStateCacheProvider.get(),
          getPaymentTransactionData(),
          getPaymentFlowApi(),
          provideCurrentUserStateProvider.get(),
          accountsStorageImplProvider.get(),
          getCreditCard(),
          new CommunityUtil(),
          getFiatPaymentTransactionExecutor(),
          getCryptoPaymentTransactionExecutor());
    }

    /**
     * Fields are set starting with the superclass members, then the PayTransactionFragment
     * members. The presenter comes last, after the members it may rely on are in place.
     */
    private PayTransactionFragment injectPayTransactionFragment(PayTransactionFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, providePushManagerProvider.get());
      PayTransactionFragment_MembersInjector.injectMCurrentUserState(
          instance, provideCurrentUserStateProvider.get());
      PayTransactionFragment_MembersInjector.injectMImageLoadingUtil(
          instance, provideinitImageLoaderUtilProvider.get());
      PayTransactionFragment_MembersInjector.injectMPresenter(
          instance, getPayTransactionPresenter());
      return instance;
    }
  }

  private final class FM_PAFV2_PayTransactionFragmentSubcomponentBuilder
      extends FragmentsModule_PayAnimationFragmentV2.PayTransactionFragmentSubcomponent.Builder {
    private PayTransactionFragmentModule payTransactionFragmentModule;

    private PayTransactionFragment seedInstance;

    @Override
    public FragmentsModule_PayAnimationFragmentV2.PayTransactionFragmentSubcomponent build() {
      // The module has a no-argument default, so leaving it unset is allowed.
      if (payTransactionFragmentModule == null) {
        this.payTransactionFragmentModule = new PayTransactionFragmentModule();
      }
      // A fragment instance is mandatory, because the transaction data and credit card are derived
      // from it.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PayTransactionFragment.class.getCanonicalName() + " must be set");
      }
      return new FM_PAFV2_PayTransactionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayTransactionFragment instance) {
      // Null is rejected here, so a failed seed shows up at the call site rather than in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  /**
   * This is the subcomponent for PaySelectionFragment. It carries both a selection module and a
   * PayFlowModule alongside its seed fragment.
   */
  private final class FM_PCFV2_PaySelectionFragmentSubcomponentImpl
      implements FragmentsModule_PayConfirmationFragmentV2.PaySelectionFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PaySelectionFragmentModule paySelectionFragmentModule;

    private PayFlowModule payFlowModule;

    private PaySelectionFragment seedInstance;

    private FM_PCFV2_PaySelectionFragmentSubcomponentImpl(
        FM_PCFV2_PaySelectionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
