/*
 * Builds PayTransactionPresenter objects for dagger out of ten javax.inject providers, one for
 * each constructor argument. create or the constructor stores the providers. Each get call hands
 * them to provideInstance, which asks every provider for one value and passes the values, in
 * constructor order, to a new presenter. newPayTransactionPresenter does the same with values
 * already in hand. Apart from the providers the factory holds no state, so whether two presenters
 * share a dependency such as CurrentUserState is decided only by how each provider scopes its
 * value.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.transactionexecutor.CryptoPaymentTransactionExecutor;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPaymentTransactionExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All ten fields are final and set once, so one factory object can serve any number of get calls.
 */
public final class PayTransactionPresenter_Factory implements Factory<PayTransactionPresenter> {
    /**
     * Supplies the Class object of PayTransactionUiState, which the presenter takes as its first
     * argument; the fields follow the presenter's constructor order, which provideInstance relies
     * on.
     */
    private final Provider<Class<PayTransactionUiState>> clazzOfUiStateProvider;
    private final Provider<PresentersStateCache> presentersStateCacheProvider;
    private final Provider<PaymentTransactionData> paymentTransactionDataProvider;
    private final Provider<PaymentFlowApi> paymentFlowApiProvider;
    private final Provider<CurrentUserState> currentUserStateProvider;
    private final Provider<AccountsStorage> accountsStorageProvider;
    private final Provider<CreditCard> creditCardProvider;
    private final Provider<CommunityUtil> communityUtilProvider;
    /**
     * Both the fiat and the crypto executor are requested on every get call, whichever kind of
     * payment follows.
     */
    private final Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider;
    private final Provider<CryptoPaymentTransactionExecutor> cryptoPaymentTransactionExecutorProvider;

    /**
     * Only stores the providers; no provider is called here, so no dependency is created until get
     * runs.
     */
    public PayTransactionPresenter_Factory(
            Provider<Class<PayTransactionUiState>> clazzOfUiStateProvider,
            Provider<PresentersStateCache> presentersStateCacheProvider,
            Provider<PaymentTransactionData> paymentTransactionDataProvider,
            Provider<PaymentFlowApi> paymentFlowApiProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<AccountsStorage> accountsStorageProvider,
            Provider<CreditCard> creditCardProvider,
            Provider<CommunityUtil> communityUtilProvider,
            Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider,
            Provider<CryptoPaymentTransactionExecutor> cryptoPaymentTransactionExecutorProvider) {
        this.clazzOfUiStateProvider = clazzOfUiStateProvider;
        this.presentersStateCacheProvider = presentersStateCacheProvider;
        this.paymentTransactionDataProvider = paymentTransactionDataProvider;
        this.paymentFlowApiProvider = paymentFlowApiProvider;
        this.currentUserStateProvider = currentUserStateProvider;
        this.accountsStorageProvider = accountsStorageProvider;
        this.creditCardProvider = creditCardProvider;
        this.communityUtilProvider = communityUtilProvider;
        this.fiatPaymentTransactionExecutorProvider = fiatPaymentTransactionExecutorProvider;
        this.cryptoPaymentTransactionExecutorProvider = cryptoPaymentTransactionExecutorProvider;
    }

    /**
     * Returns a new presenter on every call, since nothing here caches the result; any sharing has
     * to come from a scope on the binding that uses this factory.
     */
    @Override
    public PayTransactionPresenter get() {
        return provideInstance(
                clazzOfUiStateProvider,
                presentersStateCacheProvider,
                paymentTransactionDataProvider,
                paymentFlowApiProvider,
                currentUserStateProvider,
                accountsStorageProvider,
                creditCardProvider,
                communityUtilProvider,
                fiatPaymentTransactionExecutorProvider,
                cryptoPaymentTransactionExecutorProvider);
    }

    /**
     * Static, so code holding the providers can build a presenter without a factory object. The
     * providers are asked one after another in argument order; if one throws, the presenter is not
     * built and the providers after it are not asked.
     */
    public static PayTransactionPresenter provideInstance(
            Provider<Class<PayTransactionUiState>> clazzOfUiStateProvider,
            Provider<PresentersStateCache> presentersStateCacheProvider,
            Provider<PaymentTransactionData> paymentTransactionDataProvider,
            Provider<PaymentFlowApi> paymentFlowApiProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<AccountsStorage> accountsStorageProvider,
            Provider<CreditCard> creditCardProvider,
            Provider<CommunityUtil> communityUtilProvider,
            Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider,
            Provider<CryptoPaymentTransactionExecutor> cryptoPaymentTransactionExecutorProvider) {
        // Java evaluates these get calls left to right, so with providers that create on demand
        // the Class token is obtained first and the crypto executor last.
        return new PayTransactionPresenter(
                clazzOfUiStateProvider.get(),
                presentersStateCacheProvider.get(),
                paymentTransactionDataProvider.get(),
                paymentFlowApiProvider.get(),
                currentUserStateProvider.get(),
                accountsStorageProvider.get(),
                creditCardProvider.get(),
                communityUtilProvider.get(),
                fiatPaymentTransactionExecutorProvider.get(),
                cryptoPaymentTransactionExecutorProvider.get());
    }

    /**
     * Gives the same result as the public constructor; it keeps the providers unchanged and calls
     * none of them.
     */
    public static PayTransactionPresenter_Factory create(
            Provider<Class<PayTransactionUiState>> clazzOfUiStateProvider,
            Provider<PresentersStateCache> presentersStateCacheProvider,
            Provider<PaymentTransactionData> paymentTransactionDataProvider,
            Provider<PaymentFlowApi> paymentFlowApiProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<AccountsStorage> accountsStorageProvider,
            Provider<CreditCard> creditCardProvider,
            Provider<CommunityUtil> communityUtilProvider,
            Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider,
            Provider<CryptoPaymentTransactionExecutor> cryptoPaymentTransactionExecutorProvider) {
        return new PayTransactionPresenter_Factory(
                clazzOfUiStateProvider,
                presentersStateCacheProvider,
                paymentTransactionDataProvider,
                paymentFlowApiProvider,
                currentUserStateProvider,
                accountsStorageProvider,
                creditCardProvider,
                communityUtilProvider,
                fiatPaymentTransactionExecutorProvider,
                cryptoPaymentTransactionExecutorProvider);
    }

    /**
     * Skips the providers entirely: the caller passes finished values in constructor order, and
     * they reach the presenter as given.
     */
    public static PayTransactionPresenter newPayTransactionPresenter(
            Class<PayTransactionUiState> clazzOfUiState,
            PresentersStateCache presentersStateCache,
            PaymentTransactionData paymentTransactionData,
            PaymentFlowApi paymentFlowApi,
            CurrentUserState currentUserState,
            AccountsStorage accountsStorage,
            CreditCard creditCard,
            CommunityUtil communityUtil,
            FiatPaymentTransactionExecutor fiatPaymentTransactionExecutor,
            CryptoPaymentTransactionExecutor cryptoPaymentTransactionExecutor) {
        return new PayTransactionPresenter(
                clazzOfUiState,
                presentersStateCache,
                paymentTransactionData,
                paymentFlowApi,
                currentUserState,
                accountsStorage,
                creditCard,
                communityUtil,
                fiatPaymentTransactionExecutor,
                cryptoPaymentTransactionExecutor);
    }
}
