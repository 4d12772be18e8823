/*
 * Wraps the module's provideActivity binding as a provider of Activity. get() pulls the current
 * OnBoardingActivity from its provider, passes it through the module and null-checks the result.
 */
package com.melvevio.localeconomies.app.onboarding;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingActivityModule_ProvideActivityFactory implements Factory<Activity> {
    private final OnBoardingActivityModule module;

    private final Provider<OnBoardingActivity> onBoardingActivityProvider;

    public OnBoardingActivityModule_ProvideActivityFactory(OnBoardingActivityModule module, Provider<OnBoardingActivity> onBoardingActivityProvider) {
        this.module = module;
        this.onBoardingActivityProvider = onBoardingActivityProvider;
    }

    @Override
    public Activity get() {
        return provideInstance(module, onBoardingActivityProvider);
    }

    public static Activity provideInstance(OnBoardingActivityModule module, Provider<OnBoardingActivity> onBoardingActivityProvider) {
        // Nothing is cached here; every call asks the activity provider again.
        return proxyProvideActivity(module, onBoardingActivityProvider.get());
    }

    public static OnBoardingActivityModule_ProvideActivityFactory create(OnBoardingActivityModule module, Provider<OnBoardingActivity> onBoardingActivityProvider) {
        return new OnBoardingActivityModule_ProvideActivityFactory(module, onBoardingActivityProvider);
    }

    public static Activity proxyProvideActivity(OnBoardingActivityModule instance, OnBoardingActivity onBoardingActivity) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // because the binding is not marked nullable.
        return Preconditions.checkNotNull(instance.provideActivity(onBoardingActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
