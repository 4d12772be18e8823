package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AboutSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_GetMoreCoinsFragment;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.GetMoreCoinsEpoxyController;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragmentModule;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragmentModule_ProvideInteractionInterfaceFactory;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment_MembersInjector;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsPresenter;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<CryptoRepository> provideCryptoRepositoryProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<PushManager> providePushManagerProvider;

  /**
   * One instance serves a single GetMoreCoinsFragment, held as seedInstance, and draws shared
   * dependencies from the enclosing component.
   */
  private final class GetMoreCoinsFragmentSubcomponentImpl
      implements FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent {
    private GetMoreCoinsFragmentModule getMoreCoinsFragmentModule;

    private GetMoreCoinsFragment seedInstance;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private GetMoreCoinsFragmentSubcomponentImpl(GetMoreCoinsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GetMoreCoinsFragmentSubcomponentBuilder builder) {
      this.getMoreCoinsFragmentModule = builder.getMoreCoinsFragmentModule;
      this.seedInstance = builder.seedInstance;
      // SingleCheck creates the image loader on first get() and then reuses it, so one loader is
      // shared within this subcomponent, not across fragments.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));
    }

    @Override
    public void inject(GetMoreCoinsFragment getMoreCoinsFragment) {
      injectGetMoreCoinsFragment(getMoreCoinsFragment);
    }

    /**
     * Each call builds a new presenter with its own SchedulerProvider; the repositories and user
     * state come from the parent component's providers.
     */
    private GetMoreCoinsPresenter getGetMoreCoinsPresenter() {
      return new GetMoreCoinsPresenter(
          provideCampaignRepositoryProvider.get(),
          provideCryptoRepositoryProvider.get(),
          provideCurrentUserStateProvider.get(),
          new SchedulerProvider(),
          getContext());
    }

    /**
     * Built from the fragment being injected, so the Epoxy controller's callbacks reach that same
     * fragment.
     */
    private GetMoreCoinsEpoxyController.InteractionInterface getInteractionInterface() {
      return GetMoreCoinsFragmentModule_ProvideInteractionInterfaceFactory.proxyProvideInteractionInterface(
          getMoreCoinsFragmentModule, seedInstance);
    }

    private GetMoreCoinsEpoxyController getGetMoreCoinsEpoxyController() {
      return new GetMoreCoinsEpoxyController(
          provideinitImageLoaderUtilProvider.get(), getInteractionInterface());
    }

    /**
     * Every injection creates a new presenter and controller, so injecting the same fragment twice
     * replaces both rather than reusing them.
     */
    private GetMoreCoinsFragment injectGetMoreCoinsFragment(GetMoreCoinsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, providePushManagerProvider.get());
      GetMoreCoinsFragment_MembersInjector.injectPresenter(
          instance, getGetMoreCoinsPresenter());
      GetMoreCoinsFragment_MembersInjector.injectEpoxyController(
          instance, getGetMoreCoinsEpoxyController());
      return instance;
    }
  }

  /**
   * Collects the fragment and optional module; build() checks them before the subcomponent is
   * created.
   */
  private final class GetMoreCoinsFragmentSubcomponentBuilder
      extends FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder {
    private GetMoreCoinsFragmentModule getMoreCoinsFragmentModule;

    private GetMoreCoinsFragment seedInstance;

    @Override
    public FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent build() {
      // The module has a no-argument constructor, so a fresh one is created when the caller did
      // not supply it; only the fragment instance is mandatory.
      if (getMoreCoinsFragmentModule == null) {
        this.getMoreCoinsFragmentModule = new GetMoreCoinsFragmentModule();
      }
      // Fails fast here rather than later during injection: the interaction interface is built
      // from this fragment, so no subcomponent can exist without it.
      if (seedInstance == null) {
        throw new IllegalStateException(
            GetMoreCoinsFragment.class.getCanonicalName() + " must be set");
      }
      return new GetMoreCoinsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetMoreCoinsFragment instance) {
      // Null is rejected when set, so build() only sees null if seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AboutSettingsFragmentSubcomponentImpl
      implements FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    @SuppressWarnings("unchecked")
    private AboutSettingsFragmentSubcomponentImpl(AboutSettingsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
