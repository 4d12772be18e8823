/*
 * Fills in the injected fields that a BaseSearchFragment inherits. injectMembers takes one value
 * from each of its two providers and passes each to the injector of the parent class that owns the
 * field. The child-fragment injector goes first, then the PushManager. The generic parameters are
 * carried through only so the injector's type matches the fragment's type. create is a static
 * shortcut for the constructor.
 */
package com.melvevio.localeconomies.app.pay.search;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseSearchFragment_MembersInjector<PA extends Enum, UI extends Enum> implements MembersInjector<BaseSearchFragment<PA, UI>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<PushManager> mPushManagerProvider;

  public BaseSearchFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PushManager> mPushManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
  }

  public static <PA extends Enum, UI extends Enum> MembersInjector<BaseSearchFragment<PA, UI>> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PushManager> mPushManagerProvider) {
    return new BaseSearchFragment_MembersInjector<PA, UI>(childFragmentInjectorProvider, mPushManagerProvider);
  }

  @Override
  public void injectMembers(BaseSearchFragment<PA, UI> instance) {
    // Provider.get() is called again on every injection, so each fragment gets whatever its
    // provider returns at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
  }
}
