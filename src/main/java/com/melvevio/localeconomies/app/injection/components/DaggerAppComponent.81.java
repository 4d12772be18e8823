package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import android.os.Looper;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_MainThreadLooperFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterPasswordFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterPhoneVerificationFragment;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.onboarding.login.verification.PhoneVerificationPresenter;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragment;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragmentModule;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragmentModule_ProvidesPresenterFactory;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragment_MembersInjector;
import com.google.gson.Gson;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component; the providers below are app-wide and are read by the nested subcomponents when
 * they wire their own bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private AppProvidesModule_MainThreadLooperFactory mainThreadLooperProvider;

  private NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory
      provideRetroUsersService$app_production_releaseProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SessionTokenStoreImpl> sessionTokenStoreImplProvider;

  private Provider<PresentersStateCache> presentersStateCacheProvider;
  private Provider<PushManager> providePushManagerProvider;

  private final class RegisterPasswordFragmentSubcomponentImpl
      implements FragmentsModule_RegisterPasswordFragment.RegisterPasswordFragmentSubcomponent {
    private RegisterPasswordFragmentSubcomponentImpl(
        RegisterPasswordFragmentSubcomponentBuilder builder) {}

  }

  private final class RegisterPhoneVerificationFragmentSubcomponentBuilder
      extends FragmentsModule_RegisterPhoneVerificationFragment
          .RegisterPhoneVerificationFragmentSubcomponent.Builder {
    private RegisterPhoneVerificationFragmentModule registerPhoneVerificationFragmentModule;

    private RegisterPhoneVerificationFragment seedInstance;

    @Override
    public FragmentsModule_RegisterPhoneVerificationFragment.RegisterPhoneVerificationFragmentSubcomponent
        build() {
      // Fall back to a default module when none was supplied.
      if (registerPhoneVerificationFragmentModule == null) {
        this.registerPhoneVerificationFragmentModule = new RegisterPhoneVerificationFragmentModule();
      }
      // Checked after the module default is filled in, so a missing module never fails the build
      // but a missing fragment always does.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterPhoneVerificationFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisterPhoneVerificationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterPhoneVerificationFragment fragment) {
      // A null fragment throws here, at seeding time, rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * One instance per build() call; the cached providers, including the presenter, live exactly as
   * long as this object.
   */
  private final class RegisterPhoneVerificationFragmentSubcomponentImpl
      implements FragmentsModule_RegisterPhoneVerificationFragment
          .RegisterPhoneVerificationFragmentSubcomponent {
    private Provider<Looper> provideBackgroundThreadLooperProvider;

    private RetroUsersApi_Factory retroUsersApiProvider;

    private Provider<PhoneVerificationPresenter> providesPresenterProvider;

    private RegisterPhoneVerificationFragmentSubcomponentImpl(
        RegisterPhoneVerificationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterPhoneVerificationFragmentSubcomponentBuilder builder) {
      // DoubleCheck keeps the first looper it creates, so every presenter built by this
      // subcomponent shares one background looper, made on first use.
      this.provideBackgroundThreadLooperProvider =
          DoubleCheck.provider(
              RegisterPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory.create(
                  builder.registerPhoneVerificationFragmentModule));
      // Not cached: each get() creates a new RetroUsersApi over the users service provider.
      this.retroUsersApiProvider =
          RetroUsersApi_Factory.create(provideRetroUsersService$app_production_releaseProvider);
      // Must come after the two assignments above, because the factory keeps the provider
      // references it is given here. The result is cached, so every injection through this
      // subcomponent gets the same presenter.
      this.providesPresenterProvider =
          DoubleCheck.provider(
              RegisterPhoneVerificationFragmentModule_ProvidesPresenterFactory.create(
                  builder.registerPhoneVerificationFragmentModule,
                  presentersStateCacheProvider,
                  mainThreadLooperProvider,
                  provideBackgroundThreadLooperProvider,
                  retroUsersApiProvider,
                  sessionTokenStoreImplProvider,
                  provideGsonProvider,
                  applicationProvider));
    }

    @Override
    public void inject(RegisterPhoneVerificationFragment fragment) {
      injectRegisterPhoneVerificationFragment(fragment);
    }

    /**
     * Sets the fragment's fields in place, with the presenter last after the child injector and
     * push manager, and returns the same fragment.
     */
    private RegisterPhoneVerificationFragment injectRegisterPhoneVerificationFragment(
        RegisterPhoneVerificationFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(fragment, providePushManagerProvider.get());
      RegisterPhoneVerificationFragment_MembersInjector.injectMPresenter(
          fragment, providesPresenterProvider.get());
      return fragment;
    }
  }
}
