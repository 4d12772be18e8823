/*
 * Builds PayAmountInteractorImpl objects for dagger from thirteen providers, one per constructor
 * argument. The constructor or create stores the providers. get passes them to provideInstance,
 * which asks each provider for one value and calls the interactor constructor with those values in
 * order. newPayAmountInteractorImpl takes ready values instead. The factory keeps no state beyond
 * its providers, so every get yields a new interactor, while the dependencies inside it are new or
 * shared according to each provider's own binding.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount;

import android.content.Context;

import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All fields are final and assigned once in the constructor, so the factory can be called any
 * number of times.
 */
public final class PayAmountInteractorImpl_Factory implements Factory<PayAmountInteractorImpl> {
    private final Provider<ZoozPaymentStorage> zoozPaymentStorageProvider;
    private final Provider<BillingManager> billingManagerProvider;
    private final Provider<CurrentUserState> currentUserStateProvider;
    private final Provider<AccountsStorage> accountsStorageProvider;
    /**
     * The interactor gets the same PaymentTransactionData type that
     * PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory builds from the
     * fragment; whether it is the very same object depends on how the component wires this
     * provider.
     */
    private final Provider<PaymentTransactionData> paymentTransactionDataProvider;
    /**
     * CryptoRepository and KycDataManager are fetched on each get like every other dependency;
     * nothing here makes them optional, so their providers must succeed for every interactor.
     */
    private final Provider<CryptoRepository> cryptoRepositoryProvider;
    private final Provider<KycDataManager> kycDataManagerProvider;
    private final Provider<SeamlessPayManager> seamlessPayManagerProvider;
    private final Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider;
    private final Provider<BusinessesDataBase> businessesDataBaseProvider;
    private final Provider<CampaignRepository> campaignsRepositoryProvider;
    /**
     * The interactor holds whatever Context this provider returns for as long as the interactor
     * itself is reachable.
     */
    private final Provider<Context> contextProvider;
    /**
     * Despite the name, this field is the javax.inject.Provider; its get returns the
     * RemoteConfigProvider instance that the interactor receives.
     */
    private final Provider<RemoteConfigProvider> remoteConfigProvider;

