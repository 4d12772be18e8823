/*
 * Fills the injected fields of a GetMoreCoinsFragment in a fixed order. First come the child
 * fragment injector declared for DaggerFragment and the push manager declared for BaseFragment,
 * then the fragment's own presenter and epoxy controller. Each value is resolved from its provider
 * when injectMembers runs. The two static methods assign the fragment's fields directly, so those
 * fields must stay reachable from this package.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.GetMoreCoinsEpoxyController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GetMoreCoinsFragment_MembersInjector implements MembersInjector<GetMoreCoinsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  /**
   * Provides the concrete GetMoreCoinsPresenter type, unlike the pin-code screen, whose presenter
   * field uses the BasePresenter interface.
   */
  private final Provider<GetMoreCoinsPresenter> presenterProvider;

  private final Provider<GetMoreCoinsEpoxyController> epoxyControllerProvider;

  public GetMoreCoinsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<GetMoreCoinsPresenter> presenterProvider,
      Provider<GetMoreCoinsEpoxyController> epoxyControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.presenterProvider = presenterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<GetMoreCoinsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<GetMoreCoinsPresenter> presenterProvider,
      Provider<GetMoreCoinsEpoxyController> epoxyControllerProvider) {
    return new GetMoreCoinsFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, presenterProvider, epoxyControllerProvider);
  }

  @Override
  public void injectMembers(GetMoreCoinsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Inherited fields are set before the fragment's own, ancestor first.
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectPresenter(GetMoreCoinsFragment instance,
      GetMoreCoinsPresenter presenter) {
    // Stores whatever the provider returned, without any null check.
    instance.presenter = presenter;
  }

  public static void injectEpoxyController(GetMoreCoinsFragment instance,
      GetMoreCoinsEpoxyController epoxyController) {
    // Same direct assignment as injectPresenter, for the epoxy controller field.
    instance.epoxyController = epoxyController;
  }
}
