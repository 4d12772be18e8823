/*
 * Fills the injected fields of OnBoardingFragment. It takes one value from each of its four
 * providers per injectMembers call. The child fragment injector and push manager are set through
 * the base class injectors first, and then this fragment's presenter and callback manager.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.facebook.CallbackManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  /**
   * Each provider is kept and queried on every injection, rather than being resolved once at
   * construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<BasePresenter<OnBoardingAction, OnBoardingUiState>> mPresenterProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  public OnBoardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<BasePresenter<OnBoardingAction, OnBoardingUiState>> mPresenterProvider,
      Provider<CallbackManager> mCallbackManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<BasePresenter<OnBoardingAction, OnBoardingUiState>> mPresenterProvider,
      Provider<CallbackManager> mCallbackManagerProvider) {
    return new OnBoardingFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider, mCallbackManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    // Base class members are filled first, through their own injectors, before the fragment's own
    // fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    // Within one fragment scope the CallbackManager here is the one the presenter received. The
    // login callback that the presenter registers therefore sits on the manager this fragment
    // holds.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCallbackManager(instance, mCallbackManagerProvider.get());
  }

  public static void injectMPresenter(OnBoardingFragment instance,
      BasePresenter<OnBoardingAction, OnBoardingUiState> mPresenter) {
    // Writes the field directly, so mPresenter must stay visible to this package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMCallbackManager(OnBoardingFragment instance,
      CallbackManager mCallbackManager) {
    instance.mCallbackManager = mCallbackManager;
  }
}