    /**
     * Only stores the providers; none is called here, so a provider that throws does so only once
     * get is called.
     */
    public PayAmountInteractorImpl_Factory(
            Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
            Provider<BillingManager> billingManagerProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<AccountsStorage> accountsStorageProvider,
            Provider<PaymentTransactionData> paymentTransactionDataProvider,
            Provider<CryptoRepository> cryptoRepositoryProvider,
            Provider<KycDataManager> kycDataManagerProvider,
            Provider<SeamlessPayManager> seamlessPayManagerProvider,
            Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider,
            Provider<BusinessesDataBase> businessesDataBaseProvider,
            Provider<CampaignRepository> campaignsRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider) {
        this.zoozPaymentStorageProvider = zoozPaymentStorageProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.currentUserStateProvider = currentUserStateProvider;
        this.accountsStorageProvider = accountsStorageProvider;
        this.paymentTransactionDataProvider = paymentTransactionDataProvider;
        this.cryptoRepositoryProvider = cryptoRepositoryProvider;
        this.kycDataManagerProvider = kycDataManagerProvider;
        this.seamlessPayManagerProvider = seamlessPayManagerProvider;
        this.kycDetailsValidatorProvider = kycDetailsValidatorProvider;
        this.businessesDataBaseProvider = businessesDataBaseProvider;
        this.campaignsRepositoryProvider = campaignsRepositoryProvider;
        this.contextProvider = contextProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * No result is cached: each call constructs a fresh PayAmountInteractorImpl and asks all
     * thirteen providers again.
     */
    @Override
    public PayAmountInteractorImpl get() {
        // Hands over the provider fields, not values, so the lookups happen inside
        // provideInstance.
        return provideInstance(
                zoozPaymentStorageProvider,
                billingManagerProvider,
                currentUserStateProvider,
                accountsStorageProvider,
                paymentTransactionDataProvider,
                cryptoRepositoryProvider,
                kycDataManagerProvider,
                seamlessPayManagerProvider,
                kycDetailsValidatorProvider,
                businessesDataBaseProvider,
                campaignsRepositoryProvider,
                contextProvider,
                remoteConfigProvider);
    }

    /**
     * Static, so code holding the providers can build an interactor without creating a factory
     * object; the argument order matches the PayAmountInteractorImpl constructor exactly.
     */
    public static PayAmountInteractorImpl provideInstance(
            Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
            Provider<BillingManager> billingManagerProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<AccountsStorage> accountsStorageProvider,
            Provider<PaymentTransactionData> paymentTransactionDataProvider,
            Provider<CryptoRepository> cryptoRepositoryProvider,
            Provider<KycDataManager> kycDataManagerProvider,
            Provider<SeamlessPayManager> seamlessPayManagerProvider,
            Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider,
            Provider<BusinessesDataBase> businessesDataBaseProvider,
            Provider<CampaignRepository> campaignsRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider) {
        // The get calls run left to right, from zoozPaymentStorageProvider to
        // remoteConfigProvider; if one throws, no interactor is built and the providers after it
        // are not asked, though earlier ones may already have created objects.
        return new PayAmountInteractorImpl(
                zoozPaymentStorageProvider.get(),
                billingManagerProvider.get(),
                currentUserStateProvider.get(),
                accountsStorageProvider.get(),
                paymentTransactionDataProvider.get(),
                cryptoRepositoryProvider.get(),
                kycDataManagerProvider.get(),
                seamlessPayManagerProvider.get(),
                kycDetailsValidatorProvider.get(),
                businessesDataBaseProvider.get(),
                campaignsRepositoryProvider.get(),
                contextProvider.get(),
                remoteConfigProvider.get());
    }

    /**
     * Equivalent to the public constructor, with the same argument order; it calls no provider.
     */
    public static PayAmountInteractorImpl_Factory create(
            Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
            Provider<BillingManager> billingManagerProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<AccountsStorage> accountsStorageProvider,
            Provider<PaymentTransactionData> paymentTransactionDataProvider,
            Provider<CryptoRepository> cryptoRepositoryProvider,
            Provider<KycDataManager> kycDataManagerProvider,
            Provider<SeamlessPayManager> seamlessPayManagerProvider,
            Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider,
            Provider<BusinessesDataBase> businessesDataBaseProvider,
            Provider<CampaignRepository> campaignsRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider) {
        return new PayAmountInteractorImpl_Factory(
                zoozPaymentStorageProvider,
                billingManagerProvider,
                currentUserStateProvider,
                accountsStorageProvider,
                paymentTransactionDataProvider,
                cryptoRepositoryProvider,
                kycDataManagerProvider,
                seamlessPayManagerProvider,
                kycDetailsValidatorProvider,
                businessesDataBaseProvider,
                campaignsRepositoryProvider,
                contextProvider,
                remoteConfigProvider);
    }

    /**
     * Takes finished dependencies rather than providers and passes them straight to the
     * constructor, so no provider lookup happens; callers must supply them in constructor order,
     * from zoozPaymentStorage to remoteConfigProvider.
     */
    public static PayAmountInteractorImpl newPayAmountInteractorImpl(
            ZoozPaymentStorage zoozPaymentStorage,
            BillingManager billingManager,
            CurrentUserState currentUserState,
            AccountsStorage accountsStorage,
            PaymentTransactionData paymentTransactionData,
            CryptoRepository cryptoRepository,
            KycDataManager kycDataManager,
            SeamlessPayManager seamlessPayManager,
            KYCUserDetailsValidator kycDetailsValidator,
            BusinessesDataBase businessesDataBase,
            CampaignRepository campaignsRepository,
            Context context,
            RemoteConfigProvider remoteConfigProvider) {
        // The values reach the interactor exactly as passed; nothing here checks them for null.
        return new PayAmountInteractorImpl(
                zoozPaymentStorage,
                billingManager,
                currentUserState,
                accountsStorage,
                paymentTransactionData,
                cryptoRepository,
                kycDataManager,
                seamlessPayManager,
                kycDetailsValidator,
                businessesDataBase,
                campaignsRepository,
                context,
                remoteConfigProvider);
    }
}
