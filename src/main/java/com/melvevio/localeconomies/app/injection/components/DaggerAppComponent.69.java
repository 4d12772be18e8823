package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractorImpl;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepositoryImpl;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation_Factory;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAmountFragmentV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayConfirmationFragmentV2;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver;
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreter;
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreterImpl;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * App-wide component. Each nested subcomponent reaches the shared providers through
 * DaggerAppComponent.this, so those fields must be set before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ColuApplication> seedInstanceProvider;

  private Provider<Application> applicationProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

  private Provider<CampaignsSharedPrefsStorageImpl> campaignsSharedPrefsStorageImplProvider;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;

  private Provider<PushManager> providePushManagerProvider;

  private final class FM_PCFV2_PaySelectionFragmentSubcomponentBuilder
      extends FragmentsModule_PayConfirmationFragmentV2.PaySelectionFragmentSubcomponent.Builder {
    private com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragmentModule paySelectionFragmentModule;

    private PayFlowModule payFlowModule;

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment seedInstance;

    @Override
    public FragmentsModule_PayConfirmationFragmentV2.PaySelectionFragmentSubcomponent build() {
      // A missing module is replaced by a new default instance, so callers only need to supply one
      // to override its bindings.
      if (paySelectionFragmentModule == null) {
        this.paySelectionFragmentModule = new com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragmentModule();
      }
      if (payFlowModule == null) {
        this.payFlowModule = new PayFlowModule();
      }
      // The fragment is the one input that has no default. Building without seedInstance throws
      // IllegalStateException, and the message carries the fragment's class name.
      if (seedInstance == null) {
        throw new IllegalStateException(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new FM_PCFV2_PaySelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment fragment) {
      // A null fragment is rejected here, when it is seeded, instead of being caught later in
      // build().
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class FM_PCFV2_PaySelectionFragmentSubcomponentImpl implements FragmentsModule_PayConfirmationFragmentV2.PaySelectionFragmentSubcomponent {
    private com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment seedInstance;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragmentModule paySelectionFragmentModule;

    private PayFlowModule payFlowModule;

    private FM_PCFV2_PaySelectionFragmentSubcomponentImpl(FM_PCFV2_PaySelectionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Every call goes back to the module with the seeded fragment, and nothing here caches the
     * result. getPaySelectionPresenter reaches this twice: once directly and once through the
     * interpreter chain.
     */
    private PaymentTransactionData getPaymentTransactionData() {
      return com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragmentModule_ProvidePaymentTransactionData$app_production_releaseFactory.proxyProvidePaymentTransactionData$app_production_release(paySelectionFragmentModule, seedInstance);
    }

    private UserPaymentOptionsInterpreterImpl getUserPaymentOptionsInterpreterImpl() {
      // The argument order must match the UserPaymentOptionsInterpreterImpl constructor. The
      // storages come from the app-level providers, and the transaction data comes from this
      // fragment.
      return new UserPaymentOptionsInterpreterImpl(DaggerAppComponent.this.provideCurrentUserStateProvider.get(), DaggerAppComponent.this.provideZoozPaymentStorageProvider.get(), getPaymentTransactionData(), DaggerAppComponent.this.accountsStorageImplProvider.get());
    }

    private UserPaymentOptionsInterpreter getUserPaymentOptionsInterpreter() {
      // The concrete interpreter is handed to PayFlowModule, which returns the interface type that
      // PayMethodResolver depends on.
      return PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory.proxyProvideUserPaymentOptionsInterpreter(payFlowModule, getUserPaymentOptionsInterpreterImpl());
    }

    private PayMethodResolver getPayMethodResolver() {
      return new PayMethodResolver(getUserPaymentOptionsInterpreter());
    }

    private CreditCard getCreditCard() {
      // The card is taken from the seeded fragment on every call and is not held by the
      // subcomponent.
      return paySelectionFragmentModule.provideCreditCard$app_production_release(seedInstance);
    }

    private InboxCampaignInteractorImpl getInboxCampaignInteractorImpl() {
      return new InboxCampaignInteractorImpl(DaggerAppComponent.this.provideCampaignRepositoryProvider.get(), DaggerAppComponent.this.inboxRepositoryImplProvider.get(), DaggerAppComponent.this.provideCurrentUserStateProvider.get(), DaggerAppComponent.this.campaignsSharedPrefsStorageImplProvider.get());
    }

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionPresenter getPaySelectionPresenter() {
      // A new presenter and a new resolver chain are built on every call. Only the app-level
      // providers may hand back shared instances.
      return new com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionPresenter(getPayMethodResolver(), getPaymentTransactionData(), getCreditCard(), DaggerAppComponent.this.provideCurrentUserStateProvider.get(), getInboxCampaignInteractorImpl());
    }

    /**
     * Copies the builder's modules and fragment into this instance, so the builder is not needed
     * afterwards.
     */
    private void initialize(final FM_PCFV2_PaySelectionFragmentSubcomponentBuilder builder) {
      // SingleCheck keeps the first ImageLoadingUtil this provider creates, so later get() calls
      // on this subcomponent return that same object. Each subcomponent creates its own provider
      // in this step.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));
      this.payFlowModule = builder.payFlowModule;
      this.paySelectionFragmentModule = builder.paySelectionFragmentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment fragment) {
      injectPaySelectionFragment(fragment);
    }

    /**
     * Members are set from the base class down: first the child injector, then BaseFragment's push
     * manager, then this fragment's own fields. The presenter is built last, during the inject
     * call.
     */
    private com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment injectPaySelectionFragment(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
      com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment_MembersInjector.injectImageLoadingUtil(instance, provideinitImageLoaderUtilProvider.get());
      com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment_MembersInjector.injectPresenter(instance, getPaySelectionPresenter());
      return instance;
    }
  }

  private final class FM_PAFV2_PayAmountFragmentSubcomponentImpl implements FragmentsModule_PayAmountFragmentV2.PayAmountFragmentSubcomponent {
    private KYCUserDetailsValidator_Factory kYCUserDetailsValidatorProvider;

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountInteractorImpl_Factory payAmountInteractorImplProvider;

    private Provider<com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountInteractor> interactor$app_production_releaseProvider;

    private SeamlessPayManagerImplementation_Factory seamlessPayManagerImplementationProvider;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragmentModule payAmountFragmentModule;

    private PayFlowModule payFlowModule;

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment seedInstance;

    /**
     * This field holds the seeded PayAmountFragment as a Provider, alongside the plain
     * seedInstance field.
     */
    private Provider<com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment> seedInstanceProvider;

    private com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory provideMoneyTransfer$app_production_releaseProvider;

    /**
     * All setup is done in initialize, using the builder's contents.
     */
    private FM_PAFV2_PayAmountFragmentSubcomponentImpl(FM_PAFV2_PayAmountFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
