package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterPasswordFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterPhoneNumberFragment;
import com.melvevio.localeconomies.app.onboarding.register.password.RegisterPasswordFragment;
import com.melvevio.localeconomies.app.onboarding.register.password.RegisterPasswordFragment_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragmentModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<PushManager> providePushManagerProvider;

  private final class RegisterPasswordFragmentSubcomponentImpl
      implements FragmentsModule_RegisterPasswordFragment.RegisterPasswordFragmentSubcomponent {
    private RegisterPasswordFragmentSubcomponentImpl(
        RegisterPasswordFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RegisterPasswordFragment fragment) {
      injectRegisterPasswordFragment(fragment);
    }

    /**
     * Fields are filled in a fixed order (child fragment injector, push manager, presenter), and
     * the same instance is returned, not a copy.
     */
    private RegisterPasswordFragment injectRegisterPasswordFragment(
        RegisterPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The push manager is read from the component's shared provider at each injection, so every
      // fragment gets whatever that provider returns.
      BaseFragment_MembersInjector.injectMPushManager(
          instance, providePushManagerProvider.get());
      RegisterPasswordFragment_MembersInjector.injectMPresenter(
          instance, getPasswordPresenter());
      return instance;
    }
  }

  private final class RegisterPasswordFragmentSubcomponentBuilder
      extends FragmentsModule_RegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Builder {
    private RegisterPasswordFragment seedInstance;

    @Override
    public FragmentsModule_RegisterPasswordFragment.RegisterPasswordFragmentSubcomponent build() {
      // A subcomponent can only be built after seedInstance was called. Because seedInstance
      // rejects null, a built subcomponent always has its fragment set.
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterPasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisterPasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterPasswordFragment instance) {
      // Throws NullPointerException on a null fragment, so an unset seed stays null and build()
      // reports it.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RegisterPhoneNumberFragmentSubcomponentImpl
      implements FragmentsModule_RegisterPhoneNumberFragment.RegisterPhoneNumberFragmentSubcomponent {
    private RegisterPhoneNumberFragmentModule registerPhoneNumberFragmentModule;

    private RegisterPhoneNumberFragmentSubcomponentImpl(
        RegisterPhoneNumberFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

  }

}
