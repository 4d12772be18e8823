/*
 * Fills the injectable fields of a PayAnimationFragment from five providers. injectMembers first
 * sets the fields declared by its supertypes, the child fragment injector through
 * DaggerFragment_MembersInjector and the push manager through BaseFragment_MembersInjector. Then
 * it sets the fragment's own current user state, image loader and presenter. Each provider is
 * called once per injectMembers call, so injecting the same fragment twice may give it new
 * instances unless the providers return shared ones. The static inject methods assign the fields
 * directly, which requires those fields to be reachable from this package.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PayAnimationFragment_MembersInjector implements MembersInjector<PayAnimationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

  private final Provider<PayAnimationPresenter> mPresenterProvider;

  /**
   * The providers are only stored here; none of them is called until injectMembers runs.
   */
  public PayAnimationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<PayAnimationPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayAnimationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<PayAnimationPresenter> mPresenterProvider) {
    return new PayAnimationFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mCurrentUserStateProvider, mImageLoadingUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PayAnimationFragment instance) {
    // Supertype fields are set before the fragment's own fields, and the presenter is assigned
    // last.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment with no null check, so a null from a
   * provider is stored as is.
   */
  public static void injectMCurrentUserState(PayAnimationFragment instance,
      CurrentUserState mCurrentUserState) {
    instance.mCurrentUserState = mCurrentUserState;
  }

  public static void injectMImageLoadingUtil(PayAnimationFragment instance,
      ImageLoadingUtil mImageLoadingUtil) {
    instance.mImageLoadingUtil = mImageLoadingUtil;
  }

  public static void injectMPresenter(PayAnimationFragment instance,
      PayAnimationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
