/*
 * Routes incoming push events to storage, analytics and registered listeners. start() and stop()
 * switch the providers on and off and gate the fetch paths. Transaction and message events fetch
 * fuller payloads through emitters on Rx schedulers, then processServerTransaction or
 * processServerNotification store the result. Stored items, plus KYC and campaign events, are sent
 * to listeners through notifyPushEventListeners: a listener gets them live if it is in an
 * observable state, otherwise they are queued until registerAndNotifyObservedEvents replays them.
 */
package com.melvevio.localeconomies.app.common.push

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.data.storage.TransactionUtil
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.LogEventFactory
import com.melvevio.localeconomies.app.common.finance.MoneyServerModelMapper
import com.melvevio.localeconomies.app.common.network.apis.PushPayloadApi
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressModel
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import com.melvevio.localeconomies.app.common.network.models.TransactionServerModelMapper
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification
import com.melvevio.localeconomies.app.common.push.emitter.PushBalancePayloadEmitter
import com.melvevio.localeconomies.app.common.push.emitter.PushMessagePayloadEmitter
import com.melvevio.localeconomies.app.common.push.emitter.PushTransactionPayloadEmitter
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository
import com.melvevio.localeconomies.app.common.repository.notification.NotificationRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.ArrayDeque
import java.util.Queue
import java.util.WeakHashMap

import javax.inject.Inject

