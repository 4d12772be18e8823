/*
 * Builds a PayConfirmationPresenter from five providers: account storage, user state, transfer
 * data, credit card and the seamless-payment flag. get() forwards its stored providers to
 * provideInstance, which resolves each one and calls the package-private constructor. create and
 * newPayConfirmationPresenter offer the same construction, from providers and from ready values
 * respectively.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayConfirmationPresenter_Factory
  implements Factory<PayConfirmationPresenter>
{
  private final Provider<AccountsStorage> accountsStorageProvider;
  private final Provider<CurrentUserState> currentUserStateProvider;
  private final Provider<MoneyTransferData> moneyTransferDataProvider;
  private final Provider<CreditCard> creditCardProvider;
  /**
   * A boxed Boolean that is unboxed in provideInstance, so a provider returning null would throw a
   * NullPointerException there.
   */
  private final Provider<Boolean> isSeamlessPayEnabledProvider;
  
  public PayConfirmationPresenter_Factory(Provider<AccountsStorage> accountsStorageProvider, Provider<CurrentUserState> currentUserStateProvider, Provider<MoneyTransferData> moneyTransferDataProvider, Provider<CreditCard> creditCardProvider, Provider<Boolean> isSeamlessPayEnabledProvider)
  {
    this.accountsStorageProvider = accountsStorageProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.moneyTransferDataProvider = moneyTransferDataProvider;
    this.creditCardProvider = creditCardProvider;
    this.isSeamlessPayEnabledProvider = isSeamlessPayEnabledProvider;
  }
  
  /**
   * Creates a new presenter on every call; nothing is cached in this class.
   */
  @Override
  public PayConfirmationPresenter get()
  {
    return provideInstance(this.accountsStorageProvider, this.currentUserStateProvider, this.moneyTransferDataProvider, this.creditCardProvider, this.isSeamlessPayEnabledProvider);
  }
  
  /**
   * Java evaluates the arguments left to right, so the providers are resolved in argument order
   * before the constructor runs.
   */
  public static PayConfirmationPresenter provideInstance(Provider<AccountsStorage> accountsStorageProvider, Provider<CurrentUserState> currentUserStateProvider, Provider<MoneyTransferData> moneyTransferDataProvider, Provider<CreditCard> creditCardProvider, Provider<Boolean> isSeamlessPayEnabledProvider)
  {
    return new PayConfirmationPresenter(accountsStorageProvider.get(), currentUserStateProvider.get(), moneyTransferDataProvider.get(), creditCardProvider.get(), isSeamlessPayEnabledProvider.get().booleanValue());
  }
  
  public static PayConfirmationPresenter_Factory create(Provider<AccountsStorage> accountsStorageProvider, Provider<CurrentUserState> currentUserStateProvider, Provider<MoneyTransferData> moneyTransferDataProvider, Provider<CreditCard> creditCardProvider, Provider<Boolean> isSeamlessPayEnabledProvider)
  {
    return new PayConfirmationPresenter_Factory(accountsStorageProvider, currentUserStateProvider, moneyTransferDataProvider, creditCardProvider, isSeamlessPayEnabledProvider);
  }
  
  /**
   * Skips providers and passes ready values straight to the constructor. The constructor at once
   * reads the balance and community and builds the initial UI state, so every value must be usable
   * on arrival.
   */
  public static PayConfirmationPresenter newPayConfirmationPresenter(AccountsStorage accountsStorage, CurrentUserState currentUserState, MoneyTransferData moneyTransferData, CreditCard creditCard, boolean isSeamlessPayEnabled)
  {
    return new PayConfirmationPresenter(accountsStorage, currentUserState, moneyTransferData, creditCard, isSeamlessPayEnabled);
  }
}
