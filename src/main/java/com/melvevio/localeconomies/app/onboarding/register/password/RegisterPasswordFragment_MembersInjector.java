/*
 * Dagger members injector that fills the fragment's injected fields after construction.
 * injectMembers fetches one value from each of its three providers. It then sets the child
 * fragment injector through DaggerFragment's injector, the push manager through BaseFragment's
 * injector, and the presenter directly. Writing mPresenter directly requires that field to stay
 * non-private and in this package.
 */
package com.melvevio.localeconomies.app.onboarding.register.password;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import static com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector.injectMPushManager;
import static dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector;

public final class RegisterPasswordFragment_MembersInjector
    implements MembersInjector<RegisterPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<PasswordPresenter> mPresenterProvider;

  public RegisterPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PasswordPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only stores the providers. Values are fetched in injectMembers, so each injection gets what
   * the providers return at that moment.
   */
  public static MembersInjector<RegisterPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PasswordPresenter> mPresenterProvider) {
    return new RegisterPasswordFragment_MembersInjector(
        childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterPasswordFragment instance) {
    // Superclass fields are filled first, then this fragment's own presenter field.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RegisterPasswordFragment instance, PasswordPresenter mPresenter) {
    // Plain field assignment; the fragment's createNewPresenter later returns this value
    // unchanged.
    instance.mPresenter = mPresenter;
  }
}
