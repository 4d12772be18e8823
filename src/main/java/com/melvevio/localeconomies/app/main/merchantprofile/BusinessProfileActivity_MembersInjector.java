/*
 * Fills the injectable fields of BusinessProfileActivity. injectMembers pulls one value from each
 * of five providers and writes them in a fixed order: first the two fragment injectors owned by
 * the Dagger support activity base, then the current user state owned by the common base activity,
 * and finally this screen's image loader and presenter. The static inject methods assign fields
 * directly, so those fields must stay non-private and non-final in the activity.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so values are obtained only when injectMembers runs.
 */
public final class BusinessProfileActivity_MembersInjector implements MembersInjector<BusinessProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

  private final Provider<BusinessProfilePresenter> mPresenterProvider;

  public BusinessProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<BusinessProfilePresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns the injector as its MembersInjector interface; it only stores the providers.
   */
  public static MembersInjector<BusinessProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<BusinessProfilePresenter> mPresenterProvider) {
    return new BusinessProfileActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider,
        mImageLoadingUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessProfileActivity instance) {
    // Base-class fields are handed to the base classes' own injectors and are set before this
    // class's fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    // Each field is written through a public static helper, which takes a ready value instead of a
    // provider.
    injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMImageLoadingUtil(
      BusinessProfileActivity instance, ImageLoadingUtil mImageLoadingUtil) {
    instance.mImageLoadingUtil = mImageLoadingUtil;
  }

  public static void injectMPresenter(
      BusinessProfileActivity instance, BusinessProfilePresenter mPresenter) {
    // Plain assignment; any earlier presenter in the field is replaced.
    instance.mPresenter = mPresenter;
  }
}
