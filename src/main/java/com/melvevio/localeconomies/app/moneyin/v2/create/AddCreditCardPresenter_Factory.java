/*
 * Builds AddCreditCardPresenter instances from seven javax.inject providers, one for each
 * constructor dependency. get() delegates to provideInstance, which pulls a value from every
 * provider and calls the constructor, so each get() call returns a new presenter with its own
 * idempotency id and initial state. The static create and newAddCreditCardPresenter methods offer
 * the same wiring without holding an instance, from providers or from ready values. The argument
 * order in every method matches the presenter constructor's order.
 */
package com.melvevio.localeconomies.app.moneyin.v2.create;

import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no presenter itself, only the providers needed to make one on each request.
 */
public final class AddCreditCardPresenter_Factory implements Factory<AddCreditCardPresenter> {

    /**
     * Each provider field is read only when get() runs, not when the factory is built.
     */
    private final Provider<CurrentUserState> currentUserStateProvider;

    private final Provider<SecurityStorage> securityStorageProvider;

    private final Provider<RemoteConfigProvider> remoteConfigProvider;

    private final Provider<BillingManager> billingManagerProvider;

    private final Provider<AccountsRxService> accountsRxServiceProvider;

    private final Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider;

    private final Provider<SeamlessPayManager> seamlessPayManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until a presenter is
     * requested.
     */
    public AddCreditCardPresenter_Factory(Provider<CurrentUserState> currentUserStateProvider, Provider<SecurityStorage> securityStorageProvider, Provider<RemoteConfigProvider> remoteConfigProvider, Provider<BillingManager> billingManagerProvider, Provider<AccountsRxService> accountsRxServiceProvider, Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider, Provider<SeamlessPayManager> seamlessPayManagerProvider) {
        this.currentUserStateProvider = currentUserStateProvider;
        this.securityStorageProvider = securityStorageProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.accountsRxServiceProvider = accountsRxServiceProvider;
        this.kycUserDetailsValidatorProvider = kycUserDetailsValidatorProvider;
        this.seamlessPayManagerProvider = seamlessPayManagerProvider;
    }

    /**
     * Returns a new presenter on every call, because provideInstance always calls the constructor.
     */
    @Override
    public AddCreditCardPresenter get() {
        return provideInstance(currentUserStateProvider, securityStorageProvider, remoteConfigProvider, billingManagerProvider, accountsRxServiceProvider, kycUserDetailsValidatorProvider, seamlessPayManagerProvider);
    }

    /**
     * Gives the same result as calling the constructor, for callers that prefer a static entry
     * point.
     */
    public static AddCreditCardPresenter_Factory create(Provider<CurrentUserState> currentUserStateProvider, Provider<SecurityStorage> securityStorageProvider, Provider<RemoteConfigProvider> remoteConfigProvider, Provider<BillingManager> billingManagerProvider, Provider<AccountsRxService> accountsRxServiceProvider, Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider, Provider<SeamlessPayManager> seamlessPayManagerProvider) {
        return new AddCreditCardPresenter_Factory(currentUserStateProvider, securityStorageProvider, remoteConfigProvider, billingManagerProvider, accountsRxServiceProvider, kycUserDetailsValidatorProvider, seamlessPayManagerProvider);
    }

    /**
     * Takes ready dependency values instead of providers. The constructor it calls is
     * package-private, so this method gives access to it from code outside the package.
     */
    public static AddCreditCardPresenter newAddCreditCardPresenter(
      CurrentUserState currentUserState, SecurityStorage securityStorage,
      RemoteConfigProvider remoteConfigProvider, BillingManager billingManager,
      AccountsRxService accountsRxService, KYCUserDetailsValidator kycValidator,
      SeamlessPayManager seamlessPayManager) {
        return new AddCreditCardPresenter(
      currentUserState, securityStorage, remoteConfigProvider, billingManager, accountsRxService, kycValidator, seamlessPayManager);
    }

    /**
     * Calls get() on each of the seven providers, in constructor order, then passes the results
     * straight to the presenter constructor.
     */
    public static AddCreditCardPresenter provideInstance(Provider<CurrentUserState> currentUserStateProvider, Provider<SecurityStorage> securityStorageProvider, Provider<RemoteConfigProvider> remoteConfigProvider, Provider<BillingManager> billingManagerProvider, Provider<AccountsRxService> accountsRxServiceProvider, Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider, Provider<SeamlessPayManager> seamlessPayManagerProvider) {
        return new AddCreditCardPresenter(currentUserStateProvider.get(), securityStorageProvider.get(), remoteConfigProvider.get(), billingManagerProvider.get(), accountsRxServiceProvider.get(), kycUserDetailsValidatorProvider.get(), seamlessPayManagerProvider.get());
    }
}
