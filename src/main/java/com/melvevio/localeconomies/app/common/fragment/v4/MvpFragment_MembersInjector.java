/*
 * Dagger members injector for MvpFragment. It holds providers for the child-fragment injector and
 * the push manager, and injectMembers takes one value from each and hands it to the injector of
 * the superclass that declares the field. MvpFragment declares no injected fields itself, so only
 * these inherited fields are filled.
 */
package com.melvevio.localeconomies.app.common.fragment.v4;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MvpFragment_MembersInjector<PA, US> implements MembersInjector<MvpFragment<PA, US>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PushManager> mPushManagerProvider;

    public MvpFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PushManager> mPushManagerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPushManagerProvider = mPushManagerProvider;
    }

    /**
     * Generic in PA and US, so one injector class serves any pairing of presenter action and state
     * types.
     */
    public static <PA, US> MembersInjector<MvpFragment<PA, US>> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PushManager> mPushManagerProvider) {
        return new MvpFragment_MembersInjector<PA, US>(childFragmentInjectorProvider, mPushManagerProvider);
    }

    @Override
    public void injectMembers(MvpFragment<PA, US> instance) {
        // Each call to get() goes through the provider on every injection, so an unscoped binding
        // gives each fragment its own instance.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectMPushManager(instance, this.mPushManagerProvider.get());
    }
}
