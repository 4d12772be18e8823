/*
 * Injects the two fields that the v2 MvpFragment inherits, the child fragment injector and the
 * push manager, by delegating to each declaring class's injector. It matches the v1 injector
 * except for the enum bounds, which follow the v2 fragment's type parameters.
 */
package com.melvevio.localeconomies.app.common.fragment.v2;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MvpFragment_MembersInjector<PA extends Enum, US extends Enum>
    implements MembersInjector<MvpFragment<PA, US>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * get is called at injection time, so whether fragments share one PushManager depends on how
   * this provider is bound.
   */
  private final Provider<PushManager> mPushManagerProvider;

  public MvpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
  }

  /**
   * Does the same as the constructor, with the type parameters inferred at the call site.
   */
  public static <PA extends Enum, US extends Enum>
  MembersInjector<MvpFragment<PA, US>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider) {
    return new MvpFragment_MembersInjector<PA, US>(
        childFragmentInjectorProvider, mPushManagerProvider);
  }

  @Override
  public void injectMembers(MvpFragment<PA, US> instance) {
    // The child fragment injector is set first, then the push manager, following the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
  }
}
