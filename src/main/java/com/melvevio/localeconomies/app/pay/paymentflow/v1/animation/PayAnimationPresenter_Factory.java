/*
 * Builds PayAnimationPresenter objects for Dagger. The factory keeps one Provider for each
 * constructor argument and resolves none of them until get() is called. get() hands all ten
 * providers to the static provideInstance, which unwraps each one and calls the presenter
 * constructor, so every get() call creates a new presenter. create() only wraps a set of providers
 * in a factory. newPayAnimationPresenter skips providers altogether and takes values that are
 * already resolved.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPaymentTransactionExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAnimationPresenter_Factory implements Factory<PayAnimationPresenter> {
  /**
   * Resolves to the Class object passed as the presenter's first constructor argument.
   */
  private final Provider<Class<PayAnimationUiState>> clazzOfUiStateProvider;
  
  private final Provider<PresentersStateCache> presentersStateCacheProvider;
  
  private final Provider<MoneyTransferData> moneyTransferDataProvider;
  
  private final Provider<PaymentFlowApi> paymentFlowApiProvider;
  
  private final Provider<CurrentUserState> currentUserStateProvider;
  
  private final Provider<AccountsStorage> accountsStorageProvider;
  
  private final Provider<CreditCard> creditCardProvider;
  
  /**
   * Resolves to the performSeamlessPay flag, which sits between the selected card and the fiat
   * transaction executor in the constructor's argument order.
   */
  private final Provider<Boolean> performSeamlessPayProvider;
  
  private final Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider;
  
  private final Provider<CommunityUtil> communityUtilProvider;
  
  /**
   * Only stores the providers. Nothing is resolved here, so building the factory has no side
   * effects on any dependency.
   */
  public PayAnimationPresenter_Factory(
      Provider<Class<PayAnimationUiState>> clazzOfUiStateProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<MoneyTransferData> moneyTransferDataProvider,
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<Boolean> performSeamlessPayProvider,
      Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider,
      Provider<CommunityUtil> communityUtilProvider) {
    this.clazzOfUiStateProvider = clazzOfUiStateProvider;
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.moneyTransferDataProvider = moneyTransferDataProvider;
    this.paymentFlowApiProvider = paymentFlowApiProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.creditCardProvider = creditCardProvider;
    this.performSeamlessPayProvider = performSeamlessPayProvider;
    this.fiatPaymentTransactionExecutorProvider = fiatPaymentTransactionExecutorProvider;
    this.communityUtilProvider = communityUtilProvider;
  }

  /**
   * Nothing is cached between calls. Each call asks every provider again and returns a new
   * PayAnimationPresenter, so providers that create new objects give each presenter its own
   * dependencies.
   */
  @Override
  public PayAnimationPresenter get() {
    return provideInstance(
        clazzOfUiStateProvider,
        presentersStateCacheProvider,
        moneyTransferDataProvider,
        paymentFlowApiProvider,
        currentUserStateProvider,
        accountsStorageProvider,
        creditCardProvider,
        performSeamlessPayProvider,
        fiatPaymentTransactionExecutorProvider,
        communityUtilProvider);
  }

  /**
   * This is static so that code holding the providers can build a presenter without a factory
   * instance. The parameter order must match the presenter constructor exactly, because the
   * providers are passed by position.
   */
  public static PayAnimationPresenter provideInstance(
      Provider<Class<PayAnimationUiState>> clazzOfUiStateProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<MoneyTransferData> moneyTransferDataProvider,
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<Boolean> performSeamlessPayProvider,
      Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider,
      Provider<CommunityUtil> communityUtilProvider) {
    // Java evaluates arguments from left to right, so the providers are asked in the order listed.
    // If one of them throws, the later providers are never asked and no presenter is created.
    return new PayAnimationPresenter(
        clazzOfUiStateProvider.get(),
        presentersStateCacheProvider.get(),
        moneyTransferDataProvider.get(),
        paymentFlowApiProvider.get(),
        currentUserStateProvider.get(),
        accountsStorageProvider.get(),
        creditCardProvider.get(),
        performSeamlessPayProvider.get(),
        fiatPaymentTransactionExecutorProvider.get(),
        communityUtilProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly. It gives callers a static entry point that
   * mirrors provideInstance's parameter list.
   */
  public static PayAnimationPresenter_Factory create(
      Provider<Class<PayAnimationUiState>> clazzOfUiStateProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<MoneyTransferData> moneyTransferDataProvider,
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<Boolean> performSeamlessPayProvider,
      Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider,
      Provider<CommunityUtil> communityUtilProvider) {
    return new PayAnimationPresenter_Factory(
        clazzOfUiStateProvider,
        presentersStateCacheProvider,
        moneyTransferDataProvider,
        paymentFlowApiProvider,
        currentUserStateProvider,
        accountsStorageProvider,
        creditCardProvider,
        performSeamlessPayProvider,
        fiatPaymentTransactionExecutorProvider,
        communityUtilProvider);
  }

  /**
   * Builds a presenter directly from resolved values. Here selectedCard fills the position that
   * the creditCardProvider supplies in provideInstance.
   */
  public static PayAnimationPresenter newPayAnimationPresenter(
      Class<PayAnimationUiState> clazzOfUiState,
      PresentersStateCache presentersStateCache,
      MoneyTransferData moneyTransferData,
      PaymentFlowApi paymentFlowApi,
      CurrentUserState currentUserState,
      AccountsStorage accountsStorage,
      CreditCard selectedCard,
      boolean performSeamlessPay,
      FiatPaymentTransactionExecutor fiatPaymentTransactionExecutor,
      CommunityUtil communityUtil) {
    return new PayAnimationPresenter(
        clazzOfUiState,
        presentersStateCache,
        moneyTransferData,
        paymentFlowApi,
        currentUserState,
        accountsStorage,
        selectedCard,
        performSeamlessPay,
        fiatPaymentTransactionExecutor,
        communityUtil);
  }
}
