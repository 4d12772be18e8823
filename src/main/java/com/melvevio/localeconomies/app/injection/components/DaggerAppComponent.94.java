package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsApi_Factory;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsScreenApi_Factory;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CryptoChartFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_KycRequiredFragment;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragment;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragmentModule;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragmentModule_ProvideRequiredTypeFactory;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragment_MembersInjector;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredPresenter;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredType;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManagerImpl_Factory;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragment;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoInteractor;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoInteractorImpl_Factory;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoPresenter;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel.CryptoBalanceViewModelInteractionInterface;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide providers live here; the nested subcomponents are inner classes so they read these
 * fields directly, which means each fragment graph shares the parent's bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ColuApplication> seedInstanceProvider;

  private Provider<Application> applicationProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<PushManager> providePushManagerProvider;

  /**
   * Builds one KYCRequiredFragment graph; a fragment must be seeded before build().
   */
  private final class KYCRequiredFragmentSubcomponentBuilder extends FragmentsModule_KycRequiredFragment.KYCRequiredFragmentSubcomponent.Builder {
    private KYCRequiredFragmentModule kYCRequiredFragmentModule;

    private KYCRequiredFragment seedInstance;

    @Override
    public FragmentsModule_KycRequiredFragment.KYCRequiredFragmentSubcomponent build() {
      // The module is optional and defaults to a new instance, but the fragment is mandatory;
      // build() fails fast with IllegalStateException naming the fragment class.
      if (kYCRequiredFragmentModule == null) {
        this.kYCRequiredFragmentModule = new KYCRequiredFragmentModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(KYCRequiredFragment.class.getCanonicalName() + " must be set");
      }
      return new KYCRequiredFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KYCRequiredFragment fragment) {
      // Null is rejected here, at seeding time, rather than later at build().
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class KYCRequiredFragmentSubcomponentImpl implements FragmentsModule_KycRequiredFragment.KYCRequiredFragmentSubcomponent {
    private KYCRequiredFragmentModule kYCRequiredFragmentModule;

    private KYCRequiredFragment seedInstance;

    private KYCRequiredFragmentSubcomponentImpl(KYCRequiredFragmentSubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * The required type is derived from the seeded fragment, so it reflects whatever that fragment
     * holds when this is called during injection.
     */
    private KYCRequiredType getKYCRequiredType() {
      return KYCRequiredFragmentModule_ProvideRequiredTypeFactory.proxyProvideRequiredType(kYCRequiredFragmentModule, seedInstance);
    }

    /**
     * A new presenter is built on every call, not cached; its application, user state and KYC
     * manager come from the parent's providers.
     */
    private KYCRequiredPresenter getKYCRequiredPresenter() {
      return new KYCRequiredPresenter(applicationProvider.get(), provideCurrentUserStateProvider.get(), kycDataManagerProvider.get(), getKYCRequiredType());
    }

    private EmailUtils getEmailUtils() {
      return new EmailUtils(provideCurrentUserStateProvider.get());
    }

    /**
     * Builder fields are copied once, so later changes to the builder do not reach this
     * subcomponent.
     */
    private void initialize(final KYCRequiredFragmentSubcomponentBuilder builder) {
      this.kYCRequiredFragmentModule = builder.kYCRequiredFragmentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(KYCRequiredFragment fragment) {
      injectKYCRequiredFragment(fragment);
    }

    /**
     * Superclass members are set before KYCRequiredFragment's own fields, keeping base-class state
     * ready first.
     */
    private KYCRequiredFragment injectKYCRequiredFragment(KYCRequiredFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, providePushManagerProvider.get());
      // The presenter and email helper are fresh instances per injection, while user state comes
      // from the shared provider.
      KYCRequiredFragment_MembersInjector.injectPresenter(instance, getKYCRequiredPresenter());
      KYCRequiredFragment_MembersInjector.injectCurrentUserState(instance, provideCurrentUserStateProvider.get());
      KYCRequiredFragment_MembersInjector.injectEmailUtils(instance, getEmailUtils());
      return instance;
    }
  }

  private final class AccountCryptoFragmentSubcomponentImpl implements FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent {
    private Provider<AccountCryptoFragment> seedInstanceProvider;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private TransactionsApi_Factory transactionsApiProvider;

    private TransactionsScreenApi_Factory transactionsScreenApiProvider;

    private AccountCryptoInteractorImpl_Factory accountCryptoInteractorImplProvider;

    private Provider<AccountCryptoInteractor> interactorProvider;

    private Provider<CryptoBalanceViewModelInteractionInterface> providesInteractionInterfaceProvider;

    private TransactionsFilterManagerImpl_Factory transactionsFilterManagerImplProvider;

    private Provider<TransactionsFilterManager> transactionsFilterManagerProvider;

    private Provider<AccountCryptoPresenter> providePresenterProvider;

    private AccountCryptoFragmentSubcomponentImpl(AccountCryptoFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

  }
}
