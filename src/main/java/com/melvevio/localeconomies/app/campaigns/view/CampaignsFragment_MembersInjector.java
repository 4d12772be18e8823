/*
 * Fills the injectable fields of a CampaignsFragment after construction, because Android creates
 * fragment instances. Six providers are stored. injectMembers reads one value from each. The first
 * two go to setters of base classes, the Dagger fragment base and BaseFragment. The other four go
 * to the static setters in this class, which assign package-visible fields on the fragment
 * directly. The presenter comes through a provider, so whether each fragment gets its own
 * presenter depends on the binding; when the binding is backed by CampaignsPresenter_Factory, each
 * get builds a new one.
 */
package com.melvevio.localeconomies.app.campaigns.view;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.campaigns.logic.CampaignsPresenter;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CampaignsFragment_MembersInjector implements MembersInjector<CampaignsFragment> {
  /**
   * Gives the fragment the injector it uses for its own child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<CampaignsPresenter> presenterProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<CryptoRepository> cryptoRepositoryProvider;

  /**
   * The parameter order must match the order create receives, and injectMembers relies on each
   * provider landing in the field of the same name.
   */
  public CampaignsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CampaignsPresenter> presenterProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.cryptoRepositoryProvider = cryptoRepositoryProvider;
  }

  public static MembersInjector<CampaignsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CampaignsPresenter> presenterProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider) {
    return new CampaignsFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPushManagerProvider,
        presenterProvider,
        imageLoadingUtilProvider,
        currentUserStateProvider,
        cryptoRepositoryProvider);
  }

  /**
   * Must finish before the fragment reads presenter, imageLoadingUtil, currentUserState or
   * cryptoRepository. The inherited fields are set first, then the four fields declared on
   * CampaignsFragment.
   */
  @Override
  public void injectMembers(CampaignsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // This field lives on BaseFragment, so its setter from that class is reused rather than
    // repeated here.
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoadingUtil(instance, imageLoadingUtilProvider.get());
    injectCurrentUserState(instance, currentUserStateProvider.get());
    injectCryptoRepository(instance, cryptoRepositoryProvider.get());
  }

  /**
   * Public and static so another injector, such as one for a subclass of CampaignsFragment, can
   * set this field without an instance of this class. The field is written directly, so it cannot
   * be private.
   */
  public static void injectPresenter(CampaignsFragment instance, CampaignsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter: one direct field write, with no null check on the value.
   */
  public static void injectImageLoadingUtil(
      CampaignsFragment instance, ImageLoadingUtil imageLoadingUtil) {
    instance.imageLoadingUtil = imageLoadingUtil;
  }

  public static void injectCurrentUserState(
      CampaignsFragment instance, CurrentUserState currentUserState) {
    instance.currentUserState = currentUserState;
  }

  /**
   * Last in the injection sequence. Like the others, it overwrites any value already in the field.
   */
  public static void injectCryptoRepository(
      CampaignsFragment instance, CryptoRepository cryptoRepository) {
    instance.cryptoRepository = cryptoRepository;
  }
}
