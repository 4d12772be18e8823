package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepositoryImpl_Factory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_KycStatusFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_KycVerifyIdentityFragment;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityFragment;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityFragmentModule;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityFragmentModule_ProvidePresenterFactory;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityFragment_MembersInjector;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityPresenter;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The KYC fragment subcomponents below read its providers through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<ColuApplication> seedInstanceProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private KycRepositoryImpl_Factory kycRepositoryImplProvider;

  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<PushManager> providePushManagerProvider;



  private final class KYCVerifyIdentityFragmentSubcomponentBuilder
      extends FragmentsModule_KycVerifyIdentityFragment.KYCVerifyIdentityFragmentSubcomponent
          .Builder {
    private KYCVerifyIdentityFragmentModule kYCVerifyIdentityFragmentModule;

    private KYCVerifyIdentityFragment seedInstance;

    /**
     * A missing module is replaced with a default instance, but the fragment has no default:
     * building without seedInstance throws IllegalStateException.
     */
    @Override
    public FragmentsModule_KycVerifyIdentityFragment.KYCVerifyIdentityFragmentSubcomponent build() {
      if (kYCVerifyIdentityFragmentModule == null) {
        this.kYCVerifyIdentityFragmentModule = new KYCVerifyIdentityFragmentModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            KYCVerifyIdentityFragment.class.getCanonicalName() + " must be set");
      }
      return new KYCVerifyIdentityFragmentSubcomponentImpl(this);
    }

    /**
     * Null is rejected here, so build() fails only when seedInstance was never called.
     */
    @Override
    public void seedInstance(KYCVerifyIdentityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class KYCVerifyIdentityFragmentSubcomponentImpl
      implements FragmentsModule_KycVerifyIdentityFragment.KYCVerifyIdentityFragmentSubcomponent {
    private Provider<KYCVerifyIdentityFragment> seedInstanceProvider;

    private Provider<KYCVerifyIdentityPresenter> providePresenterProvider;

    private KYCVerifyIdentityFragmentSubcomponentImpl(
        KYCVerifyIdentityFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The unchecked warning covers the raw Provider cast of the repository factory below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final KYCVerifyIdentityFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider =
          InstanceFactory.<KYCVerifyIdentityFragment>create(builder.seedInstance);
      // DoubleCheck keeps the first presenter, so every inject call on this subcomponent gets the
      // same presenter, built with the seeded fragment. The outer providers are read once here, so
      // they must already be set when this subcomponent is built.
      this.providePresenterProvider =
          DoubleCheck.provider(
              KYCVerifyIdentityFragmentModule_ProvidePresenterFactory.create(
                  builder.kYCVerifyIdentityFragmentModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideCurrentUserStateProvider,
                  DaggerAppComponent.this.applicationProvider,
                  (Provider) DaggerAppComponent.this.kycRepositoryImplProvider,
                  DaggerAppComponent.this.kycDataManagerProvider));
    }

    @Override
    public void inject(KYCVerifyIdentityFragment fragment) {
      injectKYCVerifyIdentityFragment(fragment);
    }

    /**
     * Base-class members (child injector, push manager) are set before the fragment's own
     * presenter. The returned instance is the same object that was passed in.
     */
    private KYCVerifyIdentityFragment injectKYCVerifyIdentityFragment(
        KYCVerifyIdentityFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, DaggerAppComponent.this.providePushManagerProvider.get());
      KYCVerifyIdentityFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class KYCStatusFragmentSubcomponentImpl
      implements FragmentsModule_KycStatusFragment.KYCStatusFragmentSubcomponent {
    private KYCStatusFragmentSubcomponentImpl(KYCStatusFragmentSubcomponentBuilder builder) {}

  }

}
