/*
 * Drives the app's startup sequence through one RxJava chain: it checks for a session token,
 * fetches the account and user, applies a location-permission gate, then loads the community with
 * its merchants, the account balances and a selected credit card together, stores them, requests
 * KYC information and reports the outcome. Each network step is an emitter wrapped by
 * createNetworkRetryObservable, so only a BootstrapError of type RECOVERABLE_NETWORK_ERROR is
 * retried. Progress goes into CurrentUserState as a BootstrapState and out to weakly held
 * BootstrapListener objects. Each performBootstrapping call disposes the previous run first, and
 * retryBootstrapping replays the last community and skip flag.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.appmodel.LocallyStoredPaymentMethod;
import com.melvevio.localeconomies.app.common.appmodel.PaymentMethod;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.data.storage.UserUtil;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.eventtracking.events.BusinessEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.BusinessEventName;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.BusinessEventFactory;
import com.melvevio.localeconomies.app.common.eventtracking.services.MixPanelService;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.Merchant;
import com.melvevio.localeconomies.app.common.network.models.User;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.qualifiers.DatePattern;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so the listener set, the remembered community and both disposables are
 * shared by the callers that inject this manager from the same component.
 */
@Singleton
public class BootstrappingManagerImpl implements BootstrappingManager {

    private final CurrentUserState mCurrentUserState;
    private final AccountsStorage mAccountsStorage;
    private final SessionTokenStore mSessionTokenStore;
    private final BillingManager mBillingManager;
    private final BootstrappingApi mBootstrappingApi;
    private final BootstrappingDataProvider mBootstrappingDataProvider;
    private final KycRepository mKycRepository;
    /**
     * Injected through the DatePattern qualifier; getMerchants uses it to format the last stored
     * business update, in UTC.
     */
    private final String mDatePattern;
    private final EventTrackingManager mEventTrackingManager;
    private BusinessesDataBase mBusinessesDataBase;
    /**
     * The community and skip flag from the latest performBootstrapping call; retryBootstrapping
     * reuses both, and notifyListenersError reports this community's id rather than the one
     * CommunityEmitter emitted.
     */
    private Community mCommunity;
    private boolean mSkipCommunityUpdate;
    /**
     * Holds the main bootstrap chain, while anotherDisposable holds the businesses-count query
     * that fires onBootstrapStart; dispose() releases both.
     */
    private Disposable disposable;
    private Disposable anotherDisposable;
    private final ZoozPaymentStorage mZoozPaymentStorage;

    /**
     * WeakReference does not override equals, so adding the same listener twice stores two entries
     * and it is notified twice; entries whose listener was collected stay in the set and are
     * skipped when notifying.
     */
    private Set<WeakReference<BootstrapListener>>
            mBootstrapListeners = new HashSet<>();

    /**
     * Accepts only a BootstrapError of type RECOVERABLE_NETWORK_ERROR; any other BootstrapError
     * type or any other Throwable goes straight to the failure consumer.
     */
    private static final Predicate<Throwable> sRetryPredicate = throwable -> {
        if (throwable instanceof BootstrapError) {
            BootstrapError exception = (BootstrapError) throwable;
            return exception.getType().equals(BootstrapError.BootstrapExceptionType.RECOVERABLE_NETWORK_ERROR);
        } else return false;
    };

    @Inject
    BootstrappingManagerImpl(CurrentUserState currentUserState,
                             SessionTokenStore sessionTokenStore,
                             AccountsStorage accountsStorage,
                             BusinessesDataBase businessesDataBase,
                             @DatePattern String datePattern,
                             BootstrappingDataProvider bootstrappingDataProvider,
                             BootstrappingApi bootstrappingApi,
                             ZoozPaymentStorage zoozPaymentStorage,
                             BillingManager billingManager,
                             KycRepository kycRepository,
                             EventTrackingManager eventTrackingManager) {
        mCurrentUserState = currentUserState;
        mAccountsStorage = accountsStorage;
        mSessionTokenStore = sessionTokenStore;
        mBusinessesDataBase = businessesDataBase;
        mDatePattern = datePattern;
        mBootstrappingDataProvider = bootstrappingDataProvider;
        mBootstrappingApi = bootstrappingApi;
        mZoozPaymentStorage = zoozPaymentStorage;
        mBillingManager = billingManager;
        mKycRepository = kycRepository;
        mEventTrackingManager = eventTrackingManager;
    }

