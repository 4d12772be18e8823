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
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountInfoFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CryptoChartFragment;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator_Factory;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManagerImpl_Factory;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragment;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragmentModule;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragmentModule_InteractorFactory;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragmentModule_ProvidePresenterFactory;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragmentModule_ProvidesInteractionInterfaceFactory;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoInteractor;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoInteractorImpl_Factory;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoPresenter;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel.CryptoBalanceViewModelInteractionInterface;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragment;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatPresenter;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.AccountFiatAdapterController;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Dagger component. Wires the crypto and fiat account fragment subcomponents: their
 * builders, their injection of fragment dependencies, and the providers they share
 * with the application-level graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponents read these fields through DaggerAppComponent.this during their own initialize.
   * They must therefore be assigned before any fragment subcomponent is built.
   */
  private Provider<Application> applicationProvider;
  private Provider<CurrentUserState> provideCurrentUserStateProvider;
  private NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory
      provideAccountsService$app_production_releaseProvider;
  private NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory
      provideAccountsRxService$app_production_releaseProvider;
  private AppProvidesModule appProvidesModule;
  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;
  private Provider<PushManager> providePushManagerProvider;
  private Provider<AccountsStorageImpl> accountsStorageImplProvider;
  private Provider<CryptoRepository> provideCryptoRepositoryProvider;
  private Provider<ColuApplication> seedInstanceProvider;

  private final class AccountFiatFragmentSubcomponentImpl
      implements FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

  /**
   * The interaction interface is held through a WeakReference, so the adapter controller side does
   * not keep its referent reachable. Callers of get() on the reference can receive null once it is
   * collected.
   */
  private Provider<WeakReference<AccountFiatAdapterController.InteractionInterface>>
      accountInfoControllerInteractionInterfaceProvider;

    private TransactionsApi_Factory transactionsApiProvider;

    private TransactionsScreenApi_Factory transactionsScreenApiProvider;

    private TransactionsFilterManagerImpl_Factory transactionsFilterManagerImplProvider;

    private KYCUserDetailsValidator_Factory kYCUserDetailsValidatorProvider;

    private Provider<TransactionsFilterManager> transactionsFilterManagerProvider;

    private Provider<AccountFiatPresenter> accountInfoPresenterProvider;

    private Provider<AccountFiatFragment> seedInstanceProvider;

    private AccountFiatFragmentSubcomponentImpl(AccountFiatFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  /**
   * Builder for one crypto account fragment's subcomponent. It needs the fragment set through
   * seedInstance before build, and the module may be left unset.
   */
  private final class AccountCryptoFragmentSubcomponentBuilder
      extends FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder {
    private AccountCryptoFragmentModule accountCryptoFragmentModule;

    private AccountCryptoFragment seedInstance;

    @Override
    public FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent build() {
      // The module is optional and falls back to a fresh default instance. The fragment has no
      // default, so a build without seedInstance fails here. The exception names the fragment
      // class, not the subcomponent.
      if (accountCryptoFragmentModule == null) {
        this.accountCryptoFragmentModule = new AccountCryptoFragmentModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            AccountCryptoFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountCryptoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountCryptoFragment instance) {
      // Null is rejected when the instance is set, so the null check in build only catches a seed
      // that was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AccountCryptoFragmentSubcomponentImpl
      implements FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private TransactionsApi_Factory transactionsApiProvider;

    private TransactionsScreenApi_Factory transactionsScreenApiProvider;

    private AccountCryptoInteractorImpl_Factory accountCryptoInteractorImplProvider;

    private Provider<AccountCryptoInteractor> interactorProvider;

    private TransactionsFilterManagerImpl_Factory transactionsFilterManagerImplProvider;

    private Provider<TransactionsFilterManager> transactionsFilterManagerProvider;

    private Provider<AccountCryptoPresenter> providePresenterProvider;

    private Provider<AccountCryptoFragment> seedInstanceProvider;

    private Provider<CryptoBalanceViewModelInteractionInterface>
        providesInteractionInterfaceProvider;

    private AccountCryptoFragmentSubcomponentImpl(AccountCryptoFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider here is built from providers assigned earlier in this method, so the order
     * matters. The transactions API comes before the screen API, which comes before the
     * interactor. The interactor comes before the presenter, and the seed provider comes before
     * the interaction interface. Moving a step up would pass a null provider to its create call.
     */
    private void initialize(AccountCryptoFragmentSubcomponentBuilder builder) {
      this.transactionsApiProvider =
          TransactionsApi_Factory.create(
              DaggerAppComponent.this.provideAccountsService$app_production_releaseProvider,
              DaggerAppComponent.this.provideAccountsRxService$app_production_releaseProvider);
      this.transactionsScreenApiProvider =
          TransactionsScreenApi_Factory.create(transactionsApiProvider);
      this.accountCryptoInteractorImplProvider =
          AccountCryptoInteractorImpl_Factory.create(
              DaggerAppComponent.this.provideCryptoRepositoryProvider,
              DaggerAppComponent.this.provideCurrentUserStateProvider,
              DaggerAppComponent.this.accountsStorageImplProvider,
              transactionsScreenApiProvider,
              DaggerAppComponent.this.firebaseRemoteConfigProvider,
              DaggerAppComponent.this.applicationProvider);
      // DoubleCheck keeps one interactor per subcomponent instance, created once even under
      // concurrent first access. The presenter below therefore shares that same interactor.
      this.interactorProvider =
          DoubleCheck.provider(
              AccountCryptoFragmentModule_InteractorFactory.create(
                  builder.accountCryptoFragmentModule, accountCryptoInteractorImplProvider));
      this.transactionsFilterManagerImplProvider =
          TransactionsFilterManagerImpl_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideCurrentUserStateProvider);
      // SingleCheck caches the first instance without locking. Concurrent first calls may each
      // build a manager, and afterwards one cached instance is returned.
      this.transactionsFilterManagerProvider =
          SingleCheck.provider(transactionsFilterManagerImplProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              AccountCryptoFragmentModule_ProvidePresenterFactory.create(
                  builder.accountCryptoFragmentModule,
                  interactorProvider,
                  DaggerAppComponent.this.applicationProvider,
                  DaggerAppComponent.this.firebaseRemoteConfigProvider,
                  transactionsFilterManagerProvider));
      // This SingleCheck wrapper belongs to the subcomponent, so each subcomponent caches its own
      // image loader util rather than one shared by the application.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule,
                  DaggerAppComponent.this.applicationProvider));
      // Wraps the seeded fragment itself. The interaction interface below is derived from this
      // exact fragment instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesInteractionInterfaceProvider =
          DoubleCheck.provider(
              AccountCryptoFragmentModule_ProvidesInteractionInterfaceFactory.create(
                  builder.accountCryptoFragmentModule, seedInstanceProvider));
    }

    @Override
    public void inject(AccountCryptoFragment fragment) {
      injectAccountCryptoFragment(fragment);
    }

    private AccountCryptoFragment injectAccountCryptoFragment(AccountCryptoFragment instance) {
      // Injection order follows the fragment's class chain. DaggerFragment members come first,
      // then BaseFragment, then AccountCryptoFragment's own fields.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This is read from the application graph on every injection, so the scoping of that outer
      // provider decides whether fragments share one push manager.
      BaseFragment_MembersInjector.injectMPushManager(
          instance, DaggerAppComponent.this.providePushManagerProvider.get());
      // Because the presenter provider is double-checked, injecting again through the same
      // subcomponent hands back the same presenter.
      AccountCryptoFragment_MembersInjector.injectPresenterAccount(
          instance, providePresenterProvider.get());
      AccountCryptoFragment_MembersInjector.injectEpoxyAdapterController(
          instance, getAccountCryptoAdapterController());
      return instance;
    }
  }
}
