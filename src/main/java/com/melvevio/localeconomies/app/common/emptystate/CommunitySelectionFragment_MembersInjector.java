/*
 * Fills the injected fields of a CommunitySelectionFragment. The child fragment injector and push
 * manager are set through the injectors of its superclasses, and the presenter and image loader
 * are written straight into its own fields. Each provider is asked for a fresh value on every
 * injectMembers call.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CommunitySelectionFragment_MembersInjector implements MembersInjector<CommunitySelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<CommunitySelectionPresenter> mPresenterProvider;

  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

  public CommunitySelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CommunitySelectionPresenter> mPresenterProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
  }

  public static MembersInjector<CommunitySelectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<CommunitySelectionPresenter> mPresenterProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
    return new CommunitySelectionFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider, mImageLoadingUtilProvider);
  }

  @Override
  public void injectMembers(CommunitySelectionFragment instance) {
    // Superclass fields are injected first, then this class's own fields, so the fragment's
    // inherited members are already set when mPresenter and mImageLoadingUtil are assigned.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
  }

  public static void injectMPresenter(CommunitySelectionFragment instance,
      CommunitySelectionPresenter mPresenter) {
    // Direct field assignment from another class in the same package requires mPresenter to be at
    // least package-visible in CommunitySelectionFragment. Being static, it can also be called
    // alone to set just this field.
    instance.mPresenter = mPresenter;
  }

  public static void injectMImageLoadingUtil(CommunitySelectionFragment instance,
      ImageLoadingUtil mImageLoadingUtil) {
    // Same direct-assignment rule as injectMPresenter applies to mImageLoadingUtil.
    instance.mImageLoadingUtil = mImageLoadingUtil;
  }
}
