/*
 * Dagger factory that builds CreditCardSettingsPresenter from a billing manager provider and a
 * payment storage provider. get() resolves both providers on each call and constructs a new
 * presenter, which begins loading cards in its own constructor. The static create method builds
 * the factory itself, and newCreditCardSettingsPresenter skips the providers when the dependencies
 * are already at hand.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment;

import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardSettingsPresenter_Factory implements Factory<CreditCardSettingsPresenter> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<ZoozPaymentStorage> zoozPaymentStorageProvider;

  public CreditCardSettingsPresenter_Factory(
      Provider<BillingManager> billingManagerProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.zoozPaymentStorageProvider = zoozPaymentStorageProvider;
  }

  @Override
  public CreditCardSettingsPresenter get() {
    // Each call yields a separate presenter instance with its own state.
    return provideInstance(billingManagerProvider, zoozPaymentStorageProvider);
  }

  public static CreditCardSettingsPresenter provideInstance(
      Provider<BillingManager> billingManagerProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider) {
    return new CreditCardSettingsPresenter(
        billingManagerProvider.get(), zoozPaymentStorageProvider.get());
  }

  public static CreditCardSettingsPresenter_Factory create(
      Provider<BillingManager> billingManagerProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider) {
    return new CreditCardSettingsPresenter_Factory(
        billingManagerProvider, zoozPaymentStorageProvider);
  }

  public static CreditCardSettingsPresenter newCreditCardSettingsPresenter(
      BillingManager billingManager, ZoozPaymentStorage zoozPaymentStorage) {
    return new CreditCardSettingsPresenter(billingManager, zoozPaymentStorage);
  }
}
