package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import android.content.Context;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_KycRequiredFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_KycStatusFragment;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragment;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragmentModule;
import com.melvevio.localeconomies.app.kyc.status.KYCStatusFragment;
import com.melvevio.localeconomies.app.kyc.status.KYCStatusFragment_MembersInjector;
import com.melvevio.localeconomies.app.kyc.status.KYCStatusPresenter;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The fragment subcomponents are inner classes, so they read these providers through
 * DaggerAppComponent.this instead of holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<Application> applicationProvider;

  private Provider<PushManager> providePushManagerProvider;

  private final class KYCRequiredFragmentSubcomponentImpl implements FragmentsModule_KycRequiredFragment.KYCRequiredFragmentSubcomponent {
    private KYCRequiredFragmentModule kYCRequiredFragmentModule;

    private KYCRequiredFragment seedInstance;

    private KYCRequiredFragmentSubcomponentImpl(KYCRequiredFragmentSubcomponentBuilder builder) {
      initialize(builder);

    }

  }

  private final class KYCStatusFragmentSubcomponentBuilder extends FragmentsModule_KycStatusFragment.KYCStatusFragmentSubcomponent.Builder {
    private KYCStatusFragment seedInstance;

    @Override
    public void seedInstance(KYCStatusFragment instance) {
      // A null fragment is rejected here, so build() only ever sees an unset seed, never a null
      // one.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentsModule_KycStatusFragment.KYCStatusFragmentSubcomponent build() {
      // build() fails unless seedInstance() was called first.
      if (seedInstance == null) {
        throw new IllegalStateException(KYCStatusFragment.class.getCanonicalName() + " must be set");
      }
      return new KYCStatusFragmentSubcomponentImpl(this);
    }
  }

  private final class KYCStatusFragmentSubcomponentImpl implements FragmentsModule_KycStatusFragment.KYCStatusFragmentSubcomponent {
    /**
     * The builder's seed is not kept; every dependency comes from the enclosing component's
     * providers.
     */
    private KYCStatusFragmentSubcomponentImpl(KYCStatusFragmentSubcomponentBuilder builder) {

    }

    /**
     * A new presenter is built on every call, so each injected fragment gets its own presenter.
     */
    private KYCStatusPresenter getKYCStatusPresenter() {
      return new KYCStatusPresenter(DaggerAppComponent.this.applicationProvider.get(), DaggerAppComponent.this.provideCurrentUserStateProvider.get(), DaggerAppComponent.this.kycDataManagerProvider.get());
    }

    private EmailUtils getEmailUtils() {
      return new EmailUtils(DaggerAppComponent.this.provideCurrentUserStateProvider.get());
    }

    @Override
    public void inject(KYCStatusFragment fragment) {
      injectKYCStatusFragment(fragment);
    }

    /**
     * Dagger's child-fragment injector and BaseFragment's push manager are set before
     * KYCStatusFragment's own fields. The same instance is returned.
     */
    private KYCStatusFragment injectKYCStatusFragment(KYCStatusFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
      KYCStatusFragment_MembersInjector.injectPresenter(instance, getKYCStatusPresenter());
      KYCStatusFragment_MembersInjector.injectEmailUtils(instance, getEmailUtils());
      return instance;
    }
  }
}
