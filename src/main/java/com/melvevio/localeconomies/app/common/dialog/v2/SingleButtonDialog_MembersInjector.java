/*
 * Injects the child fragment injector into a SingleButtonDialog. It holds the provider passed to
 * the constructor or create, and each injectMembers call gets an injector from it and gives it,
 * with the dialog, to the library's DaggerAppCompatDialogFragment setter.
 */
package com.melvevio.localeconomies.app.common.dialog.v2;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SingleButtonDialog_MembersInjector implements MembersInjector<SingleButtonDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public SingleButtonDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<SingleButtonDialog> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new SingleButtonDialog_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(SingleButtonDialog instance) {
        // The provider is called once per injected dialog, so whether dialogs share an injector
        // follows from the provider's binding.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }
}