    /**
     * Observable.create runs the emitter's onSubscribe again on each resubscription, so retries =
     * 2 means up to three network calls in total, and only while sRetryPredicate accepts the
     * error.
     */
    private static <T> Observable<T> createNetworkRetryObservable(ObservableOnSubscribe<T> function, int retries) {
        return Observable.create(function)
                .retry(retries, sRetryPredicate);
    }

    @Override
    public Community getCommunity() {
        return mCommunity;
    }

    @Override
    public void retryBootstrapping(boolean didSkipLocation) {
        // Goes through the three-argument overload, so withoutLocationApproval is always false on
        // a retry.
        performBootstrapping(mCommunity, mSkipCommunityUpdate, didSkipLocation);
    }

    @Override
    public void dispose() {
        // The null checks cover a call made before any bootstrap has started or before the
        // community step has run.
        if (disposable != null) {
            disposable.dispose();
        }
        if (anotherDisposable != null) {
            anotherDisposable.dispose();
        }
    }

    @Override
    public void performBootstrapping(Community community, boolean skipCommunityUpdate, boolean didSkipLocation) {
        // Defaults withoutLocationApproval to false.
        performBootstrapping(community, skipCommunityUpdate, didSkipLocation, false);
    }

    @Override
    public void addListener(BootstrapListener listener) {
        // Only a weak reference is kept, so the caller must hold its own strong reference for
        // callbacks to arrive.
        WeakReference<BootstrapListener> listenerWeakReference = new WeakReference<>(listener);
        mBootstrapListeners.add(listenerWeakReference);
    }

