/*
 * Maps each interface the app depends on to the concrete class that backs it, so that any class
 * asking for, say, a KycRepository receives a KycRepositoryImpl. Every method here is an abstract
 * @Binds declaration with no body, and the class on the right must itself be obtainable from the
 * same graph, typically through an injectable constructor. The scope annotation on each method
 * decides reuse. @Singleton bindings yield one shared object for the component's lifetime, and
 * @Reusable ones may be cached but can be built more than once. Unannotated ones build a fresh
 * object on every injection unless the implementation class carries a scope of its own.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Application;
import android.content.Context;

import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.billing.ZoozBillingManagerImpl;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CampaignDataStore;
import com.melvevio.localeconomies.app.common.data.storage.CampaignDataStoreImpl;
import com.melvevio.localeconomies.app.common.data.storage.CampaignStorage;
import com.melvevio.localeconomies.app.common.data.storage.CampaignStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunitiesStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunitiesStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CryptoStorage;
import com.melvevio.localeconomies.app.common.data.storage.CryptoStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserStateImpl;
import com.melvevio.localeconomies.app.common.data.storage.InboxDataStore;
import com.melvevio.localeconomies.app.common.data.storage.InboxDataStoreImpl;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage;
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.language.LanguageChooserImplementation;
import com.melvevio.localeconomies.app.common.location.LocationProvider;
import com.melvevio.localeconomies.app.common.location.ReactiveLocationLibProvider;
import com.melvevio.localeconomies.app.common.network.DeviceIdentity;
import com.melvevio.localeconomies.app.common.network.services.AndroidIdDeviceIdentity;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.push.PushManagerImpl;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepositoryImpl;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepositoryImpl;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractor;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractorImpl;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepositoryImpl;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepositoryImpl;
import com.melvevio.localeconomies.app.common.utils.BaseSchedulerProvider;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorageImpl;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManagerImpl;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentFlowChooser;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentFlowChooserImplementation;

import dagger.Binds;
import dagger.Reusable;

import javax.inject.Singleton;

@dagger.Module
public abstract class AppBindsModule {

    /**
     * Any request for Application is answered with the ColuApplication instance, so
     * ColuApplication has to be supplied to, or constructible by, the component.
     */
    @Binds
    @Singleton
    abstract Application application(ColuApplication app);

    @Binds
    @AppContext
    @Singleton
    abstract Context provideContext(Application application);

    /**
     * Unscoped, so each injection point receives its own SchedulerProvider instance unless that
     * class declares a scope.
     */
    @Binds
    abstract BaseSchedulerProvider baseSchedulerProvider(SchedulerProvider schedulerProvider);

    @Binds
    abstract KycRepository kycRepository(KycRepositoryImpl kycRepository);

    @Binds
    @Singleton
    abstract CommunitiesStorage provideCommunitiesStorage(CommunitiesStorageImpl communitiesStorage);

    @Binds
    @Singleton
    abstract CryptoStorage provideCryptoStorage(CryptoStorageImpl cryptoStorage);

    @Binds
    @Singleton
    abstract CryptoRepository provideCryptoRepository(CryptoRepositoryImpl cryptoRepository);

    @Binds
    @Singleton
    abstract CampaignStorage provideCampaignStorage(CampaignStorageImpl campaignStorageImpl);

    @Binds
    @Singleton
    abstract CampaignDataStore provideCampaignRuntimeStorage(CampaignDataStoreImpl campaignStorageImpl);

    @Binds
    @Reusable
    abstract BillingManager provideBillingManager(ZoozBillingManagerImpl billingManager);

    @Binds
    @Singleton
    abstract CampaignRepository provideCampaignRepository(CampaignRepositoryImpl inboxRepository);

    @Binds
    @Singleton
    abstract ZoozPaymentStorage provideZoozPaymentStorage(ZoozPaymentStorageImpl zoozPaymentStorage);

    @Binds
    @Singleton
    abstract AccountsStorage provideAccountsStorage(AccountsStorageImpl accountsStorage);

    @Binds
    @Singleton
    abstract DeviceIdentity provideDeviceIdentity(AndroidIdDeviceIdentity deviceIdentity);

    @Binds
    @Singleton
    abstract PushManager providePushManager(PushManagerImpl pushManager);

    /**
     * Unlike the campaign stores above, the inbox data store, repository and interactor bindings
     * are unscoped. Two classes injecting InboxDataStore get separate InboxDataStoreImpl objects
     * unless that class is scoped on its own, so instance fields there are not shared.
     */
    @Binds
    abstract InboxDataStore inboxDataStore(InboxDataStoreImpl inboxStorage);

    @Binds
    abstract InboxRepository inboxRepository(InboxRepositoryImpl inboxRepository);

    @Binds
    @Singleton
    abstract RemoteConfigProvider provideRemoteConfigProvider(FirebaseRemoteConfigProvider remoteConfigProvider);

    @Binds
    abstract InboxCampaignInteractor inboxCampaignInteractor(InboxCampaignInteractorImpl inboxCampaignInteractor);

    @Binds
    @Reusable
    abstract TransactionsFilterManager transactionsFilterManager(TransactionsFilterManagerImpl transactionsFilterManager);

    /**
     * One SessionTokenStoreImpl per component, so all injected references work with the same store
     * object.
     */
    @Binds
    @Singleton
    abstract SessionTokenStore provideSessionTokenStore(SessionTokenStoreImpl sessionTokenStore);

    @Binds
    abstract CampaignsSharedPrefsStorage campaignsSharedPrefsStorage(CampaignsSharedPrefsStorageImpl campaignsSharedPrefsStorage);

    @Binds
    abstract SeamlessPayManager seamlessPayManager(SeamlessPayManagerImplementation seamlessPaymangerImplementation);

    @Binds
    abstract PaymentFlowChooser bindPaymentFlowChooserImplementation(
            PaymentFlowChooserImplementation paymentFlowChooserImplementation);

    @Binds
    @Singleton
    abstract LanguageChooser languageManager(LanguageChooserImplementation languageManagerImplementation);

    @Binds
    @Singleton
    abstract LocationProvider provideLocationProvider(ReactiveLocationLibProvider locationProvider);

    /**
     * Singleton binding of SecurityStorage to SecuritySharedPrefsStorage, shared by every class
     * that injects it.
     */
    @Binds
    @Singleton
    abstract SecurityStorage provideSecurityStorage(SecuritySharedPrefsStorage securityStorage);

    /**
     * A single CurrentUserStateImpl is shared, so changes to the current user made through one
     * injection point are visible at all others for the component's lifetime.
     */
    @Binds
    @Singleton
    abstract CurrentUserState provideCurrentUserState(CurrentUserStateImpl userState);
}
