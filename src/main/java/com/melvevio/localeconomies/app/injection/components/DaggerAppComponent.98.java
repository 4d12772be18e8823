package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsApi_Factory;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsScreenApi_Factory;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountInfoFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountTabFragment;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator_Factory;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragment;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule_ProvideFragmentManagerFactory;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule_ProvideTabsAmountFactory;
import com.melvevio.localeconomies.app.main.wallet.account.AccountPagerAdapter_Factory;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManagerImpl_Factory;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragment;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragmentModule;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragmentModule_AccountInfoControllerInteractionInterfaceFactory;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragmentModule_AccountInfoPresenterFactory;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatPresenter;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.AccountFiatAdapterController;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<ColuApplication> seedInstanceProvider;

  private Provider<PushManager> providePushManagerProvider;

  private NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory
      provideAccountsService$app_production_releaseProvider;

  private NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory
      provideAccountsRxService$app_production_releaseProvider;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;

  private AppProvidesModule appProvidesModule;

  /**
   * One instance of this subcomponent serves one AccountFiatFragment. Its double-checked providers
   * hand out a single object per subcomponent, not per app.
   */
  private final class AccountFiatFragmentSubcomponentImpl
      implements FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent {
    private Provider<AccountFiatFragment> seedInstanceProvider;

    private TransactionsApi_Factory transactionsApiProvider;

    private TransactionsScreenApi_Factory transactionsScreenApiProvider;

    private KYCUserDetailsValidator_Factory kYCUserDetailsValidatorProvider;

    private TransactionsFilterManagerImpl_Factory transactionsFilterManagerImplProvider;

    private Provider<TransactionsFilterManager> transactionsFilterManagerProvider;

    private Provider<AccountFiatPresenter> accountInfoPresenterProvider;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private Provider<WeakReference<AccountFiatAdapterController.InteractionInterface>>
        accountInfoControllerInteractionInterfaceProvider;

    /**
     * initialize copies the outer providers as they are now. The outer fields must already be set
     * before a subcomponent is built, or the factories will hold nulls.
     */
    private AccountFiatFragmentSubcomponentImpl(AccountFiatFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This makes a new validator on every call. The fragment's validator is therefore a different
     * object from the one passed to the presenter through kYCUserDetailsValidatorProvider.
     */
    private KYCUserDetailsValidator getKYCUserDetailsValidator() {
      return new KYCUserDetailsValidator(
          DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
          DaggerAppComponent.this.kycDataManagerProvider.get(),
          DaggerAppComponent.this.provideZoozPaymentStorageProvider.get());
    }

    /**
     * The order of the steps matters because each factory takes the providers assigned above it.
     * transactionsApiProvider must come before transactionsScreenApiProvider, and the filter
     * manager must come before the presenter. Otherwise a null would be captured.
     */
    private void initialize(final AccountFiatFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider =
          InstanceFactory.create(builder.seedInstance);
      this.transactionsApiProvider =
          TransactionsApi_Factory.create(
              DaggerAppComponent.this.provideAccountsService$app_production_releaseProvider,
              DaggerAppComponent.this
                  .provideAccountsRxService$app_production_releaseProvider);
      this.transactionsScreenApiProvider =
          TransactionsScreenApi_Factory.create(transactionsApiProvider);
      this.kYCUserDetailsValidatorProvider =
          KYCUserDetailsValidator_Factory.create(
              DaggerAppComponent.this.provideCurrentUserStateProvider,
              DaggerAppComponent.this.kycDataManagerProvider,
              DaggerAppComponent.this.provideZoozPaymentStorageProvider);
      this.transactionsFilterManagerImplProvider =
          TransactionsFilterManagerImpl_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideCurrentUserStateProvider);
      // SingleCheck caches the first result without locking, so two threads racing may each build
      // one. DoubleCheck below locks, so its value is made at most once.
      this.transactionsFilterManagerProvider =
          SingleCheck.provider(transactionsFilterManagerImplProvider);
      // The presenter is memoized, so calling inject again on the same subcomponent gives back the
      // same presenter.
      this.accountInfoPresenterProvider =
          DoubleCheck.provider(
              AccountFiatFragmentModule_AccountInfoPresenterFactory.create(
                  builder.accountFiatFragmentModule,
                  DaggerAppComponent.this.provideCurrentUserStateProvider,
                  DaggerAppComponent.this.accountsStorageImplProvider,
                  transactionsScreenApiProvider,
                  kYCUserDetailsValidatorProvider,
                  transactionsFilterManagerProvider,
                  DaggerAppComponent.this.firebaseRemoteConfigProvider));
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  appProvidesModule, DaggerAppComponent.this.applicationProvider));

      // The interaction interface is built from the seeded fragment itself.
      this.accountInfoControllerInteractionInterfaceProvider =
          DoubleCheck.provider(
              AccountFiatFragmentModule_AccountInfoControllerInteractionInterfaceFactory.create(
                  builder.accountFiatFragmentModule, seedInstanceProvider));
    }

    @Override
    public void inject(AccountFiatFragment fragment) {
      injectAccountFiatFragment(fragment);
    }

    /**
     * Fields are set superclass first: DaggerFragment, then BaseFragment, then
     * AccountFiatFragment's own. Each getter runs only when inject is called, not when the
     * subcomponent is built.
     */
    private AccountFiatFragment injectAccountFiatFragment(AccountFiatFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, DaggerAppComponent.this.providePushManagerProvider.get());
      AccountFiatFragment_MembersInjector.injectMPresenter(instance, accountInfoPresenterProvider.get());
      AccountFiatFragment_MembersInjector.injectMAccountFiatAdapterController(
          instance, getAccountFiatAdapterController());
      AccountFiatFragment_MembersInjector.injectKycUserDetailsValidator(
          instance, getKYCUserDetailsValidator());
      return instance;
    }
  }

  private final class AccountFiatFragmentSubcomponentBuilder
      extends FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder {
    private AccountFiatFragmentModule accountFiatFragmentModule;

    private AccountFiatFragment seedInstance;

    @Override
    public FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent build() {
      // The module has a no-arg constructor, so it is optional here. One is made by default when
      // the caller supplied none.
      if (accountFiatFragmentModule == null) {
        this.accountFiatFragmentModule = new AccountFiatFragmentModule();
      }
      // The fragment is mandatory because the interaction interface provider depends on it.
      // Building without seedInstance throws IllegalStateException rather than failing later.
      if (seedInstance == null) {
        throw new IllegalStateException(AccountFiatFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountFiatFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountFiatFragment fragment) {
      // Null is rejected here with a NullPointerException, so build only has to check whether
      // seedInstance was called at all.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Serves AccountFragment. Its factories for the fragment manager, tab count and pager adapter
   * are held as concrete factory types instead of cached providers, so every get yields a fresh
   * object.
   */
  private final class AccountFragmentSubcomponentImpl
      implements FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent {
    private AccountFragmentModule accountFragmentModule;

    private Provider<AccountFragment> seedInstanceProvider;

    private AccountFragmentModule_ProvideFragmentManagerFactory provideFragmentManagerProvider;

    private AccountFragmentModule_ProvideTabsAmountFactory provideTabsAmountProvider;

    private AccountPagerAdapter_Factory accountPagerAdapterProvider;

    private AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
