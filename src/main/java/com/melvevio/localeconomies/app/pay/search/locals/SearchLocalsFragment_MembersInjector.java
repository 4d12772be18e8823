/*
 * Fills the dependency fields of a SearchLocalsFragment from four providers held since
 * construction. injectMembers asks each provider for a value on every call and passes it on. The
 * child fragment injector and the push manager are set through the parent-class injectors, and the
 * presenter and image loader are assigned here by the static helpers. Whether repeated injections
 * share instances depends only on what each provider returns.
 */
package com.melvevio.localeconomies.app.pay.search.locals;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchLocalsFragment_MembersInjector implements MembersInjector<SearchLocalsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<SearchLocalsPresenter> mPresenterProvider;

  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

  public SearchLocalsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<SearchLocalsPresenter> mPresenterProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
  }

  public static MembersInjector<SearchLocalsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<SearchLocalsPresenter> mPresenterProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
    // Only wraps the four providers; nothing is resolved until injectMembers runs.
    return new SearchLocalsFragment_MembersInjector(
        childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider, mImageLoadingUtilProvider);
  }

  @Override
  public void injectMembers(SearchLocalsFragment instance) {
    // The inherited members go through the injectors of the classes that declare them, so this
    // class never touches those fields itself.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it assigns the field directly, which only works
   * while mPresenter stays visible within the package.
   */
  public static void injectMPresenter(SearchLocalsFragment instance,
      SearchLocalsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMImageLoadingUtil(SearchLocalsFragment instance,
      ImageLoadingUtil mImageLoadingUtil) {
    instance.mImageLoadingUtil = mImageLoadingUtil;
  }
}
