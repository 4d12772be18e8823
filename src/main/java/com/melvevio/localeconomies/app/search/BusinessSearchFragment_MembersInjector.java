/*
 * Fills the injected fields of a BusinessSearchFragment that already exists, for Dagger's
 * MembersInjector interface. injectMembers sets the fields from superclass to subclass. The child
 * fragment injector goes through DaggerFragment's injector and the push manager through
 * BaseFragment's injector. The fragment's own image loading util and presenter come last, through
 * the static helpers here, which assign the fields directly and so need them to be visible in this
 * package. Every call takes a fresh get() from each provider.
 */
package com.melvevio.localeconomies.app.search;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BusinessSearchFragment_MembersInjector implements MembersInjector<BusinessSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

  private final Provider<BusinessSearchPresenter> mPresenterProvider;

  public BusinessSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<BusinessSearchPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns the interface type rather than the concrete class; the instance is the same one the
   * constructor would build.
   */
  public static MembersInjector<BusinessSearchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<BusinessSearchPresenter> mPresenterProvider) {
    return new BusinessSearchFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPushManagerProvider,
        mImageLoadingUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessSearchFragment instance) {
    // Inherited fields are injected first, so by the time the fragment's own fields are set,
    // everything its superclasses hold is already in place.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMImageLoadingUtil(BusinessSearchFragment instance,
      ImageLoadingUtil mImageLoadingUtil) {
    // A plain field write; it does nothing else and does not check for null.
    instance.mImageLoadingUtil = mImageLoadingUtil;
  }

  public static void injectMPresenter(BusinessSearchFragment instance,
      BusinessSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
