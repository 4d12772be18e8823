/*
 * Builds OnBoardingPresenter objects from a CallbackManager provider. Each get makes a new
 * presenter, and because the constructor sets up the initial state, each new presenter tracks one
 * welcome view event. newOnBoardingPresenter takes a manager directly instead of a provider.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingPresenter_Factory implements Factory<OnBoardingPresenter> {
  private final Provider<CallbackManager> callbackManagerProvider;

  public OnBoardingPresenter_Factory(Provider<CallbackManager> callbackManagerProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    return provideInstance(callbackManagerProvider);
  }

  public static OnBoardingPresenter provideInstance(
      Provider<CallbackManager> callbackManagerProvider) {
    // The provider is asked on every call, so presenters built within one fragment scope receive
    // the scoped manager.
    return new OnBoardingPresenter(callbackManagerProvider.get());
  }

  public static OnBoardingPresenter_Factory create(
      Provider<CallbackManager> callbackManagerProvider) {
    return new OnBoardingPresenter_Factory(callbackManagerProvider);
  }

  public static OnBoardingPresenter newOnBoardingPresenter(CallbackManager callbackManager) {
    return new OnBoardingPresenter(callbackManager);
  }
}
