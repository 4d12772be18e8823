/*
 * Dagger members injector for MvpKeyboardLessFragment with the same shape as the MvpFragment
 * injector. It holds a provider for the child-fragment injector and one for the push manager. On
 * each injectMembers call it pulls a value from both and passes them to the DaggerFragment and
 * BaseFragment field injectors.
 */
package com.melvevio.localeconomies.app.common.fragment.v4;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MvpKeyboardLessFragment_MembersInjector<PA, US> implements 
		MembersInjector<MvpKeyboardLessFragment<PA, US>> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  public MvpKeyboardLessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
  }

  /**
   * Static entry point that wraps the two providers. Nothing is resolved until injectMembers runs,
   * so a provider that fails only throws when a fragment is injected.
   */
  public static <PA, US> MembersInjector<MvpKeyboardLessFragment<PA, US>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider) {
    return new MvpKeyboardLessFragment_MembersInjector<PA, US>(
        childFragmentInjectorProvider, mPushManagerProvider);
  }

  @Override
  public void injectMembers(MvpKeyboardLessFragment<PA, US> instance) {
    // The child-fragment injector is set before the push manager. Each provider is queried once
    // per injected fragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
  }
}
