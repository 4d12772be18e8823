/*
 * Fills the injected fields of RegisterPhoneNumberFragment from three providers: the
 * child-fragment injector from DaggerFragment, the push manager from BaseFragment, then this
 * fragment's presenter. Each field takes whatever its provider's get returns at the time of
 * injection. The static create and injectMPresenter methods let other Dagger code build this
 * injector or set the presenter alone.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterPhoneNumberFragment_MembersInjector implements MembersInjector<RegisterPhoneNumberFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<RegisterPhoneNumberPresenter> mPresenterProvider;

  public RegisterPhoneNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<RegisterPhoneNumberPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterPhoneNumberFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<RegisterPhoneNumberPresenter> mPresenterProvider) {
    return new RegisterPhoneNumberFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterPhoneNumberFragment instance) {
    // The superclass fields are filled before the presenter, following the class hierarchy from
    // DaggerFragment down to this fragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RegisterPhoneNumberFragment instance,
      RegisterPhoneNumberPresenter mPresenter) {
    // This direct write works only because mPresenter is package-private and this class shares its
    // package.
    instance.mPresenter = mPresenter;
  }
}
