/*
 * Fills the injected fields that the v1 MvpFragment inherits, delegating each one to the injector
 * of the class that declares it. Each provider is asked for a value on every injectMembers call,
 * so the provider bindings decide whether fragments share instances. The type parameters only
 * carry through to the target type.
 */
package com.melvevio.localeconomies.app.common.fragment.v1;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.presenter.v1.PresenterAction;
import com.melvevio.localeconomies.app.common.presenter.v1.UiState;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until a fragment is injected.
 */
public final class MvpFragment_MembersInjector<PA extends PresenterAction, US extends UiState> implements MembersInjector<MvpFragment<PA, US>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<PushManager> mPushManagerProvider;

  public MvpFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PushManager> mPushManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
  }

  /**
   * Does the same as the constructor, while letting callers fix the type parameters by inference.
   */
  public static <PA extends PresenterAction, US extends UiState> MembersInjector<MvpFragment<PA, US>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PushManager> mPushManagerProvider) {
    return new MvpFragment_MembersInjector<PA, US>(childFragmentInjectorProvider, mPushManagerProvider);
  }

  @Override
  public void injectMembers(MvpFragment<PA, US> instance) {
    // Follows the class hierarchy: first the child fragment injector declared on the Dagger
    // support fragment, then BaseFragment's push manager.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
  }
}
