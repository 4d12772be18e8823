package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LocationPermissionFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_WalletFragment;
import com.melvevio.localeconomies.app.main.wallet.WalletFragmentModule;
import com.melvevio.localeconomies.app.onboarding.register.location.LocationPermissionFragment;
import com.melvevio.localeconomies.app.onboarding.register.location.LocationPermissionFragment_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.register.location.LocationPermissionPresenter;
import com.melvevio.localeconomies.app.onboarding.register.location.LocationPermissionPresenter_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shared providers live on the outer component so each fragment subcomponent can read them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PushManager> providePushManagerProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private final class WalletFragmentSubcomponentImpl
      implements FragmentsModule_WalletFragment.WalletFragmentSubcomponent {
    private WalletFragmentModule walletFragmentModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;


    private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  private final class LocationPermissionFragmentSubcomponentImpl
      implements FragmentsModule_LocationPermissionFragment.LocationPermissionFragmentSubcomponent {
    /**
     * The builder is accepted but nothing from it is kept; the seeded fragment arrives again
     * through inject().
     */
    private LocationPermissionFragmentSubcomponentImpl(
        LocationPermissionFragmentSubcomponentBuilder builder) {}

    /**
     * Each call builds a new presenter, so every injected fragment gets its own instance.
     */
    private LocationPermissionPresenter getLocationPermissionPresenter() {
      return LocationPermissionPresenter_Factory.newLocationPermissionPresenter(
          provideCurrentUserStateProvider.get());
    }

    @Override
    public void inject(LocationPermissionFragment locationPermissionFragment) {
      injectLocationPermissionFragment(locationPermissionFragment);
    }

    /**
     * Fields from the base classes are injected first, then the fragment's own fields.
     */
    private LocationPermissionFragment injectLocationPermissionFragment(
        LocationPermissionFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, providePushManagerProvider.get());
      LocationPermissionFragment_MembersInjector.injectMCurrentUserState(
          instance, provideCurrentUserStateProvider.get());
      LocationPermissionFragment_MembersInjector.injectMPresenter(
          instance, getLocationPermissionPresenter());
      return instance;
    }
  }

  private final class LocationPermissionFragmentSubcomponentBuilder
      extends FragmentsModule_LocationPermissionFragment.LocationPermissionFragmentSubcomponent.Builder {
    private LocationPermissionFragment seedInstance;

    @Override
    public FragmentsModule_LocationPermissionFragment.LocationPermissionFragmentSubcomponent build() {
      // build() refuses to create the subcomponent until seedInstance has been given a fragment,
      // so inject() always runs against a seeded builder.
      if (seedInstance == null) {
        throw new IllegalStateException(LocationPermissionFragment.class.getCanonicalName() + " must be set");
      }
      return new LocationPermissionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationPermissionFragment instance) {
      // A null fragment is rejected here with a NullPointerException, so seedInstance is never set
      // to null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
