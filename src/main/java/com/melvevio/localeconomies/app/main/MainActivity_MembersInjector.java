/*
 * Fills MainActivity's injected fields from five providers. create and the constructor only store
 * the providers, and nothing is fetched until injectMembers runs. That method calls get() on each
 * provider and hands each value to the injector of the class that declares the field: the Dagger
 * activity base, BaseActivity and BaseLoggedInActivity, then this class for mCommunityUtil.
 */
package com.melvevio.localeconomies.app.main;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.utils.SessionController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them for instances
   * again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<SessionController> mSessionControllerProvider;

  private final Provider<CommunityUtil> mCommunityUtilProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<SessionController> mSessionControllerProvider,
      Provider<CommunityUtil> mCommunityUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mSessionControllerProvider = mSessionControllerProvider;
    this.mCommunityUtilProvider = mCommunityUtilProvider;
  }

  /**
   * Static factory that only forwards to the constructor in the same parameter order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<SessionController> mSessionControllerProvider,
      Provider<CommunityUtil> mCommunityUtilProvider) {
    return new MainActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider,
        mSessionControllerProvider,
        mCommunityUtilProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields are filled first, from the Dagger base down the hierarchy, and the
    // subclass's own field last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMSessionController(instance, mSessionControllerProvider.get());
    injectMCommunityUtil(instance, mCommunityUtilProvider.get());
  }

  /**
   * Assigns the field directly, which works because mCommunityUtil is package-private and this
   * class is in the same package; making the field private would break this assignment.
   */
  public static void injectMCommunityUtil(MainActivity instance, CommunityUtil mCommunityUtil) {
    instance.mCommunityUtil = mCommunityUtil;
  }
}
