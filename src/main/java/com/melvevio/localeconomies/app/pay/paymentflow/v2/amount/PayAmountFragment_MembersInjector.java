/*
 * Sets the injected fields of a PayAmountFragment. injectMembers takes one value from each of the
 * five providers and writes it into the fragment. The child-fragment injector and push manager go
 * through the superclass injectors. The image loader, presenter and email helper are set by direct
 * assignment in this class's static inject methods.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PayAmountFragment_MembersInjector implements MembersInjector<PayAmountFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<PayAmountPresenter> presenterProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  public PayAmountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<PayAmountPresenter> presenterProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.presenterProvider = presenterProvider;
    this.emailUtilsProvider = emailUtilsProvider;
  }

  public static MembersInjector<PayAmountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<PayAmountPresenter> presenterProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    return new PayAmountFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, imageLoadingUtilProvider, presenterProvider, emailUtilsProvider);
  }

  @Override
  public void injectMembers(PayAmountFragment instance) {
    // Superclass fields are set first, DaggerFragment then BaseFragment, and this class's own
    // fields after them. Each provider is asked once per injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectImageLoadingUtil(instance, imageLoadingUtilProvider.get());
    // The presenter comes from presenterProvider at injection time. Whether two fragments share
    // one depends on that provider's scoping.
    injectPresenter(instance, presenterProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
  }

  /**
   * These static setters write the fragment's non-private fields directly. They can be called on
   * their own with any value, including null, since no check is made.
   */
  public static void injectImageLoadingUtil(PayAmountFragment instance,
      ImageLoadingUtil imageLoadingUtil) {
    instance.imageLoadingUtil = imageLoadingUtil;
  }

  public static void injectPresenter(PayAmountFragment instance,
      PayAmountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEmailUtils(PayAmountFragment instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }
}
