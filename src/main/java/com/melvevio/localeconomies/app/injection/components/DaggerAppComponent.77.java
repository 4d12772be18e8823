package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LoginEmailFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LoginPhoneVerificationFragment;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailPresenter;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailPresenter_Factory;
import com.melvevio.localeconomies.app.onboarding.login.email.LoginEmailFragment;
import com.melvevio.localeconomies.app.onboarding.login.email.LoginEmailFragment_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.login.verification.PhoneVerificationPresenter;
import com.google.gson.Gson;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Inner subcomponents read these providers through DaggerAppComponent.this, so they share the
 * component's bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<PresentersStateCache> presentersStateCacheProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private final class LoginEmailFragmentSubcomponentImpl
      implements FragmentsModule_LoginEmailFragment.LoginEmailFragmentSubcomponent {

    private LoginEmailFragmentSubcomponentImpl(LoginEmailFragmentSubcomponentBuilder builder) {}

    /**
     * Each call builds a new EmailPresenter, so every injected fragment gets its own presenter.
     * The shared state cache, Gson and application come from the outer component's providers.
     */
    private EmailPresenter getEmailPresenter() {
      return EmailPresenter_Factory.newEmailPresenter(
          DaggerAppComponent.this.presentersStateCacheProvider.get(),
          getRetroUsersApi(),
          DaggerAppComponent.this.provideGsonProvider.get(),
          (Context) DaggerAppComponent.this.applicationProvider.get());
    }

    @Override
    public void inject(LoginEmailFragment fragment) {
      injectLoginEmailFragment(fragment);
    }

    /**
     * Fills the DaggerFragment field, then the BaseFragment field, then the presenter, all on the
     * same instance. That instance is returned for chaining.
     */
    private LoginEmailFragment injectLoginEmailFragment(LoginEmailFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          fragment, DaggerAppComponent.this.providePushManagerProvider.get());
      LoginEmailFragment_MembersInjector.injectMPresenter(fragment, getEmailPresenter());
      return fragment;
    }
  }

  private final class LoginEmailFragmentSubcomponentBuilder
      extends FragmentsModule_LoginEmailFragment.LoginEmailFragmentSubcomponent.Builder {
    private LoginEmailFragment seedInstance;

    @Override
    public FragmentsModule_LoginEmailFragment.LoginEmailFragmentSubcomponent build() {
      // Fails fast when seedInstance was never called, so a subcomponent is never built without
      // its fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginEmailFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginEmailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginEmailFragment instance) {
      // Rejects null at the point of seeding rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginPhoneVerificationFragmentSubcomponentImpl
      implements FragmentsModule_LoginPhoneVerificationFragment.LoginPhoneVerificationFragmentSubcomponent {
    private RetroUsersApi_Factory retroUsersApiProvider;

    private Provider<Looper> provideBackgroundThreadLooperProvider;

    private Provider<PhoneVerificationPresenter> providesPresenterProvider;

    private LoginPhoneVerificationFragmentSubcomponentImpl(
        LoginPhoneVerificationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

  }
}
