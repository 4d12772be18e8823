package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import android.os.Looper;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_MainThreadLooperFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LoginPhoneVerificationFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterPhoneVerificationFragment;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragment;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragmentModule;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragmentModule_ProvidesPresenterFactory;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragment_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.login.verification.PhoneVerificationPresenter;
import com.google.gson.Gson;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private AppProvidesModule_MainThreadLooperFactory mainThreadLooperProvider;

  private Provider<PresentersStateCache> presentersStateCacheProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PushManager> providePushManagerProvider;

  private NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory provideRetroUsersService$app_production_releaseProvider;

  private Provider<SessionTokenStoreImpl> sessionTokenStoreImplProvider;

  /**
   * One instance is built per fragment injection. Its memoized providers live only as long as this
   * object, and it reads app-wide providers from the enclosing component.
   */
  private final class LoginPhoneVerificationFragmentSubcomponentImpl implements FragmentsModule_LoginPhoneVerificationFragment.LoginPhoneVerificationFragmentSubcomponent {
    private LoginPhoneVerificationFragmentSubcomponentImpl(LoginPhoneVerificationFragmentSubcomponentBuilder builder) {
      // All providers are wired in the constructor, so inject() can call get() on them right away.
      initialize(builder);
    }

    private Provider<Looper> provideBackgroundThreadLooperProvider;

    private Provider<PhoneVerificationPresenter> providesPresenterProvider;

    private RetroUsersApi_Factory retroUsersApiProvider;

    private void initialize(final LoginPhoneVerificationFragmentSubcomponentBuilder builder) {
      // DoubleCheck memoizes the first get(), so one background looper exists per subcomponent,
      // and so per injected fragment.
      this.provideBackgroundThreadLooperProvider = DoubleCheck.provider(LoginPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory.create(builder.loginPhoneVerificationFragmentModule));
      // Not memoized, so each get() builds a new RetroUsersApi over the shared users service
      // provider.
      this.retroUsersApiProvider = RetroUsersApi_Factory.create(DaggerAppComponent.this.provideRetroUsersService$app_production_releaseProvider);
      // Wrapped in DoubleCheck so every get() on this subcomponent returns the same presenter. The
      // arguments are positional and must follow the order of the factory's create parameters.
      this.providesPresenterProvider = DoubleCheck.provider(LoginPhoneVerificationFragmentModule_ProvidesPresenterFactory.create(builder.loginPhoneVerificationFragmentModule, DaggerAppComponent.this.presentersStateCacheProvider, DaggerAppComponent.this.mainThreadLooperProvider, provideBackgroundThreadLooperProvider, retroUsersApiProvider, DaggerAppComponent.this.sessionTokenStoreImplProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.applicationProvider));
    }

    @Override
    public void inject(LoginPhoneVerificationFragment fragment) {
      injectLoginPhoneVerificationFragment(fragment);
    }

    private LoginPhoneVerificationFragment injectLoginPhoneVerificationFragment(LoginPhoneVerificationFragment instance) {
      // Fields are set from the base fragment types down to this fragment. The presenter is set
      // last, after the push manager.
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
      LoginPhoneVerificationFragment_MembersInjector.injectMPresenter(instance, providesPresenterProvider.get());
      return instance;
    }
  }

  private final class LoginPhoneVerificationFragmentSubcomponentBuilder extends FragmentsModule_LoginPhoneVerificationFragment.LoginPhoneVerificationFragmentSubcomponent.Builder {
    private LoginPhoneVerificationFragment seedInstance;

    private LoginPhoneVerificationFragmentModule loginPhoneVerificationFragmentModule;

    @Override
    public void seedInstance(LoginPhoneVerificationFragment instance) {
      // Rejects null right away with a NullPointerException, so build() only sees an unset
      // instance, never an explicit null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentsModule_LoginPhoneVerificationFragment.LoginPhoneVerificationFragmentSubcomponent build() {
      // A module that was never supplied falls back to a fresh default instance, so build() never
      // fails on it.
      if (loginPhoneVerificationFragmentModule == null) {
        this.loginPhoneVerificationFragmentModule = new LoginPhoneVerificationFragmentModule();
      }
      // The fragment instance is the one required input. Building without seedInstance throws
      // IllegalStateException instead of injecting into nothing.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginPhoneVerificationFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginPhoneVerificationFragmentSubcomponentImpl(this);
    }
  }

  private final class RegisterPhoneVerificationFragmentSubcomponentImpl implements FragmentsModule_RegisterPhoneVerificationFragment.RegisterPhoneVerificationFragmentSubcomponent {
    private RegisterPhoneVerificationFragmentSubcomponentImpl(RegisterPhoneVerificationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<Looper> provideBackgroundThreadLooperProvider;

    private Provider<PhoneVerificationPresenter> providesPresenterProvider;

    private RetroUsersApi_Factory retroUsersApiProvider;
  }

}
