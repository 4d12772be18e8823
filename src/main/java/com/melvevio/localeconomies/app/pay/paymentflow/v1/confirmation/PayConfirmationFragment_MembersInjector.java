/*
 * Fills the injected members of a PayConfirmationFragment from four providers. injectMembers hands
 * the child fragment injector to DaggerFragment's injector and the push manager to BaseFragment's
 * injector. It then sets the image loader and presenter fields directly through the two static
 * helpers, which write the fragment's fields without checks.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PayConfirmationFragment_MembersInjector
  implements MembersInjector<PayConfirmationFragment>
{
  /**
   * None of the four providers is cached here; each is asked for a value on every injectMembers
   * call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<PushManager> mPushManagerProvider;
  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;
  private final Provider<PayConfirmationPresenter> mPresenterProvider;
  
  public PayConfirmationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PushManager> mPushManagerProvider, Provider<ImageLoadingUtil> mImageLoadingUtilProvider, Provider<PayConfirmationPresenter> mPresenterProvider)
  {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<PayConfirmationFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PushManager> mPushManagerProvider, Provider<ImageLoadingUtil> mImageLoadingUtilProvider, Provider<PayConfirmationPresenter> mPresenterProvider)
  {
    return new PayConfirmationFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mImageLoadingUtilProvider, mPresenterProvider);
  }
  
  @Override
  public void injectMembers(PayConfirmationFragment instance)
  {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, this.mPushManagerProvider.get());
    injectMImageLoadingUtil(instance, this.mImageLoadingUtilProvider.get());
    injectMPresenter(instance, this.mPresenterProvider.get());
  }
  
  /**
   * Assigns straight to the fragment's field and overwrites any earlier value; injectMPresenter
   * below works the same way.
   */
  public static void injectMImageLoadingUtil(PayConfirmationFragment instance, ImageLoadingUtil mImageLoadingUtil)
  {
    instance.mImageLoadingUtil = mImageLoadingUtil;
  }
  
  public static void injectMPresenter(PayConfirmationFragment instance, PayConfirmationPresenter mPresenter)
  {
    instance.mPresenter = mPresenter;
  }
}
