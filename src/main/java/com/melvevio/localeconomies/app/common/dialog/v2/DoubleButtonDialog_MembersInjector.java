/*
 * Injects the child fragment injector into a DoubleButtonDialog. The provider given to the
 * constructor or create is kept, and each injectMembers call takes an injector from it and hands
 * it with the dialog to the library's DaggerAppCompatDialogFragment setter.
 */
package com.melvevio.localeconomies.app.common.dialog.v2;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DoubleButtonDialog_MembersInjector implements MembersInjector<DoubleButtonDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public DoubleButtonDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<DoubleButtonDialog> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new DoubleButtonDialog_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(DoubleButtonDialog instance) {
        // A fresh provider lookup happens for each dialog instance injected; whether that yields a
        // shared injector depends on the provider's binding.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }
}
