/*
 * Injects a ColuContainerFragment with the two inherited dependencies: the child fragment injector
 * from DaggerFragment and the push manager from BaseFragment. The container declares no injected
 * fields of its own, so nothing else is set.
 */
package com.melvevio.localeconomies.app.common.colu.container.fragment;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ColuContainerFragment_MembersInjector implements
    MembersInjector<ColuContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  public ColuContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
  }

  public static MembersInjector<ColuContainerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider) {
    return new ColuContainerFragment_MembersInjector(
        childFragmentInjectorProvider, mPushManagerProvider);
  }

  @Override
  public void injectMembers(ColuContainerFragment instance) {
    // Each provider is read once per call, and the DaggerFragment field is set before the
    // BaseFragment one, the same order the other fragment injectors use.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
  }
}
