/*
 * Adapts OnBoardingFragmentModule.callbackManager to the Factory interface. get, provideInstance
 * and proxyCallbackManager all end in the module call.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingFragmentModule_CallbackManagerFactory implements Factory<CallbackManager> {
  private final OnBoardingFragmentModule module;

  public OnBoardingFragmentModule_CallbackManagerFactory(OnBoardingFragmentModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(OnBoardingFragmentModule module) {
    return proxyCallbackManager(module);
  }

  public static OnBoardingFragmentModule_CallbackManagerFactory create(
      OnBoardingFragmentModule module) {
    return new OnBoardingFragmentModule_CallbackManagerFactory(module);
  }

  public static CallbackManager proxyCallbackManager(OnBoardingFragmentModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the dependents.
    return Preconditions.checkNotNull(
        instance.callbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
