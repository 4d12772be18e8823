/*
 * Fills the injected fields of a SocialRegisterFragment from four providers. injectMembers writes
 * the child fragment injector and push manager through the base classes' injector helpers first.
 * It then sets the presenter and the image loader through this class's static helpers, resolving
 * each provider once per call. The static injectMPresenter and injectMImageLoader can also be
 * called directly with ready values, bypassing the providers.
 */
package com.melvevio.localeconomies.app.onboarding.register.facebook;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialRegisterFragment_MembersInjector implements MembersInjector<SocialRegisterFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  // Typed to the concrete SocialRegisterPresenter, which both SocialRegisterPresenter_Factory and
  // SocialRegisterFragmentModule_ProvidePresenterFactory can supply.
  private final Provider<SocialRegisterPresenter> mPresenterProvider;

  private final Provider<ImageLoadingUtil> mImageLoaderProvider;

  public SocialRegisterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<SocialRegisterPresenter> mPresenterProvider,
      Provider<ImageLoadingUtil> mImageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SocialRegisterFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<SocialRegisterPresenter> mPresenterProvider,
      Provider<ImageLoadingUtil> mImageLoaderProvider) {
    return new SocialRegisterFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SocialRegisterFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // The presenter and image loader are independent writes, each resolved from its own provider
    // after the inherited fields are set.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMPresenter(SocialRegisterFragment instance,
      SocialRegisterPresenter mPresenter) {
    // A plain field assignment that compiles only while mPresenter, like mImageLoader below, stays
    // non-private; each call overwrites any earlier value.
    instance.mPresenter = mPresenter;
  }

  public static void injectMImageLoader(SocialRegisterFragment instance,
      ImageLoadingUtil mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
