/*
 * Fills the injectable fields of a PayTransactionFragment from five providers. injectMembers first
 * sets the child fragment injector and the push manager through the DaggerFragment and
 * BaseFragment injectors. It then sets the fragment's own current user state, image loader and
 * presenter fields. Each provider is asked once per injectMembers call, so a provider that builds
 * new objects gives each injected fragment its own presenter.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PayTransactionFragment_MembersInjector implements MembersInjector<PayTransactionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

  private final Provider<PayTransactionPresenter> mPresenterProvider;

  public PayTransactionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<PayTransactionPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor. It returns the MembersInjector interface so callers do not depend on
   * this concrete class.
   */
  public static MembersInjector<PayTransactionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<PayTransactionPresenter> mPresenterProvider) {
    return new PayTransactionFragment_MembersInjector(
        childFragmentInjectorProvider, mPushManagerProvider, mCurrentUserStateProvider, mImageLoadingUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PayTransactionFragment instance) {
    // Inherited fields are set before the fragment's own ones, so the inherited fields are already
    // in place when mPresenter is assigned.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The static inject methods write the fields directly, so a caller that already holds the values
   * can use them without Providers.
   */
  public static void injectMCurrentUserState(PayTransactionFragment instance,
      CurrentUserState mCurrentUserState) {
    instance.mCurrentUserState = mCurrentUserState;
  }

  public static void injectMImageLoadingUtil(PayTransactionFragment instance,
      ImageLoadingUtil mImageLoadingUtil) {
    instance.mImageLoadingUtil = mImageLoadingUtil;
  }

  public static void injectMPresenter(PayTransactionFragment instance,
      PayTransactionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
