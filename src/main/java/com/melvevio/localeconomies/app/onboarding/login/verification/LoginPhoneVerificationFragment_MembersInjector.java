/*
 * Fills the injected fields of a LoginPhoneVerificationFragment from three providers.
 * injectMembers sets the child fragment injector, then the push manager, then the presenter. It
 * reads each provider once per call, so a second call can install different instances. The
 * presenter is written through a static helper that assigns the package-private field directly.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPhoneVerificationFragment_MembersInjector implements MembersInjector<LoginPhoneVerificationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<PhoneVerificationPresenter> mPresenterProvider;

  public LoginPhoneVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PhoneVerificationPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPhoneVerificationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PhoneVerificationPresenter> mPresenterProvider) {
    return new LoginPhoneVerificationFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPhoneVerificationFragment instance) {
    // Fields declared on the superclasses are set through their own injectors' static helpers
    // before this class's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginPhoneVerificationFragment instance,
      PhoneVerificationPresenter mPresenter) {
    // A plain assignment with no null check, so whatever the provider returns, null included,
    // becomes the fragment's presenter.
    instance.mPresenter = mPresenter;
  }
}
