/*
 * Builds UserPaymentOptionsInterpreterImpl for Dagger from four dependencies: current user state,
 * Zooz payment storage, payment transaction data and accounts storage. The constructor only stores
 * the four providers, and none is resolved until get hands them to provideInstance.
 * provideInstance calls get on each provider in constructor-argument order and builds a new object
 * on every call. newUserPaymentOptionsInterpreterImpl does the same from values the caller has
 * already resolved.
 */
package com.melvevio.localeconomies.app.pay.paymentmethods;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPaymentOptionsInterpreterImpl_Factory implements Factory<UserPaymentOptionsInterpreterImpl> {
  /**
   * Providers are held instead of values, so each lookup waits until get and follows that
   * binding's scope.
   */
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<ZoozPaymentStorage> zoozPaymentStorageProvider;

  private final Provider<PaymentTransactionData> paymentTransactionDataProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  public UserPaymentOptionsInterpreterImpl_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<AccountsStorage> accountsStorageProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.zoozPaymentStorageProvider = zoozPaymentStorageProvider;
    this.paymentTransactionDataProvider = paymentTransactionDataProvider;
    this.accountsStorageProvider = accountsStorageProvider;
  }

  @Override
  public UserPaymentOptionsInterpreterImpl get() {
    return provideInstance(currentUserStateProvider, zoozPaymentStorageProvider, paymentTransactionDataProvider, accountsStorageProvider);
  }

  public static UserPaymentOptionsInterpreterImpl provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<AccountsStorage> accountsStorageProvider) {
    // Argument order must match the constructor's parameter order. The four types all differ, so a
    // swap fails to compile instead of passing the wrong data.
    return new UserPaymentOptionsInterpreterImpl(currentUserStateProvider.get(), zoozPaymentStorageProvider.get(), paymentTransactionDataProvider.get(), accountsStorageProvider.get());
  }

  /**
   * create only stores the providers without calling them, so calling it does not need any
   * dependency to be available yet.
   */
  public static UserPaymentOptionsInterpreterImpl_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<AccountsStorage> accountsStorageProvider) {
    return new UserPaymentOptionsInterpreterImpl_Factory(currentUserStateProvider, zoozPaymentStorageProvider, paymentTransactionDataProvider, accountsStorageProvider);
  }

  public static UserPaymentOptionsInterpreterImpl newUserPaymentOptionsInterpreterImpl(
      CurrentUserState currentUserState, ZoozPaymentStorage zoozPaymentStorage,
      PaymentTransactionData paymentTransactionData, AccountsStorage accountsStorage) {
    return new UserPaymentOptionsInterpreterImpl(currentUserState, zoozPaymentStorage, paymentTransactionData, accountsStorage);
  }
}
