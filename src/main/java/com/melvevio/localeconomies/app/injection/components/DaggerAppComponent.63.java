package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation_Factory;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAmountFragmentV1;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayConfirmationFragmentV1;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator_Factory;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragmentModule_ProvideMoneyTransferData$app_production_releaseFactory;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragment_MembersInjector;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationPresenter;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationPresenter_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * The inner subcomponents are non-static, so they read these providers from the enclosing instance
 * and share their results across every fragment they inject.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<ColuApplication> seedInstanceProvider;

  private Provider<PushManager> providePushManagerProvider;

  private final class FM_PAFV1_PayAmountFragmentSubcomponentImpl implements FragmentsModule_PayAmountFragmentV1.PayAmountFragmentSubcomponent {
    private Provider<MoneyTransferData> moneyTransferData$app_production_releaseProvider;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private SeamlessPayManagerImplementation_Factory seamlessPayManagerImplementationProvider;

    private com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountInteractorImpl_Factory payAmountInteractorImplProvider;

    private KYCUserDetailsValidator_Factory kYCUserDetailsValidatorProvider;

    private Provider<com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment> seedInstanceProvider;

    private Provider<com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountInteractor> interactor$app_production_releaseProvider;

    private FM_PAFV1_PayAmountFragmentSubcomponentImpl(FM_PAFV1_PayAmountFragmentSubcomponentBuilder builder) {

      initialize(builder);

    }
  }

  private final class PayConfirmationFragmentSubcomponentBuilder extends FragmentsModule_PayConfirmationFragmentV1.PayConfirmationFragmentSubcomponent.Builder {
    private PayConfirmationFragmentModule payConfirmationFragmentModule;

    private PayConfirmationFragment seedInstance;

    @Override
    public FragmentsModule_PayConfirmationFragmentV1.PayConfirmationFragmentSubcomponent build() {
      // A missing module is filled with a fresh default instance, so callers may skip setting it;
      // the fragment has no default.
      if (payConfirmationFragmentModule == null) {
        this.payConfirmationFragmentModule = new PayConfirmationFragmentModule();
      }
      // Building without seedInstance fails here with IllegalStateException naming
      // PayConfirmationFragment, before any subcomponent exists.
      if (seedInstance == null) {
        throw new IllegalStateException(PayConfirmationFragment.class.getCanonicalName() + " must be set");
      }
      return new PayConfirmationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayConfirmationFragment instance) {
      // A null fragment is rejected at set time, so build() only has to check for "never set".
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PayConfirmationFragmentSubcomponentImpl implements FragmentsModule_PayConfirmationFragmentV1.PayConfirmationFragmentSubcomponent {
    private PayConfirmationFragmentModule payConfirmationFragmentModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PayConfirmationFragment seedInstance;

    private PayConfirmationFragmentSubcomponentImpl(PayConfirmationFragmentSubcomponentBuilder builder) {

      initialize(builder);

    }

    private MoneyTransferData getMoneyTransferData() {
      return PayConfirmationFragmentModule_ProvideMoneyTransferData$app_production_releaseFactory.proxyProvideMoneyTransferData$app_production_release(payConfirmationFragmentModule, seedInstance);
    }

    private CreditCard getCreditCard() {
      return payConfirmationFragmentModule.provideCreditCard$app_production_release(seedInstance);
    }

    private boolean getIsSeamlessPaymentEnabledBoolean() {
      return payConfirmationFragmentModule.provideIsSeamlessPayEnabled$app_production_release(seedInstance);
    }

    /**
     * A new presenter is built on each call. Its transfer data, card and seamless flag are read
     * from the module against the current seedInstance at that moment, not cached.
     */
    private PayConfirmationPresenter getPayConfirmationPresenter() {
      return PayConfirmationPresenter_Factory.newPayConfirmationPresenter(accountsStorageImplProvider.get(), provideCurrentUserStateProvider.get(), getMoneyTransferData(), getCreditCard(), getIsSeamlessPaymentEnabledBoolean());
    }

    private void initialize(final PayConfirmationFragmentSubcomponentBuilder builder) {
      // SingleCheck makes later get() calls on this subcomponent return the first
      // ImageLoadingUtil. Each new subcomponent gets its own, built from the outer component's
      // module and application.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(appProvidesModule, applicationProvider));

      // Copies the builder's state. build() has already defaulted the module and verified
      // seedInstance, so neither is null here.
      this.payConfirmationFragmentModule = builder.payConfirmationFragmentModule;

      this.seedInstance = builder.seedInstance;

    }

    @Override
    public void inject(PayConfirmationFragment fragment) {
      injectPayConfirmationFragment(fragment);
    }

    private PayConfirmationFragment injectPayConfirmationFragment(PayConfirmationFragment instance) {
      // The base fragment's members are set before PayConfirmationFragment's own fields.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, providePushManagerProvider.get());
      PayConfirmationFragment_MembersInjector.injectMImageLoadingUtil(instance, provideinitImageLoaderUtilProvider.get());
      // The presenter is created last and is distinct for every injected fragment. The storage and
      // user-state arguments come from the shared outer providers.
      PayConfirmationFragment_MembersInjector.injectMPresenter(instance, getPayConfirmationPresenter());
      return instance;
    }
  }
}
