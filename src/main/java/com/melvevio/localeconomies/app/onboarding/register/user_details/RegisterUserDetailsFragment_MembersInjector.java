/*
 * Fills a RegisterUserDetailsFragment's injected fields from three providers. injectMembers sets
 * the child fragment injector and the push manager declared by base classes first, then the
 * presenter this screen declares, taking a fresh value from each provider on every call.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterUserDetailsFragment_MembersInjector implements MembersInjector<RegisterUserDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState>> mPresenterProvider;

  public RegisterUserDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState>> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterUserDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState>> mPresenterProvider) {
    return new RegisterUserDetailsFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterUserDetailsFragment instance) {
    // Base class fields are filled before the subclass field, matching the inheritance order of
    // the fragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    // After this call createNewPresenter can return a non-null presenter to the MvpFragment base.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RegisterUserDetailsFragment instance,
      BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState> mPresenter) {
    // Direct assignment works because the field has package access and this class shares its
    // package.
    instance.mPresenter = mPresenter;
  }
}
