/*
 * Fills the fields of a PinCodeFragment from three providers: the child fragment injector, the
 * push manager and the presenter. On each injectMembers call it takes one value from every
 * provider. It first sets the fields declared in the base classes through their own injectors,
 * then sets the fragment's own presenter.
 */
package com.melvevio.localeconomies.app.security.pincode;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PinCodeFragment_MembersInjector implements MembersInjector<PinCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<PinCodePresenter> mPresenterProvider;

  public PinCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PinCodePresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinCodeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PinCodePresenter> mPresenterProvider) {
    return new PinCodeFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PinCodeFragment instance) {
    // The order follows the class hierarchy: first the DaggerFragment field, then BaseFragment's
    // push manager, then this fragment's presenter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes mPresenter directly, so that field must be visible from this package; the method is
   * static so it can also be called without an injector instance.
   */
  public static void injectMPresenter(PinCodeFragment instance, PinCodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
