package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RootSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.account.AccountSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.account.AccountSettingsFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.settings.account.AccountSettingsPresenter;
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 *
 * Class for injecting dependencies.
 * It's generated automatically
 *
 * */
public final class DaggerAppComponent implements AppComponent {
  private AppProvidesModule appProvidesModule;

  private Provider<SecuritySharedPrefsStorage> securitySharedPrefsStorageProvider;

  private Provider<Application> applicationProvider;

  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<PushManager> providePushManagerProvider;

  private final class RootSettingsFragmentSubcomponentImpl
      implements FragmentsModule_RootSettingsFragment.RootSettingsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private RootSettingsFragmentSubcomponentImpl(
        RootSettingsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

  }

  private final class AccountSettingsFragmentSubcomponentBuilder
      extends FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder {
    private AccountSettingsFragment seedInstance;

    @Override
    public FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent build() {
      // Building without a seeded fragment fails here with an IllegalStateException naming
      // AccountSettingsFragment, so a subcomponent never exists without its fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(AccountSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountSettingsFragment instance) {
      // A null fragment is rejected where it is passed in, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AccountSettingsFragmentSubcomponentImpl
      implements FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private AccountSettingsFragmentSubcomponentImpl(
        AccountSettingsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final AccountSettingsFragmentSubcomponentBuilder builder) {
      // SingleCheck creates the image loader on the first get() and reuses it, but only within
      // this subcomponent; each fragment subcomponent gets its own.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule,
                  DaggerAppComponent.this.applicationProvider));

    }

    /**
     * This builds a new presenter on each call, so every injection gets its own presenter, with
     * its three dependencies taken from the parent component.
     */
    private AccountSettingsPresenter getAccountSettingsPresenter() {
      return new AccountSettingsPresenter(DaggerAppComponent.this.securitySharedPrefsStorageProvider.get(), DaggerAppComponent.this.firebaseRemoteConfigProvider.get(), DaggerAppComponent.this.provideCurrentUserStateProvider.get());
    }

    @Override
    public void inject(AccountSettingsFragment fragment) {
      injectAccountSettingsFragment(fragment);
    }

    /**
     * Members are injected from the base class down (DaggerFragment, BaseFragment,
     * BaseSettingsFragment, then the fragment itself), so subclass fields are set last.
     */
    private AccountSettingsFragment injectAccountSettingsFragment(AccountSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The push manager comes from the parent component's provider, not from this subcomponent.
      BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
      BaseSettingsFragment_MembersInjector.injectImageLoader(instance, provideinitImageLoaderUtilProvider.get());
      AccountSettingsFragment_MembersInjector.injectPresenter(instance, getAccountSettingsPresenter());
      return instance;
    }

  }
}
