/*
 * Loads the current account's community notifications in the background and stores them in
 * NotificationRepository. The account id is taken once, in the constructor, from CurrentUserState.
 * init starts the request only when an id was found, retries recoverable network errors, and
 * clears the tracked subscription once a result or an error arrives.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.repository.notification.NotificationRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BootstrappingDataProvider {

    /**
     * Retries only errors typed RECOVERABLE_NETWORK_ERROR; any other BootstrapError and all other
     * throwables fail at once.
     */
    private static final Predicate<Throwable> sRetryPredicate = throwable -> {
        if (throwable instanceof BootstrapError) {
            return ((BootstrapError) throwable).getType().equals(BootstrapError.BootstrapExceptionType.RECOVERABLE_NETWORK_ERROR);
        }
        return false;
    };

    private final NotificationRepository mNotificationStorage;
    private final BootstrappingApi mBootstrappingApi;

    /**
     * Stays null when no account existed at construction, and nothing later updates it.
     */
    private String mAccountId = null;

    private CompositeDisposable mCompositeDisposable;

    @Inject
    BootstrappingDataProvider(NotificationRepository notificationStorage, BootstrappingApi bootstrappingApi, CurrentUserState userState) {
        mNotificationStorage = notificationStorage;
        mBootstrappingApi = bootstrappingApi;

        Account account = userState.getCurrentAccount();
        if (account != null) {
            mAccountId = account.getId();
        }

        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * retry(count, predicate) subscribes again up to count times, and each time it runs the
     * emitter again, so a count of 2 allows up to three network calls.
     */
    private static <T> Observable<T> createNetworkRetryObservable(ObservableOnSubscribe<T> source, int retryCount) {
        return Observable.create(source)
                .retry(retryCount, sRetryPredicate);
    }

    public void init() {
        if (mAccountId != null) {

            // The work runs on the io scheduler because the emitter makes a blocking call, and
            // results come back on the main thread before the repository is updated.
            Disposable notificationDisposable = createNetworkRetryObservable(new NotificationsEmitter(mBootstrappingApi, mAccountId), 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(communityNotifications -> {
                        mNotificationStorage.setNotifications(communityNotifications);
                        // Clearing disposes the subscription after its first value, so any later
                        // emissions are ignored.
                        mCompositeDisposable.clear();
                    }, throwable -> mCompositeDisposable.clear());

            // The subscription is tracked here so the clear calls above can dispose it.
            mCompositeDisposable.add(notificationDisposable);
        }
    }
}
