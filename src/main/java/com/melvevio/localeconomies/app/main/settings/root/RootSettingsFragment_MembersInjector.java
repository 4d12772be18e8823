/*
 * Fills the seven injectable fields of a RootSettingsFragment from Providers held in final fields.
 * On each injectMembers call, every Provider is asked for a value once. The three inherited fields
 * go through the setters of the DaggerFragment, BaseFragment and BaseSettingsFragment injectors.
 * The user state, remote config, crypto repository and presenter go through the four static
 * setters declared here. The constructor and create share one Provider order, and every call must
 * keep it, because the three Provider types that come first differ from the rest only by position
 * when read in a long argument list.
 */
package com.melvevio.localeconomies.app.main.settings.root;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RootSettingsFragment_MembersInjector
    implements MembersInjector<RootSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ImageLoadingUtil> imageLoaderProvider;

  /**
   * The same CurrentUserState type also feeds RootSettingsPresenter_Factory. Whether the fragment
   * and its presenter see one instance depends on how that Provider is scoped.
   */
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<FirebaseRemoteConfigProvider> remoteConfigProvider;

  private final Provider<CryptoRepository> cryptoRepositoryProvider;

  /**
   * Often backed by RootSettingsPresenter_Factory, whose get() builds a new presenter each time.
   */
  private final Provider<RootSettingsPresenter> rootSettingsPresenterProvider;

  public RootSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<RootSettingsPresenter> rootSettingsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cryptoRepositoryProvider = cryptoRepositoryProvider;
    this.rootSettingsPresenterProvider = rootSettingsPresenterProvider;
  }

  public static MembersInjector<RootSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<RootSettingsPresenter> rootSettingsPresenterProvider) {
    return new RootSettingsFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPushManagerProvider,
        imageLoaderProvider,
        currentUserStateProvider,
        remoteConfigProvider,
        cryptoRepositoryProvider,
        rootSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(RootSettingsFragment instance) {
    // Inherited fields are set first, then this class's fields; each setter is a plain assignment
    // that reads no other field, so no setter depends on an earlier one.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    BaseSettingsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The user state is set on the fragment directly, besides whatever the presenter receives
    // through its own constructor.
    injectCurrentUserState(instance, currentUserStateProvider.get());
    injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectCryptoRepository(instance, cryptoRepositoryProvider.get());
    // The presenter is fetched last, after the other Providers have been called; with a
    // fresh-instance Provider, each injectMembers call replaces the presenter.
    injectRootSettingsPresenter(instance, rootSettingsPresenterProvider.get());
  }

  /**
   * Each of these setters writes a field of RootSettingsFragment directly, so those fields must
   * not be private. Being static, they can also be called by other code that has ready-made
   * objects.
   */
  public static void injectCurrentUserState(
      RootSettingsFragment instance, CurrentUserState currentUserState) {
    instance.currentUserState = currentUserState;
  }

  /**
   * The parameter and the field share the name remoteConfigProvider, but the value is a
   * FirebaseRemoteConfigProvider object, not a javax.inject Provider.
   */
  public static void injectRemoteConfigProvider(
      RootSettingsFragment instance, FirebaseRemoteConfigProvider remoteConfigProvider) {
    instance.remoteConfigProvider = remoteConfigProvider;
  }

  public static void injectCryptoRepository(
      RootSettingsFragment instance, CryptoRepository cryptoRepository) {
    instance.cryptoRepository = cryptoRepository;
  }

  public static void injectRootSettingsPresenter(
      RootSettingsFragment instance, RootSettingsPresenter rootSettingsPresenter) {
    instance.rootSettingsPresenter = rootSettingsPresenter;
  }
}
