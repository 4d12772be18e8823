/*
 * Dagger MembersInjector for BaseFragment. injectMembers first sets DaggerFragment's child
 * fragment injector, then the PushManager, taking a value from each Provider on every call. The
 * static injectMPushManager writes the package-private field directly, which requires this class
 * to sit in the same package. ContainerFragment_MembersInjector reuses it for the inherited field.
 */
package com.melvevio.localeconomies.app.common.fragment;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

// Checkstyle: off
public final class BaseFragment_MembersInjector<EFT extends Enum<EFT>>
        implements MembersInjector<BaseFragment<EFT>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<com.melvevio.localeconomies.app.common.push.PushManager> mPushManagerProvider;

    public BaseFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<com.melvevio.localeconomies.app.common.push.PushManager> mPushManagerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPushManagerProvider = mPushManagerProvider;
    }

    /**
     * Static factory; EFT only fixes the generic type and changes nothing at run time.
     */
    public static <EFT extends Enum<EFT>> MembersInjector<BaseFragment<EFT>> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<com.melvevio.localeconomies.app.common.push.PushManager> mPushManagerProvider) {
        return new BaseFragment_MembersInjector<EFT>(
                childFragmentInjectorProvider, mPushManagerProvider);
    }

    @Override
    public void injectMembers(BaseFragment<EFT> instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectMPushManager(instance, mPushManagerProvider.get());
    }

    /**
     * Plain field assignment, shared by injectors of subclasses so the inherited field is set in
     * one place.
     */
    public static <EFT extends Enum<EFT>> void injectMPushManager(
            BaseFragment<EFT> instance, PushManager mPushManager) {
        instance.mPushManager = mPushManager;
    }
}
