/*
 * Dagger MembersInjector for ContainerFragment, which declares no injected fields of its own.
 * injectMembers sets the child fragment injector through DaggerFragment_MembersInjector, then the
 * inherited PushManager through BaseFragment_MembersInjector.injectMPushManager, taking a value
 * from each Provider on every call.
 */
package com.melvevio.localeconomies.app.common.fragment;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

// Checkstyle: off
public final class ContainerFragment_MembersInjector<EFT extends Enum<EFT>>
        implements MembersInjector<ContainerFragment<EFT>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PushManager> mPushManagerProvider;

    public ContainerFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PushManager> mPushManagerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPushManagerProvider = mPushManagerProvider;
    }

    /**
     * Static factory; EFT only fixes the generic type.
     */
    public static <EFT extends Enum<EFT>> MembersInjector<ContainerFragment<EFT>> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PushManager> mPushManagerProvider) {
        return new ContainerFragment_MembersInjector<EFT>(
                childFragmentInjectorProvider, mPushManagerProvider);
    }

    /**
     * Same order as BaseFragment_MembersInjector: the child fragment injector first, then
     * PushManager.
     */
    @Override
    public void injectMembers(ContainerFragment<EFT> instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    }
}
