/*
 * Fills the injectable fields of PayTransactionFragment once the fragment exists. injectMembers
 * pulls one value from each of five providers and writes it into the instance. The first two
 * values go through the injectors of DaggerFragment and BaseFragment (the child-fragment injector
 * and the push manager). The fragment's own presenter, image loader and receipt controller are
 * then set by direct field assignment, which requires those fields to be visible within this
 * package.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PayTransactionFragment_MembersInjector
    implements MembersInjector<PayTransactionFragment> {
  /**
   * There is one provider per injected field, and each is asked for a value once per injectMembers
   * call. Whether fragments share instances depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<PayTransactionPresenter> presenterProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<ReceiptController> receiptControllerProvider;

  public PayTransactionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PayTransactionPresenter> presenterProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<ReceiptController> receiptControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.receiptControllerProvider = receiptControllerProvider;
  }

  public static MembersInjector<PayTransactionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PayTransactionPresenter> presenterProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<ReceiptController> receiptControllerProvider) {
    return new PayTransactionFragment_MembersInjector(childFragmentInjectorProvider,
        mPushManagerProvider, presenterProvider, imageLoadingUtilProvider, 
        receiptControllerProvider);
  }

  @Override
  public void injectMembers(PayTransactionFragment instance) {
    // Inherited fields are filled first and this class's own fields after them, so the presenter,
    // image loader and receipt controller are set only once the inherited members are in place.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoadingUtil(instance, imageLoadingUtilProvider.get());
    injectReceiptController(instance, receiptControllerProvider.get());
  }

  /**
   * This setter is static and public, so a single field can be set without creating the injector.
   * It does no null check, so a null argument is stored as given.
   */
  public static void injectPresenter(PayTransactionFragment instance,
      PayTransactionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoadingUtil(PayTransactionFragment instance,
      ImageLoadingUtil imageLoadingUtil) {
    instance.imageLoadingUtil = imageLoadingUtil;
  }

  public static void injectReceiptController(PayTransactionFragment instance,
      ReceiptController receiptController) {
    instance.receiptController = receiptController;
  }
}