class PushManagerImpl @Inject constructor(
        private val pushPayloadApi: PushPayloadApi,
        private val currentUserState: CurrentUserState,
        private val accountsStorage: AccountsStorage,
        private val notificationRepository: NotificationRepository,
        private val inboxRepository: InboxRepository
) : PushManager {

    /**
     * Gates the transaction and message fetch methods only; the KYC, campaign-progress and inbox
     * paths run whether or not the manager is started.
     */
    private var isStarted = false
    /**
     * Weak keys let a listener drop out of the map once it is garbage-collected, so there is no
     * unregister call. Each value holds the events that arrived while that listener was not
     * observable.
     */
    private val pushEventListeners: WeakHashMap<PushEventListener, Queue<PushEventData<*>>> = WeakHashMap()
    private var providers: List<PushNotificationProvider> = ArrayList()
    /**
     * Holds every in-flight subscription so that stop() and start() can cancel them together.
     */
    private var disposeBag = CompositeDisposable()

    /**
     * Does nothing without a current account, so isStarted stays false and later fetch calls
     * return early.
     */
    override fun start() {
        val account = currentUserState.currentAccount
        if (account != null) {
            isStarted = true
            providers.forEach { provider ->
                provider.start(account.id)
            }

            // Cancels subscriptions left from an earlier session before new events arrive.
            disposeBag.clear()
            disposeBag = CompositeDisposable()
        }
    }

    override fun stop() {
        // Clearing rather than disposing keeps the container usable for later adds.
        isStarted = false
        providers.forEach { provider ->
            provider.stop()
        }

        disposeBag.clear()
    }

    override fun onKycStatusChangedEvent() {
        notifyPushEventListeners(PushEvent.EventType.NEW_KYC_NOTIFICATION, null)
    }

    /**
     * The pushed transaction is used as delivered; only the balances are fetched before it is
     * processed.
     */
    override fun onNewTransactionEvent(pushEvent: PushEvent<ServerTransactionModel>, vendor: PushManager.Vendor) {
        if (!isStarted) {
            return
        }
        currentUserState.currentAccount?.let {
            val emitter = PushBalancePayloadEmitter(pushPayloadApi, it.id)
            val balanceObservable = Observable.create(emitter)
            val notificationObservable = notificationRepository.retrieveNewNotification(currentUserState.currentAccount?.id ?: "")

            // For referral transactions the zip waits for both the balance fetch and the
            // notification retrieval, so processing happens only after both have emitted.
            if (pushEvent.data.transactionContext == ServerTransactionModel.Context.CC_REFERRAL) {
                // The combiner returns Unit; processing runs there as a side effect. The error is
                // tracked in doOnError, and the empty onError in subscribeBy stops it from
                // reaching the global Rx error handler.
                disposeBag.add(Observable.zip(balanceObservable, notificationObservable, BiFunction<MutableList<ServerBalanceModel>, Boolean, Unit>
                { balanceModels, _ ->
                    processServerTransaction(pushEvent.data, balanceModels, PushEvent.EventType.NEW_TRANSACTION, vendor)
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnError { t ->
                            EventTracker.track(LogEventFactory.transactionErrorEvent(pushEvent.data.id, vendor, t))
                        }.subscribeBy(onError = { }))
            } else {
                // subscribeOn applies to the source wherever it sits in the chain, so the fetch
                // runs on io and processing runs on the main thread.
                disposeBag.add(balanceObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ balanceModels ->
                            processServerTransaction(pushEvent.data, balanceModels, PushEvent.EventType.NEW_TRANSACTION, vendor)
                        }, { throwable ->
                            EventTracker.track(LogEventFactory.transactionErrorEvent(pushEvent.data.id, vendor, throwable))
                        }))
            }
        }
    }

    /**
     * Neither isStarted nor the account is checked, so campaign progress reaches listeners even
     * while stopped.
     */
    override fun onCampaignProgressUpdate(pushEvent: PushEvent<CampaignProgressModel>, vendor: PushManager.Vendor) {
        notifyPushEventListeners(PushEvent.EventType.CAMPAIGN_PROGRESS_UPDATE, pushEvent.data)
        EventTracker.track(LogEventFactory.campaignProgressEvent(pushEvent.data.campaignId, pushEvent.data.progressData.progressState.name, vendor))
    }

    /**
     * Unlike onNewTransactionEvent, both the transaction itself and the balances are fetched by
     * id, and nothing is processed until both have emitted.
     */
    override fun getNewTransactionEventById(transactionId: String, vendor: PushManager.Vendor) {
        if (!isStarted) {
            return
        }
        currentUserState.currentAccount?.let {
            val transactionEmitter = PushTransactionPayloadEmitter(pushPayloadApi, it.id, transactionId)
            val transactionObservable = Observable.create(transactionEmitter)
            val balanceEmitter = PushBalancePayloadEmitter(pushPayloadApi, it.id)
            val balanceObservable = Observable.create(balanceEmitter)

            // Each source runs on its own new thread, so both fetches run in parallel. Results are
            // observed on the main thread, so processing and listener callbacks run there.
            disposeBag.add(Observable.zip(
                    balanceObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    transactionObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    BiFunction<MutableList<ServerBalanceModel>, ServerTransactionModel, Boolean>
                    { balanceModels, serverTransactionModel ->
                        processServerTransaction(serverTransactionModel, balanceModels, PushEvent.EventType.NEW_TRANSACTION, vendor)
                        // The subscriber never reads this value; zip needs a result type, and the
                        // work is done inside the combiner.
                        true
                    }).subscribeBy(onError = { t ->
                EventTracker.track(LogEventFactory.transactionErrorEvent(transactionId, vendor, t))
            }))
        }
    }

    /**
     * No account check here; the emitter receives currentUserState and resolves the account
     * itself.
     */
    override fun getNewMessageEventById(messageId: String, vendor: PushManager.Vendor) {
        if (!isStarted) {
            return
        }
        val emitter = PushMessagePayloadEmitter(
                currentUserState,
                pushPayloadApi,
                messageId
        )

        val notificationObservable = Observable.create(emitter)

        disposeBag.add(notificationObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ notification ->
                    processServerNotification(notification, PushEvent.EventType.NEW_NOTIFICATION, vendor)
                }, { throwable ->
                    EventTracker.track(LogEventFactory.notificationErrorEvent(messageId, vendor, throwable))
                }))
    }

    /**
     * Runs even when stopped; success is silent and only failures are tracked.
     */
    override fun updateInboxMessagesWith(messageId: String) {
        disposeBag.add(inboxRepository.updateInboxMessagesWith(messageId).subscribeBy(onError = { t ->
            EventTracker.track(LogEventFactory.inboxMessageErrorEvent(messageId, t))
        }))
    }

    /**
     * Providers are only started or stopped in start() and stop(), so a list set while running
     * takes effect at the next call.
     */
    override fun setProviders(providers: List<PushNotificationProvider>) {
        this.providers = providers
    }

    /**
     * The event types are not stored; they only filter the replay, and later live events of every
     * type still reach the listener.
     */
    override fun register(pushEventListener: PushEventListener, eventsToObserve: List<PushEvent.EventType>) {
        registerAndNotifyObservedEvents(pushEventListener, eventsToObserve)
    }

    /**
     * Every notification is tracked, but listeners are told only when addNotification returns
     * true. With no listeners nothing is queued, because queues exist only for registered
     * listeners.
     */
    private fun processServerNotification(serverNotification: ServerNotification, eventType: PushEvent.EventType, vendor: PushManager.Vendor) {
        EventTracker.track(LogEventFactory.notificationEvent(serverNotification, vendor))
        if (notificationRepository.addNotification(serverNotification)) {
            if (hasListenersRegistered()) {
                notifyPushEventListeners(eventType, serverNotification)
            }
        }
    }

    /**
     * The transaction is stored under its currency's id. Balances are replaced only when that add
     * succeeds.
     */
    private fun processServerTransaction(serverTransactionModel: ServerTransactionModel, balanceModels: MutableList<ServerBalanceModel>, eventType: PushEvent.EventType, vendor: PushManager.Vendor) {
        EventTracker.track(LogEventFactory.transactionEvent(serverTransactionModel, vendor))

        val transaction = TransactionServerModelMapper.fromServerTransactionModel(serverTransactionModel)
        val transactionAdded = accountsStorage.addTransaction(TransactionUtil.getCurrency(serverTransactionModel).id, transaction)
        if (transactionAdded) {
            accountsStorage.setBalancesOfPrivateAccount(MoneyServerModelMapper.fromServerBalanceModels(balanceModels))
            if (hasListenersRegistered()) {
                notifyPushEventListeners(eventType, serverTransactionModel)
            } else {
                currentUserState.setShouldRefreshWallet(true)
            }
        }
    }

    /**
     * Example: listener A is observable and B is not; A gets onLivePushEvent at once, and B's
     * queue grows by one PushEventData until B registers again while observable.
     */
    private fun notifyPushEventListeners(eventType: PushEvent.EventType, eventContent: Any?) {
        pushEventListeners.keys.forEach { pushEventListener ->
            if (pushEventListener.isInObservableState) {
                pushEventListener.onLivePushEvent(eventType, eventContent)
            } else {
                val pushEventData = PushEventData(eventType, eventContent)
                pushEventListeners[pushEventListener]?.add(pushEventData)
            }
        }
    }

    // Replays queued events of the observed types and empties the queue; a new listener gets an empty queue.
    private fun registerAndNotifyObservedEvents(pushEventListener: PushEventListener, eventsToObserve: List<PushEvent.EventType>) {
        // An empty type list or a non-observable listener makes registration a no-op, so such a
        // listener gets neither a queue nor events.
        if (eventsToObserve.isNotEmpty() && pushEventListener.isInObservableState) {
            pushEventListeners[pushEventListener]?.forEach { pushEventData ->
                if (eventsToObserve.contains(pushEventData.eventType)) {
                    pushEventListener.onStoredPushEvent(pushEventData.eventType, pushEventData.data)
                }
            }
            // Queued events whose types were not asked for are also discarded here. For a queue
            // [NEW_TRANSACTION, CAMPAIGN_PROGRESS_UPDATE] and observed [NEW_TRANSACTION], one
            // stored callback fires and both entries are removed. clear() returns Unit, so the run
            // block creates a queue only when the listener has none yet.
            pushEventListeners[pushEventListener]?.clear()
                    ?: run {
                        pushEventListeners[pushEventListener] = ArrayDeque()
                    }
        }
    }

    /**
     * The size of a WeakHashMap counts only listeners that have not been collected, so this turns
     * false once all of them are gone.
     */
    private fun hasListenersRegistered() = pushEventListeners.isNotEmpty()
}
