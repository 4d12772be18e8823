package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterPhoneNumberFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SocialRegisterFragment;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterPresenter;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragment;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragmentModule;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragmentModule_ProvideClazzOfUiStateFactory;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragment_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberPresenter;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberPresenter_Factory;
import com.google.gson.Gson;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Providers held here are shared by every fragment subcomponent built from this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<PresentersStateCache> presentersStateCacheProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PushManager> providePushManagerProvider;

  private final class RegisterPhoneNumberFragmentSubcomponentBuilder
      extends FragmentsModule_RegisterPhoneNumberFragment.RegisterPhoneNumberFragmentSubcomponent.Builder {
    private RegisterPhoneNumberFragmentModule registerPhoneNumberFragmentModule;

    private RegisterPhoneNumberFragment seedInstance;

    @Override
    public FragmentsModule_RegisterPhoneNumberFragment.RegisterPhoneNumberFragmentSubcomponent build() {
      // A module the caller never supplied is created here, so the subcomponent always gets a
      // non-null module to read the UI-state class from.
      if (registerPhoneNumberFragmentModule == null) {
        this.registerPhoneNumberFragmentModule = new RegisterPhoneNumberFragmentModule();
      }
      // The fragment is required, so building without calling seedInstance first fails here with
      // an IllegalStateException rather than later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterPhoneNumberFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisterPhoneNumberFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterPhoneNumberFragment instance) {
      // A null fragment is rejected at the point it is passed in, not at build time.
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

    /**
     * Each call makes a new presenter, so every injected fragment gets its own instance. Shared
     * pieces come from the outer component's providers.
     */
    private RegisterPhoneNumberPresenter getRegisterPhoneNumberPresenter() {
      return RegisterPhoneNumberPresenter_Factory.newRegisterPhoneNumberPresenter(
          RegisterPhoneNumberFragmentModule_ProvideClazzOfUiStateFactory
              .proxyProvideClazzOfUiState(registerPhoneNumberFragmentModule),
          presentersStateCacheProvider.get(),
          getTelephonyManager(),
          getRetroUsersApi(),
          provideGsonProvider.get(),
          applicationProvider.get());
    }

    private void initialize(RegisterPhoneNumberFragmentSubcomponentBuilder builder) {
      // The module is the one that build() filled in or defaulted, so it is never null here.
      this.registerPhoneNumberFragmentModule = builder.registerPhoneNumberFragmentModule;
    }

    @Override
    public void inject(RegisterPhoneNumberFragment fragment) {
      injectRegisterPhoneNumberFragment(fragment);
    }

    /**
     * Fields are set in order: the child-fragment injector, then the base class's push manager,
     * then the presenter. The same instance is returned.
     */
    private RegisterPhoneNumberFragment injectRegisterPhoneNumberFragment(
        RegisterPhoneNumberFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, providePushManagerProvider.get());
      RegisterPhoneNumberFragment_MembersInjector.injectMPresenter(
          instance, getRegisterPhoneNumberPresenter());
      return instance;
    }
  }

  private final class SocialRegisterFragmentSubcomponentImpl
      implements FragmentsModule_SocialRegisterFragment.SocialRegisterFragmentSubcomponent {
    private Provider<SocialRegisterPresenter> providePresenterProvider;

    private RetroUsersApi_Factory retroUsersApiProvider;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private SocialRegisterFragmentSubcomponentImpl(
        SocialRegisterFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }
  }
}
