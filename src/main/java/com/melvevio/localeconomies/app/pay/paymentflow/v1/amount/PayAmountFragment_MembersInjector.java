/*
 * Injects five dependencies into a PayAmountFragment. The child-fragment injector and push manager
 * are set through the DaggerFragment and BaseFragment injector helpers. The image loading util,
 * presenter and email utils are written straight into the fragment's own fields by the static
 * inject methods. injectMembers reads each provider exactly once per call, and the static setters
 * can also be called alone to set a single field.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount;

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
   * Each field holds a provider rather than a value, so lookup is deferred until a fragment is
   * actually injected.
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
    // The two base-class fields are set first, then the three fields declared on
    // PayAmountFragment. If any provider throws, the fields after it stay unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectImageLoadingUtil(instance, imageLoadingUtilProvider.get());
    // The presenter is resolved at this moment, so building it, together with its own
    // dependencies, happens during fragment injection.
    injectPresenter(instance, presenterProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
  }

  public static void injectImageLoadingUtil(PayAmountFragment instance,
      ImageLoadingUtil imageLoadingUtil) {
    // This is a plain field write, so the target field must not be private, and it holds whatever
    // was passed, null included.
    instance.imageLoadingUtil = imageLoadingUtil;
  }

  public static void injectPresenter(PayAmountFragment instance, PayAmountPresenter presenter) {
    // The fragment keeps this presenter reference; injecting the same fragment twice replaces it
    // with a newly resolved one.
    instance.presenter = presenter;
  }

  public static void injectEmailUtils(PayAmountFragment instance, EmailUtils emailUtils) {
    // The same direct assignment as the other setters, with no null check.
    instance.emailUtils = emailUtils;
  }
}
