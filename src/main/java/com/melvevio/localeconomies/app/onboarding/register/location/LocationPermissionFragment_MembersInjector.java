/*
 * Fills the injectable fields of a LocationPermissionFragment from four Providers, calling get()
 * on each once per injectMembers call. The child-fragment injector and the push manager are set
 * first, through the DaggerFragment and BaseFragment injectors. Then this class's own
 * mCurrentUserState and mPresenter are set. The static inject methods each write one field
 * directly, so a single field can be set without the others. create is a static factory equivalent
 * to the constructor.
 */
package com.melvevio.localeconomies.app.onboarding.register.location;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionFragment_MembersInjector
    implements MembersInjector<LocationPermissionFragment> {
  // Providers are held instead of values, so each injectMembers call asks for the dependency
  // again; whether that yields a new instance depends on the binding.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<LocationPermissionPresenter> mPresenterProvider;

  public LocationPermissionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<LocationPermissionPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationPermissionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<LocationPermissionPresenter> mPresenterProvider) {
    return new LocationPermissionFragment_MembersInjector(
        childFragmentInjectorProvider, mPushManagerProvider, mCurrentUserStateProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationPermissionFragment instance) {
    // The fields handled by other classes' injectors are set before this class's two fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMCurrentUserState(
      LocationPermissionFragment instance, CurrentUserState mCurrentUserState) {
    // Plain field assignment works because a Kotlin lateinit property exposes its backing field
    // with the property's visibility.
    instance.mCurrentUserState = mCurrentUserState;
  }

  public static void injectMPresenter(
      LocationPermissionFragment instance, LocationPermissionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
