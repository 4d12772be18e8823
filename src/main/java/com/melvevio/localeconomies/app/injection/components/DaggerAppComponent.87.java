package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_OnBoardingFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterUserDetailsFragment;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingAction;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingPresenter_Factory;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingUiState;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsAction;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragment;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragmentModule;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragmentModule_PresenterFactory;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragmentModule_ProvideClazzOfUiStateFactory;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragment_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsPresenter;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsPresenter_Factory;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsUiState;
import com.facebook.CallbackManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that wires fragments, such as the registration user-details
 * fragment and the on-boarding fragment, to their presenters and injected dependencies.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<PresentersStateCache> presentersStateCacheProvider;

  private Provider<PushManager> providePushManagerProvider;

  private final class RegisterUserDetailsFragmentSubcomponentImpl
      implements FragmentsModule_RegisterUserDetailsFragment.RegisterUserDetailsFragmentSubcomponent {
    private RegisterUserDetailsFragmentModule registerUserDetailsFragmentModule;

    private RegisterUserDetailsFragmentSubcomponentImpl(
        RegisterUserDetailsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call builds a new presenter. Shared state reaches it only through the component-wide
     * PresentersStateCache, not through reuse of the presenter.
     */
    private RegisterUserDetailsPresenter getRegisterUserDetailsPresenter() {
      return RegisterUserDetailsPresenter_Factory.newRegisterUserDetailsPresenter(
          RegisterUserDetailsFragmentModule_ProvideClazzOfUiStateFactory
              .proxyProvideClazzOfUiState(registerUserDetailsFragmentModule),
          presentersStateCacheProvider.get(),
          DaggerAppComponent.this.getRetroUsersApi());
    }

    /**
     * The module's presenter method may wrap or replace the concrete presenter. The fragment
     * receives its result as a v1 BasePresenter, not the RegisterUserDetailsPresenter itself.
     */
    private com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState>
        getBasePresenterOfRegisterUserDetailsActionAndRegisterUserDetailsUiState() {
      return RegisterUserDetailsFragmentModule_PresenterFactory.proxyPresenter(
          registerUserDetailsFragmentModule, getRegisterUserDetailsPresenter());
    }

    /**
     * Relies on build() having filled the module, so registerUserDetailsFragmentModule is never
     * null here.
     */
    private void initialize(RegisterUserDetailsFragmentSubcomponentBuilder builder) {
      this.registerUserDetailsFragmentModule = builder.registerUserDetailsFragmentModule;
    }

    @Override
    public void inject(RegisterUserDetailsFragment fragment) {
      injectRegisterUserDetailsFragment(fragment);
    }

    /**
     * Fields are injected in order: child fragment injector, push manager, then presenter. Each
     * inject call creates a fresh presenter for that instance.
     */
    private RegisterUserDetailsFragment injectRegisterUserDetailsFragment(
        RegisterUserDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, DaggerAppComponent.this.providePushManagerProvider.get());
      RegisterUserDetailsFragment_MembersInjector.injectMPresenter(
          instance, getBasePresenterOfRegisterUserDetailsActionAndRegisterUserDetailsUiState());
      return instance;
    }
  }

  private final class RegisterUserDetailsFragmentSubcomponentBuilder
      extends FragmentsModule_RegisterUserDetailsFragment.RegisterUserDetailsFragmentSubcomponent.Builder {
    private RegisterUserDetailsFragmentModule registerUserDetailsFragmentModule;

    private RegisterUserDetailsFragment seedInstance;

    @Override
    public FragmentsModule_RegisterUserDetailsFragment.RegisterUserDetailsFragmentSubcomponent build() {
      // A missing module is created with its no-argument constructor, so callers only need to
      // supply one when it must differ from the default.
      if (registerUserDetailsFragmentModule == null) {
        this.registerUserDetailsFragmentModule = new RegisterUserDetailsFragmentModule();
      }
      // The fragment must be seeded before build; otherwise this fails with an
      // IllegalStateException naming the fragment class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterUserDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisterUserDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterUserDetailsFragment instance) {
      // A null fragment is rejected here, when it is seeded, rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OnBoardingFragmentSubcomponentImpl
      implements FragmentsModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
    private Provider<CallbackManager> callbackManagerProvider;

    private OnBoardingPresenter_Factory onBoardingPresenterProvider;

    private Provider<BasePresenter<OnBoardingAction, OnBoardingUiState>> presenterProvider;

    private OnBoardingFragmentSubcomponentImpl(OnBoardingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