    @Override
    public void performBootstrapping(Community community, boolean skipCommunityUpdate, boolean didSkipLocation, boolean withoutLocationApproval) {

        // Cancels any earlier run so that two chains do not write the user state or notify
        // listeners at the same time.
        dispose();

        mCurrentUserState.setBootstrapState(BootstrapState.IN_PROGRESS);
        mBootstrappingDataProvider.init();

        mCommunity = community;
        mSkipCommunityUpdate = skipCommunityUpdate;

        // Nothing touches the network yet; the request runs only when the chain below subscribes
        // to firstObservable.
        Observable<Account> accountObservable =
                createNetworkRetryObservable(
                        new AccountEmitter(mCurrentUserState, mBootstrappingApi),
                        2)
                ;

        // The session token is read here, when the chain is built, not when the request runs.
        Observable<User> userObservable =
                createNetworkRetryObservable(
                        new UserEmitter(mSessionTokenStore.getSessionToken(), mBootstrappingApi, mCurrentUserState), 2);

        // zip waits for one account and one user, and if either still fails after its retries the
        // whole run fails. On success it stores the user details and sends a SIGNUP tracking event
        // keyed by the account id, on every bootstrap run.
        Observable<Account> firstObservable = Observable.zip(accountObservable, userObservable, (account, user) -> {
            mCurrentUserState.setUserDetails(user);
            BusinessEvent businessEvent = BusinessEventFactory.createBusinessEvent(BusinessEventName.SIGNUP);
            String distinctId = account.getId();
            mEventTrackingManager.trackSignupEvent(businessEvent, distinctId, UserUtil.getUserEmail(user));
            return account;
        });

        // The emitter receives withoutLocationApproval in its didSkipLocation slot, where it only
        // selects which no-community error to raise. Once a community is emitted, its merchants
        // are fetched through communityDataObservable.
        Observable<CommunityData> communityDataObservable = createNetworkRetryObservable(
                new CommunityEmitter(mCommunity, mBootstrappingApi, mSkipCommunityUpdate, withoutLocationApproval), 2)
                .map(community1 -> {
                    // When no businesses are stored, listeners get onBootstrapStart on the main
                    // thread with the chosen community; the community passes on at once without
                    // waiting for this count.
                    anotherDisposable = mBusinessesDataBase.getBusinessesCount()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(businessesCount -> {
                        if (businessesCount == 0) {
                            notifyListenersOnStartBootstrap(community1);
                        }
                    });

                    return community1;
                })
                .flatMap(c -> communityDataObservable(c));

        // Observable.just evaluates its argument now, so a token saved after this call is not seen
        // by this run.
        Observable<Boolean> checkSessionTokenEmptyness = Observable.just(!TextUtils.isEmpty(mSessionTokenStore.getSessionToken()));

        // Steps run in order: with an empty token the run fails with NO_SESSION_TOKEN; then, if
        // the showLocationPermission tweak is on and didSkipLocation is false and
        // shouldShowLocationPermissionInOnboarding returns true, it fails with
        // NO_LOCATION_PERMISSION; then data loads, KYC information is requested, and the consumers
        // receive the result on the main thread while the work starts on the io scheduler.
        disposable = checkSessionTokenEmptyness
                .flatMap(hasSessionToken -> hasSessionToken ?
                    firstObservable
                    : Observable.error(new BootstrapError(BootstrapError.BootstrapExceptionType.NO_SESSION_TOKEN)))
            .flatMap(account -> !MixPanelService.MixPanelTweaks.showLocationPermission.get() ? Observable.just(account) :
                    didSkipLocation || !mCurrentUserState.shouldShowLocationPermissionInOnboarding() ?
                            Observable.just(account) :
                            Observable.error(new BootstrapError(BootstrapError.BootstrapExceptionType.NO_LOCATION_PERMISSION)))
            .flatMap(account -> {
                        mCurrentUserState.setCurrentAccount(account);
                        String accountId = account.getId();
                        // Each of the three sources must emit once: a balances failure fails the
                        // run, while a card lookup failure has already become an empty token and
                        // does not.
                        return Observable.zip(communityDataObservable,
                                createNetworkRetryObservable(new BalancesEmitter(mBootstrappingApi, accountId), 2),
                                updateSelectedCreditCard(), (communityData, list, s) -> {
                            String communityId = communityData.getCommunity().getId();
                            List<Merchant> merchants = communityData.getMerchants();
                            mCurrentUserState.setSelectedCommunity(communityData.getCommunity());
                            mAccountsStorage.setBalancesOfPrivateAccount(list);
                            // Merchants are saved, and inactive businesses cleared, only for a
                            // non-empty list; an empty list leaves the stored businesses
                            // untouched.
                            if (merchants != null && !merchants.isEmpty()) {
                                mBusinessesDataBase.saveMerchants(merchants, communityId);
                                mBusinessesDataBase.clearInactiveBusinesses();
                            }
                            // The community id is what flows through the KYC step to the success
                            // consumer, which ignores the value.
                            return communityId;
                        });
                    }
            )
                .flatMap(token -> mKycRepository.requestKycInformation().andThen(Observable.just(token)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(bootstrapSuccessConsumer, bootstrapFailureConsumer);
    }

    /**
     * Uses the stored selected payment method token when one exists; otherwise asks the billing
     * manager and picks a default.
     */
    private Observable<String> updateSelectedCreditCard() {
        String selectedPaymentMethodToken = mZoozPaymentStorage.getSelectedPaymentMethodToken();
        if (selectedPaymentMethodToken != null) {
            return Observable.just(selectedPaymentMethodToken);
        } else {
            // onErrorReturnItem("") keeps a billing failure from failing the bootstrap; the empty
            // string then stands as the card result.
            return mBillingManager.getPaymentMethods()
                    .map(paymentMethods -> setDefaultPaymentMethod(paymentMethods))
                    .subscribeOn(Schedulers.io()).onErrorReturnItem("").toObservable();
        }
    }

    /**
     * Picks the first CreditCard in list order and stores its token and last four digits as the
     * selected method. For example, a list holding a non-card method, then card A, then card B
     * selects card A. Returns "" and stores nothing when no card is present.
     */
    private String setDefaultPaymentMethod(List<PaymentMethod> paymentMethods) {
        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod instanceof CreditCard) {
                CreditCard creditCard = (CreditCard) paymentMethod;
                LocallyStoredPaymentMethod locallyStoredPaymentMethod = new LocallyStoredPaymentMethod(creditCard.getToken(), creditCard.getLastFourDigits());
                mZoozPaymentStorage.setSelectedPaymentMethod(locallyStoredPaymentMethod);
                return locallyStoredPaymentMethod.getToken();
            }
        }

        return "";
    }

