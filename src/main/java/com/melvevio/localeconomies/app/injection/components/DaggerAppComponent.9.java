package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractorImpl;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepositoryImpl;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation_Factory;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAmountFragmentV3;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PaySelectionFragmentV3;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountInteractor;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountInteractorImpl_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragmentModule_ProvidePaymentTransactionData$app_production_releaseFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment_MembersInjector;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionPresenter;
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
 * Root component that holds the app-wide providers; the fragment subcomponents below read them
 * through DaggerAppComponent.this, so their values are shared across every fragment injected here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LanguageChooser> languageManagerProvider;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<CampaignsSharedPrefsStorageImpl>
      campaignsSharedPrefsStorageImplProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<ColuApplication> seedInstanceProvider;

  private Provider<Application> applicationProvider;

  /**
   * Object graph for one PaySelectionFragment. A new instance is built per fragment from its
   * builder, so nothing cached here outlives that fragment.
   */
  private final class FM_PSFV3_PaySelectionFragmentSubcomponentImpl
      implements FragmentsModule_PaySelectionFragmentV3.PaySelectionFragmentSubcomponent {
    private PaySelectionFragmentModule paySelectionFragmentModule;

    private PayFlowModule payFlowModule;

    private PaySelectionFragment seedInstance;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private FM_PSFV3_PaySelectionFragmentSubcomponentImpl(
        FM_PSFV3_PaySelectionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Calls the module each time with no caching, so every consumer in one injection gets its own
     * result.
     */
    private PaymentTransactionData getPaymentTransactionData() {
      return PaySelectionFragmentModule_ProvidePaymentTransactionData$app_production_releaseFactory
          .proxyProvidePaymentTransactionData$app_production_release(
              paySelectionFragmentModule, seedInstance);
    }

    /**
     * Built fresh on every call. A presenter injection creates two of these, one inside the
     * resolver and one passed to the presenter directly.
     */
    private UserPaymentOptionsInterpreterImpl getUserPaymentOptionsInterpreterImpl() {
      return new UserPaymentOptionsInterpreterImpl(
          DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
          DaggerAppComponent.this.provideZoozPaymentStorageProvider.get(),
          getPaymentTransactionData(),
          DaggerAppComponent.this.accountsStorageImplProvider.get());
    }

    /**
     * The resolver and the presenter each get a separate interpreter from this, not one shared
     * object.
     */
    private UserPaymentOptionsInterpreter getUserPaymentOptionsInterpreter() {
      return PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory
          .proxyProvideUserPaymentOptionsInterpreter(
              payFlowModule, getUserPaymentOptionsInterpreterImpl());
    }

    private PayMethodResolver getPayMethodResolver() {
      return new PayMethodResolver(getUserPaymentOptionsInterpreter());
    }

    private CreditCard getCreditCard() {
      return paySelectionFragmentModule.provideCreditCard$app_production_release(seedInstance);
    }

    private InboxCampaignInteractorImpl getInboxCampaignInteractorImpl() {
      return new InboxCampaignInteractorImpl(
          DaggerAppComponent.this.provideCampaignRepositoryProvider.get(),
          DaggerAppComponent.this.inboxRepositoryImplProvider.get(),
          DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
          DaggerAppComponent.this.campaignsSharedPrefsStorageImplProvider.get());
    }

    /**
     * Argument order must match the PaySelectionPresenter constructor. Three of them read
     * PaymentTransactionData through separate module calls.
     */
    private PaySelectionPresenter getPaySelectionPresenter() {
      return new PaySelectionPresenter(
          getPayMethodResolver(),
          DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
          getUserPaymentOptionsInterpreter(),
          DaggerAppComponent.this.accountsStorageImplProvider.get(),
          DaggerAppComponent.this.languageManagerProvider.get(),
          getPaymentTransactionData(),
          getCreditCard(),
          getInboxCampaignInteractorImpl());
    }

    private void initialize(final FM_PSFV3_PaySelectionFragmentSubcomponentBuilder builder) {
      // SingleCheck keeps the first ImageLoadingUtil, so there is one per subcomponent, and so per
      // fragment, rather than one per app.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));

      // These fields must be set before any getter runs. The constructor calls initialize, so they
      // are ready before inject can be reached.
      this.paySelectionFragmentModule = builder.paySelectionFragmentModule;
      this.payFlowModule = builder.payFlowModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PaySelectionFragment fragment) {
      injectPaySelectionFragment(fragment);
    }

    /**
     * Members go in superclass-first order: the DaggerFragment, then the BaseFragment, then the
     * PaySelectionFragment fields. The presenter is built last, after the outer providers have
     * already been used for the earlier fields.
     */
    private PaySelectionFragment injectPaySelectionFragment(PaySelectionFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, DaggerAppComponent.this.providePushManagerProvider.get());
      PaySelectionFragment_MembersInjector.injectImageLoadingUtil(
          instance, provideinitImageLoaderUtilProvider.get());
      PaySelectionFragment_MembersInjector.injectPresenter(instance, getPaySelectionPresenter());
      return instance;
    }
  }

  /**
   * Collects the modules and the fragment before the subcomponent is created.
   */
  private final class FM_PSFV3_PaySelectionFragmentSubcomponentBuilder
      extends FragmentsModule_PaySelectionFragmentV3.PaySelectionFragmentSubcomponent.Builder {
    private PaySelectionFragmentModule paySelectionFragmentModule;

    private PayFlowModule payFlowModule;

    private PaySelectionFragment seedInstance;

    /**
     * Modules that were never supplied are created with their no-argument constructors. The
     * fragment itself has no default, so it is required.
     */
    @Override
    public FragmentsModule_PaySelectionFragmentV3.PaySelectionFragmentSubcomponent build() {
      if (paySelectionFragmentModule == null) {
        this.paySelectionFragmentModule = new PaySelectionFragmentModule();
      }
      if (payFlowModule == null) {
        this.payFlowModule = new PayFlowModule();
      }
      // Reached only when seedInstance was never called, because seedInstance already rejects
      // null.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PaySelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new FM_PSFV3_PaySelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaySelectionFragment instance) {
      // A null fragment fails here, at the call, rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Counterpart of the selection subcomponent for PayAmountFragment, with the same per-fragment
   * lifetime.
   */
  private final class FM_PAFV3_PayAmountFragmentSubcomponentImpl
      implements FragmentsModule_PayAmountFragmentV3.PayAmountFragmentSubcomponent {
    private PayAmountFragmentModule payAmountFragmentModule;

    private PayFlowModule payFlowModule;

    private PayAmountFragment seedInstance;

    /**
     * Gives factories access to the fragment, since several of the providers below take it as
     * input.
     */
    private Provider<PayAmountFragment> seedInstanceProvider;

    private PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory
        provideMoneyTransfer$app_production_releaseProvider;

    private KYCUserDetailsValidator_Factory kYCUserDetailsValidatorProvider;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PayAmountInteractorImpl_Factory payAmountInteractorImplProvider;

    private Provider<PayAmountInteractor> interactor$app_production_releaseProvider;

    private SeamlessPayManagerImplementation_Factory
        seamlessPayManagerImplementationProvider;

    private FM_PAFV3_PayAmountFragmentSubcomponentImpl(
        FM_PAFV3_PayAmountFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

  }
}
