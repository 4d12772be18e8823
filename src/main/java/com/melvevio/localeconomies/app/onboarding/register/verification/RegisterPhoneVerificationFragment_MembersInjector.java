/*
 * Dagger members injector that fills a RegisterPhoneVerificationFragment's injected fields from
 * three providers. injectMembers sets the inherited fields first, the child fragment injector and
 * then the push manager, and the fragment's own mPresenter last. Each call pulls a fresh value
 * from every provider.
 */
package com.melvevio.localeconomies.app.onboarding.register.verification;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.onboarding.login.verification.PhoneVerificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterPhoneVerificationFragment_MembersInjector implements MembersInjector<RegisterPhoneVerificationFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the fragment uses for its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<PhoneVerificationPresenter> mPresenterProvider;

  public RegisterPhoneVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PhoneVerificationPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterPhoneVerificationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PhoneVerificationPresenter> mPresenterProvider) {
    return new RegisterPhoneVerificationFragment_MembersInjector(
        childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider);
  }

  /**
   * Must run before the fragment reads mPresenter or mPushManager, because until then those fields
   * hold null.
   */
  @Override
  public void injectMembers(RegisterPhoneVerificationFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    // The fragment's own field is set after the fields inherited from its base classes.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and this injector must stay in
   * the fragment's package.
   */
  public static void injectMPresenter(
      RegisterPhoneVerificationFragment instance, PhoneVerificationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
