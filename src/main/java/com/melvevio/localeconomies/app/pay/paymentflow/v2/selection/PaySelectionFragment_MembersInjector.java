/*
 * Fills the injectable fields of a PaySelectionFragment from four Dagger providers. injectMembers
 * sets the inherited dependencies first, the child fragment injector and the push manager, through
 * the injector helpers of the parent classes. It then sets this fragment's own image loader and
 * presenter. The static inject methods can also be called on their own to set one field.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaySelectionFragment_MembersInjector implements MembersInjector<PaySelectionFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the parent DaggerFragment uses for its child
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<PaySelectionPresenter> presenterProvider;

  public PaySelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<PaySelectionPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaySelectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<PaySelectionPresenter> presenterProvider) {
    return new PaySelectionFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, imageLoadingUtilProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaySelectionFragment instance) {
    // Every provider is queried on each call, so injecting a second fragment can get new instances
    // unless the providers themselves reuse them.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The order runs from the parent classes to this one: the parent classes' fields are set
    // before the fragment's own fields.
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectImageLoadingUtil(instance, imageLoadingUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageLoadingUtil(PaySelectionFragment instance,
      ImageLoadingUtil imageLoadingUtil) {
    // The field is assigned directly, so imageLoadingUtil in PaySelectionFragment must stay
    // non-private and visible from this package.
    instance.imageLoadingUtil = imageLoadingUtil;
  }

  public static void injectPresenter(PaySelectionFragment instance,
      PaySelectionPresenter presenter) {
    // The fragment's presenter field is written directly, so it must also stay non-private.
    instance.presenter = presenter;
  }
}
