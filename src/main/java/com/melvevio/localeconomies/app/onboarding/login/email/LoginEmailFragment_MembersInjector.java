/*
 * Fills a LoginEmailFragment's injected fields from three providers: the child fragment injector,
 * the push manager and the email presenter. injectMembers asks each provider once per call and
 * passes the values, in that order, to the DaggerFragment and BaseFragment injectors and to
 * injectMPresenter. The static injectMPresenter can also set the presenter on its own.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginEmailFragment_MembersInjector implements MembersInjector<LoginEmailFragment> {
  /**
   * Providers are stored and only queried in injectMembers, so whether an instance is fresh or
   * shared depends on each provider's binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<EmailPresenter> mPresenterProvider;

  public LoginEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<EmailPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginEmailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<EmailPresenter> mPresenterProvider) {
    return new LoginEmailFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginEmailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why LoginEmailFragment.mPresenter cannot be private.
   */
  public static void injectMPresenter(LoginEmailFragment instance, EmailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
