/*
 * Builds PaymentFlowChooserImplementation objects from a CurrentUserState and a
 * MixpanelTweaksProvider. get hands the stored providers to provideInstance, which resolves both
 * and constructs a new chooser. create wraps providers for later use, and
 * newPaymentFlowChooserImplementation takes ready instances. The factory keeps no chooser of its
 * own.
 */
package com.melvevio.localeconomies.app.pay.paymentflow;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.remoteconfigs.MixpanelTweaksProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFlowChooserImplementation_Factory implements Factory<PaymentFlowChooserImplementation> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<MixpanelTweaksProvider> mixPanelABTestManagerProvider;

  public PaymentFlowChooserImplementation_Factory(Provider<CurrentUserState> currentUserStateProvider,
      Provider<MixpanelTweaksProvider> mixPanelABTestManagerProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.mixPanelABTestManagerProvider = mixPanelABTestManagerProvider;
  }

  @Override
  public PaymentFlowChooserImplementation get() {
    // Every call to get builds a fresh chooser, because nothing is cached here. Any sharing
    // depends on the scope the provider for this factory is bound with.
    return provideInstance(currentUserStateProvider, mixPanelABTestManagerProvider);
  }

  public static PaymentFlowChooserImplementation provideInstance(Provider<CurrentUserState> currentUserStateProvider,
      Provider<MixpanelTweaksProvider> mixPanelABTestManagerProvider) {
    // Arguments are evaluated left to right, so the user state is resolved before the tweaks
    // provider. If the first get throws, the second provider is never called.
    return new PaymentFlowChooserImplementation(currentUserStateProvider.get(), mixPanelABTestManagerProvider.get());
  }

  public static PaymentFlowChooserImplementation_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<MixpanelTweaksProvider> mixPanelABTestManagerProvider) {
    return new PaymentFlowChooserImplementation_Factory(currentUserStateProvider, mixPanelABTestManagerProvider);
  }

  /**
   * Bypasses providers entirely, and the caller must pass arguments in the constructor's order.
   */
  public static PaymentFlowChooserImplementation newPaymentFlowChooserImplementation(
      CurrentUserState currentUserState, MixpanelTweaksProvider mixPanelABTestManager) {
    return new PaymentFlowChooserImplementation(currentUserState, mixPanelABTestManager);
  }
}
