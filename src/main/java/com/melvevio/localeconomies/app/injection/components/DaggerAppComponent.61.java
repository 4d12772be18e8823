package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAnimationFragmentV1;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayConfirmationFragmentV1;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragmentModule_IsPerformSeamlessPayFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragmentModule_PaymentTransactionDataFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragmentModule_ProvideCreditCardFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragmentModule_ProvideMoneyTransferDataFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragmentModule_ProvidePayAmountUiStateClassFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragment_MembersInjector;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationPresenter;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationPresenter_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragmentModule;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPaymentTransactionExecutor;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private AppProvidesModule appProvidesModule;

  private Provider<Application> applicationProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<PresentersStateCache> presentersStateCacheProvider;

  private final class PayAnimationFragmentSubcomponentImpl implements FragmentsModule_PayAnimationFragmentV1.PayAnimationFragmentSubcomponent {
    private PayAnimationFragmentModule payAnimationFragmentModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PayAnimationFragment seedInstance;

    /**
     * Holds the graph for a single PayAnimationFragment: the seed fragment and its module, taken
     * from the builder.
     */
    private PayAnimationFragmentSubcomponentImpl(PayAnimationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Not cached: each call goes back to the module with the seed fragment. It runs once for the
     * presenter and once more through getPaymentTransactionData.
     */
    private MoneyTransferData getMoneyTransferData() {
      return PayAnimationFragmentModule_ProvideMoneyTransferDataFactory.proxyProvideMoneyTransferData(payAnimationFragmentModule, seedInstance);
    }

    /**
     * A new PaymentFlowApi on every call, so the presenter and the executor each get their own
     * instance.
     */
    private PaymentFlowApi getPaymentFlowApi() {
      return PaymentFlowApi_Factory.newPaymentFlowApi(getTransactionsService(), getAccountsRxService());
    }

    private CreditCard getCreditCard() {
      return PayAnimationFragmentModule_ProvideCreditCardFactory.proxyProvideCreditCard(payAnimationFragmentModule, seedInstance);
    }

    private boolean getIsPerformSeamlessPayBoolean() {
      return PayAnimationFragmentModule_IsPerformSeamlessPayFactory.proxyIsPerformSeamlessPay(payAnimationFragmentModule, seedInstance);
    }

    private PaymentTransactionData getPaymentTransactionData() {
      return PayAnimationFragmentModule_PaymentTransactionDataFactory.proxyPaymentTransactionData(payAnimationFragmentModule, getMoneyTransferData());
    }

    /**
     * Built anew for each presenter, with payment data taken from the same seed fragment.
     */
    private FiatPaymentTransactionExecutor getFiatPaymentTransactionExecutor() {
      return new FiatPaymentTransactionExecutor(provideCurrentUserStateProvider.get(), getPaymentFlowApi(), provideBillingManagerProvider.get(), getPaymentTransactionData());
    }

    /**
     * A new presenter per injection. Only presentersStateCacheProvider can carry state across
     * instances. CommunityUtil is likewise created fresh each time.
     */
    private PayAnimationPresenter getPayAnimationPresenter() {
      return PayAnimationPresenter_Factory.newPayAnimationPresenter(PayAnimationFragmentModule_ProvidePayAmountUiStateClassFactory.proxyProvidePayAmountUiStateClass(payAnimationFragmentModule), presentersStateCacheProvider.get(), getMoneyTransferData(), getPaymentFlowApi(), provideCurrentUserStateProvider.get(), accountsStorageImplProvider.get(), getCreditCard(), getIsPerformSeamlessPayBoolean(), getFiatPaymentTransactionExecutor(), new CommunityUtil());
    }

    private void initialize(final PayAnimationFragmentSubcomponentBuilder builder) {
      // SingleCheck keeps the first ImageLoadingUtil it gets, so each subcomponent (one per
      // injected fragment) shares one loader. The loader is not shared app-wide. It reads
      // appProvidesModule and applicationProvider from the outer component, so those must be set
      // before this subcomponent is built.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(appProvidesModule, applicationProvider));
      this.payAnimationFragmentModule = builder.payAnimationFragmentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PayAnimationFragment fragment) {
      injectPayAnimationFragment(fragment);
    }

    /**
     * Fields declared by the base classes are injected before PayAnimationFragment's own fields.
     * The presenter comes last, after the state and image loader it sits beside.
     */
    private PayAnimationFragment injectPayAnimationFragment(PayAnimationFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(fragment, providePushManagerProvider.get());
      PayAnimationFragment_MembersInjector.injectMCurrentUserState(fragment, provideCurrentUserStateProvider.get());
      PayAnimationFragment_MembersInjector.injectMImageLoadingUtil(fragment, provideinitImageLoaderUtilProvider.get());
      PayAnimationFragment_MembersInjector.injectMPresenter(fragment, getPayAnimationPresenter());
      return fragment;
    }
  }

  private final class PayAnimationFragmentSubcomponentBuilder extends FragmentsModule_PayAnimationFragmentV1.PayAnimationFragmentSubcomponent.Builder {
    private PayAnimationFragmentModule payAnimationFragmentModule;

    private PayAnimationFragment seedInstance;

    @Override
    public FragmentsModule_PayAnimationFragmentV1.PayAnimationFragmentSubcomponent build() {
      // The module has a no-arg constructor, so a default is supplied when none was given.
      if (payAnimationFragmentModule == null) {
        this.payAnimationFragmentModule = new PayAnimationFragmentModule();
      }
      // The seed fragment is required: the module reads it to derive transfer data, the card and
      // the seamless-pay flag.
      if (seedInstance == null) {
        throw new IllegalStateException(PayAnimationFragment.class.getCanonicalName() + " must be set");
      }
      return new PayAnimationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayAnimationFragment instance) {
      // Null is rejected here, so build() fails only when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Confirmation-fragment counterpart of the animation subcomponent, also built from its builder's
   * seed fragment and module.
   */
  private final class PayConfirmationFragmentSubcomponentImpl implements FragmentsModule_PayConfirmationFragmentV1.PayConfirmationFragmentSubcomponent {
    private PayConfirmationFragment seedInstance;

    private PayConfirmationFragmentModule payConfirmationFragmentModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PayConfirmationFragmentSubcomponentImpl(PayConfirmationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
