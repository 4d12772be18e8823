package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AutoJoinFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LoginEmailFragment;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCommunitiesRxServiceFactory;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinAction;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragment;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragmentModule;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragmentModule_ProvideAutoJoinPresenterFactory;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragment_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinUiState;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<RxLocationHelper> provideRxLocationHelperProvider;

  private NetworkServicesModule_ProvideCommunitiesRxServiceFactory
      provideCommunitiesRxServiceProvider;

  private Provider<PushManager> providePushManagerProvider;

  private final class AutoJoinFragmentSubcomponentImpl
      implements FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent {
    private AutoJoinFragmentSubcomponentImpl(AutoJoinFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final AutoJoinFragmentSubcomponentBuilder builder) {
      // DoubleCheck caches the first presenter, so every get() within one subcomponent returns the
      // same instance. The outer location helper, user state and communities service providers
      // must already be set when this runs.
      this.provideAutoJoinPresenterProvider =
          DoubleCheck.provider(
              AutoJoinFragmentModule_ProvideAutoJoinPresenterFactory.create(
                  builder.autoJoinFragmentModule,
                  provideRxLocationHelperProvider,
                  provideCurrentUserStateProvider,
                  provideCommunitiesRxServiceProvider));
    }

    @Override
    public void inject(AutoJoinFragment autoJoinFragment) {
      injectAutoJoinFragment(autoJoinFragment);
    }

    /**
     * Fills the DaggerFragment, BaseFragment and AutoJoinFragment members in that order. The
     * presenter comes from the cached provider, so injecting twice through one subcomponent reuses
     * the same presenter.
     */
    private AutoJoinFragment injectAutoJoinFragment(AutoJoinFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, providePushManagerProvider.get());
      AutoJoinFragment_MembersInjector.injectMPresenter(
          instance, provideAutoJoinPresenterProvider.get());
      return instance;
    }

    private Provider<BasePresenter<AutoJoinAction, AutoJoinUiState>>
        provideAutoJoinPresenterProvider;
  }

  private final class AutoJoinFragmentSubcomponentBuilder
      extends FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder {
    private AutoJoinFragmentModule autoJoinFragmentModule;

    private AutoJoinFragment seedInstance;

    @Override
    public FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent build() {
      if (autoJoinFragmentModule == null) {
        this.autoJoinFragmentModule = new AutoJoinFragmentModule();
      }
      // Only a missing seedInstance() call lands here, because seedInstance() already rejects
      // null. The module, by contrast, falls back to a default.
      if (seedInstance == null) {
        throw new IllegalStateException(AutoJoinFragment.class.getCanonicalName() + " must be set");
      }
      return new AutoJoinFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AutoJoinFragment instance) {
      // Fails at once on null, so build() never sees a null seed that was passed explicitly.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginEmailFragmentSubcomponentImpl
      implements FragmentsModule_LoginEmailFragment.LoginEmailFragmentSubcomponent {
    /**
     * The builder is ignored, so this subcomponent holds no module or seed state.
     */
    private LoginEmailFragmentSubcomponentImpl(LoginEmailFragmentSubcomponentBuilder builder) {}
  }
}