    /**
     * The retry resubscribes getMerchants, so both the database lookup and the merchants request
     * run again on a recoverable network error, up to three times in all.
     */
    private Observable<CommunityData> communityDataObservable(Community community) {
        return getMerchants(community.getId())
                .retry(2, sRetryPredicate)
                .map(merchants -> new CommunityData(community, merchants));
    }

    private Observable<List<Merchant>> getMerchants(String communityId) {
        // Passes the most recent updatedAt of this community's stored businesses as the since date
        // of the merchants request, or null when nothing is stored.
        return mBusinessesDataBase.getLastUpdatedBusiness(communityId).flatMap(optional -> {
            final String dateString;
            if (optional.hasValue()) {
                final Date updatedAt = optional.get().getUpdatedAt();
                // UTC and Locale.US keep the formatted date independent of the device's time zone
                // and language settings.
                TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
                SimpleDateFormat sdf = new SimpleDateFormat(mDatePattern, Locale.US);
                sdf.setTimeZone(utcTimeZone);
                dateString = sdf.format(updatedAt);
            } else {
                dateString = null;
            }
            return Observable.create(new MerchantsEmitter(communityId, dateString, mBootstrappingApi));
        });
    }

    /**
     * Sets SUCCESS before notifying, so a listener that reads CurrentUserState already sees the
     * final state.
     */
    private final Consumer<String> bootstrapSuccessConsumer = new Consumer<String>() {
        @Override
        public void accept(String s) throws Exception {
            mCurrentUserState.setBootstrapState(BootstrapState.SUCCESS);
            notifyListenersOnSuccess();
        }
    };

    /**
     * Sets FAILED first; throwables that are not a BootstrapError, such as an exception thrown
     * inside an emitter's onSubscribe, are reported as NON_RECOVERABLE_NETWORK_ERROR.
     */
    private final Consumer<Throwable> bootstrapFailureConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            mCurrentUserState.setBootstrapState(BootstrapState.FAILED);
            BootstrapError e;
            if (throwable instanceof BootstrapError) {
                e = (BootstrapError) throwable;
                notifyListenersError(e);
            } else {
                e = new BootstrapError(BootstrapError.BootstrapExceptionType.NON_RECOVERABLE_NETWORK_ERROR);
                notifyListenersError(e);
            }
        }
    };

    /**
     * Called from the businesses-count subscription on the main thread.
     */
    private void notifyListenersOnStartBootstrap(Community community) {
        for (WeakReference<BootstrapListener> weakReference : mBootstrapListeners) {
            // Skips entries whose listener has been garbage collected.
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().onBootstrapStart(community);
            }
        }
    }

    private void notifyListenersOnSuccess() {
        for (WeakReference<BootstrapListener> weakReference : mBootstrapListeners) {
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().onBootstrapSuccess();
            }
        }
    }

    private void notifyListenersError(BootstrapError e) {
        // Null when bootstrapping was started without a community.
        String id = mCommunity != null ? mCommunity.getId() : null;
        for (WeakReference<BootstrapListener> weakReference : mBootstrapListeners) {
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().onBootstrapError(id, e);
            }
        }
    }

    /**
     * Pairs a community with the merchants fetched for it, so the zip in performBootstrapping gets
     * both from a single source.
     */
    private static class CommunityData {
        private Community mCommunity;
        private List<Merchant> mMerchants;

        public CommunityData(Community community, List<Merchant> merchants) {
            mCommunity = community;
            mMerchants = merchants;
        }

        public Community getCommunity() {
            return mCommunity;
        }

        public List<Merchant> getMerchants() {
            return mMerchants;
        }
    }
}
