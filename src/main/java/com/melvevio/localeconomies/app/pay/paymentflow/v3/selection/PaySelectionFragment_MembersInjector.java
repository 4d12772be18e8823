/*
 * Fills the injectable fields of a PaySelectionFragment that already exists, using four providers.
 * injectMembers resolves each provider once and assigns the values in a fixed order. The child
 * fragment injector goes through the DaggerFragment injector and the push manager through the
 * BaseFragment injector. The image loading util and the presenter are then written directly into
 * the fragment's own fields. The static inject helpers let other code set a single field without
 * going through a full injectMembers call.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaySelectionFragment_MembersInjector implements MembersInjector<PaySelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<PaySelectionPresenter> presenterProvider;

  public PaySelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<PaySelectionPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaySelectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<PaySelectionPresenter> presenterProvider) {
    return new PaySelectionFragment_MembersInjector(childFragmentInjectorProvider, pushManagerProvider, imageLoadingUtilProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaySelectionFragment instance) {
    // The fields handled by the DaggerFragment and BaseFragment injectors are set before the
    // fragment's own two fields. Each call resolves a fresh value from its provider.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, pushManagerProvider.get());
    injectImageLoadingUtil(instance, imageLoadingUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so imageLoadingUtil must stay accessible from this package.
   * Renaming it or making it private breaks this injector.
   */
  public static void injectImageLoadingUtil(PaySelectionFragment instance,
      ImageLoadingUtil imageLoadingUtil) {
    instance.imageLoadingUtil = imageLoadingUtil;
  }

  public static void injectPresenter(PaySelectionFragment instance,
      PaySelectionPresenter presenter) {
    // The presenter comes from presenterProvider on every injectMembers call. Whether repeated
    // injections share one presenter depends on that provider, not on this code.
    instance.presenter = presenter;
  }
}
