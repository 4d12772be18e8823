package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AboutFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountTabFragment;
import com.melvevio.localeconomies.app.main.wallet.account.AccountAction;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragment;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule_ProvideFragmentManagerFactory;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule_ProvideInteractorFactory;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule_ProvidePresenterFactory;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule_ProvideTabsAmountFactory;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.wallet.account.AccountInteractor;
import com.melvevio.localeconomies.app.main.wallet.account.AccountInteractorImpl;
import com.melvevio.localeconomies.app.main.wallet.account.AccountPagerAdapter_Factory;
import com.melvevio.localeconomies.app.main.wallet.account.AccountPresenter;
import com.melvevio.localeconomies.app.main.wallet.account.AccountUiState;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ColuApplication> seedInstanceProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private final class AccountFragmentSubcomponentBuilder
      extends FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder {
    private AccountFragmentModule accountFragmentModule;

    private AccountFragment seedInstance;

    /**
     * The module is optional and defaults to a fresh instance. The fragment is required, and
     * building without it throws IllegalStateException.
     */
    @Override
    public FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent build() {
      if (accountFragmentModule == null) {
        this.accountFragmentModule = new AccountFragmentModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AccountFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment is rejected here, so build() only ever sees a missing fragment if this was
     * never called.
     */
    @Override
    public void seedInstance(AccountFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AccountFragmentSubcomponentImpl
      implements FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent {
    private Provider<AccountFragment> seedInstanceProvider;

    private AccountFragmentModule_ProvideFragmentManagerFactory provideFragmentManagerProvider;

    private AccountFragmentModule_ProvideTabsAmountFactory provideTabsAmountProvider;

    private AccountPagerAdapter_Factory accountPagerAdapterProvider;

    private AccountFragmentModule accountFragmentModule;

    private AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each call makes a new interactor with its own new CommunityUtil. Only the user-state and
     * remote-config instances come from the shared providers.
     */
    private AccountInteractorImpl getAccountInteractorImpl() {
      return new AccountInteractorImpl(
          provideCurrentUserStateProvider.get(), new CommunityUtil(), firebaseRemoteConfigProvider.get());
    }

    private AccountInteractor getAccountInteractor() {
      return AccountFragmentModule_ProvideInteractorFactory.proxyProvideInteractor(
          accountFragmentModule, getAccountInteractorImpl());
    }

    /**
     * The presenter chain is not cached, so every injection gets a new presenter and interactor.
     */
    private AccountPresenter getAccountPresenter() {
      return new AccountPresenter(getAccountInteractor());
    }

    private BasePresenter<AccountAction,AccountUiState>
        getBasePresenterOfAccountActionAndAccountUiState() {
      return AccountFragmentModule_ProvidePresenterFactory.proxyProvidePresenter(
          accountFragmentModule, getAccountPresenter());
    }

    /**
     * Order matters here. The seed provider must exist before the fragment-manager factory that
     * reads it, and both the fragment-manager and tab-amount factories must exist before the pager
     * adapter factory that wraps them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideFragmentManagerProvider =
          AccountFragmentModule_ProvideFragmentManagerFactory.create(
              builder.accountFragmentModule, seedInstanceProvider);
      this.provideTabsAmountProvider =
          AccountFragmentModule_ProvideTabsAmountFactory.create(builder.accountFragmentModule);
      this.accountPagerAdapterProvider =
          AccountPagerAdapter_Factory.create(provideFragmentManagerProvider, provideTabsAmountProvider);
      // The module is kept so the interactor and presenter lookups use the same module as the
      // factories above.
      this.accountFragmentModule = builder.accountFragmentModule;
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    /**
     * Injection runs in this order: child fragment injector, push manager, pager adapter,
     * presenter. The fragment is returned as passed in.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, providePushManagerProvider.get());
      // DoubleCheck.lazy builds the adapter on the first get() and returns that same adapter
      // afterwards. Each injection gets its own Lazy, so two fragments never share an adapter.
      AccountFragment_MembersInjector.injectAccountPagerAdapter(
          instance, DoubleCheck.lazy(accountPagerAdapterProvider));
      AccountFragment_MembersInjector.injectMPresenter(
          instance, getBasePresenterOfAccountActionAndAccountUiState());
      return instance;
    }
  }

  private final class TermsAndPrivacyPolicyFragmentSubcomponentImpl
      implements FragmentsModule_AboutFragment.TermsAndPrivacyPolicyFragmentSubcomponent {
    private TermsAndPrivacyPolicyFragmentSubcomponentImpl(
        TermsAndPrivacyPolicyFragmentSubcomponentBuilder builder) {}
  }
}
