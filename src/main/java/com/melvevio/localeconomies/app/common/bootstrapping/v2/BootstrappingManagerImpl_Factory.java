/*
 * Builds BootstrappingManagerImpl for Dagger from eleven providers, one for each constructor
 * argument. The providers are stored unresolved and are resolved only in provideInstance, which
 * get() calls, so each get() on this factory resolves every provider and constructs a new manager.
 * create is the static entry point that wraps the providers, while newBootstrappingManagerImpl
 * builds a manager from values that are already resolved. Argument order in every method follows
 * the manager's constructor.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component obtains managers through get().
 */
public final class BootstrappingManagerImpl_Factory implements Factory<BootstrappingManagerImpl> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<SessionTokenStore> sessionTokenStoreProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  private final Provider<BusinessesDataBase> businessesDataBaseProvider;

  /**
   * Supplies the string bound under the DatePattern qualifier, which becomes the manager's date
   * format for merchant since dates.
   */
  private final Provider<String> datePatternProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, yet it still holds a Provider and
   * not the data provider itself.
   */
  private final Provider<BootstrappingDataProvider> bootstrappingDataProvider;

  private final Provider<BootstrappingApi> bootstrappingApiProvider;

  private final Provider<ZoozPaymentStorage> zoozPaymentStorageProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public BootstrappingManagerImpl_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<String> datePatternProvider,
      Provider<BootstrappingDataProvider> bootstrappingDataProvider,
      Provider<BootstrappingApi> bootstrappingApiProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.businessesDataBaseProvider = businessesDataBaseProvider;
    this.datePatternProvider = datePatternProvider;
    this.bootstrappingDataProvider = bootstrappingDataProvider;
    this.bootstrappingApiProvider = bootstrappingApiProvider;
    this.zoozPaymentStorageProvider = zoozPaymentStorageProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
  }

  @Override
  public BootstrappingManagerImpl get() {
    // Delegates to the static provideInstance, so the same construction path serves both this
    // method and static callers.
    return provideInstance(
        currentUserStateProvider,
        sessionTokenStoreProvider,
        accountsStorageProvider,
        businessesDataBaseProvider,
        datePatternProvider,
        bootstrappingDataProvider,
        bootstrappingApiProvider,
        zoozPaymentStorageProvider,
        billingManagerProvider,
        kycRepositoryProvider,
        eventTrackingManagerProvider);
  }

  /**
   * Calls get() on each provider in constructor order and passes the results straight in; an
   * exception from any provider propagates, and no manager is built.
   */
  public static BootstrappingManagerImpl provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<String> datePatternProvider,
      Provider<BootstrappingDataProvider> bootstrappingDataProvider,
      Provider<BootstrappingApi> bootstrappingApiProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider) {
    return new BootstrappingManagerImpl(
        currentUserStateProvider.get(),
        sessionTokenStoreProvider.get(),
        accountsStorageProvider.get(),
        businessesDataBaseProvider.get(),
        datePatternProvider.get(),
        bootstrappingDataProvider.get(),
        bootstrappingApiProvider.get(),
        zoozPaymentStorageProvider.get(),
        billingManagerProvider.get(),
        kycRepositoryProvider.get(),
        eventTrackingManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers, with no resolution.
   */
  public static BootstrappingManagerImpl_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<String> datePatternProvider,
      Provider<BootstrappingDataProvider> bootstrappingDataProvider,
      Provider<BootstrappingApi> bootstrappingApiProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider) {
    return new BootstrappingManagerImpl_Factory(
        currentUserStateProvider,
        sessionTokenStoreProvider,
        accountsStorageProvider,
        businessesDataBaseProvider,
        datePatternProvider,
        bootstrappingDataProvider,
        bootstrappingApiProvider,
        zoozPaymentStorageProvider,
        billingManagerProvider,
        kycRepositoryProvider,
        eventTrackingManagerProvider);
  }

  /**
   * Builds a manager from dependencies that are already resolved, bypassing the providers
   * entirely.
   */
  public static BootstrappingManagerImpl newBootstrappingManagerImpl(
      CurrentUserState currentUserState,
      SessionTokenStore sessionTokenStore,
      AccountsStorage accountsStorage,
      BusinessesDataBase businessesDataBase,
      String datePattern,
      BootstrappingDataProvider bootstrappingDataProvider,
      BootstrappingApi bootstrappingApi,
      ZoozPaymentStorage zoozPaymentStorage,
      BillingManager billingManager,
      KycRepository kycRepository,
      EventTrackingManager eventTrackingManager) {
    return new BootstrappingManagerImpl(
        currentUserState,
        sessionTokenStore,
        accountsStorage,
        businessesDataBase,
        datePattern,
        bootstrappingDataProvider,
        bootstrappingApi,
        zoozPaymentStorage,
        billingManager,
        kycRepository,
        eventTrackingManager);
  }
}
