/*
 * Injects a MoneyInReceiptActivity by taking one value from each of five providers and writing it
 * into the activity. The first three values go through the DaggerAppCompatActivity and
 * BaseActivity injectors, and the last two go straight into the activity's presenter and
 * image-loader fields. create and the constructor only keep the providers, and nothing is read
 * from them until injectMembers runs.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MoneyInReceiptActivity_MembersInjector
    implements MembersInjector<MoneyInReceiptActivity> {
  /**
   * The two fragment injector providers differ only in fragment type: support-library fragments
   * here, platform android.app fragments in the next field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<MoneyInReceiptPresenter> mPresenterProvider;

  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

  public MoneyInReceiptActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<MoneyInReceiptPresenter> mPresenterProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
  }

  /**
   * Same as calling the constructor, and the argument order must match it exactly, because no
   * argument here is checked by name.
   */
  public static MembersInjector<MoneyInReceiptActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<MoneyInReceiptPresenter> mPresenterProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
    return new MoneyInReceiptActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider,
        mPresenterProvider,
        mImageLoadingUtilProvider);
  }

  @Override
  public void injectMembers(MoneyInReceiptActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter and mImageLoadingUtil must stay non-private and
   * visible within this package.
   */
  public static void injectMPresenter(
      MoneyInReceiptActivity instance, MoneyInReceiptPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMImageLoadingUtil(
      MoneyInReceiptActivity instance, ImageLoadingUtil mImageLoadingUtil) {
    instance.mImageLoadingUtil = mImageLoadingUtil;
  }
}
