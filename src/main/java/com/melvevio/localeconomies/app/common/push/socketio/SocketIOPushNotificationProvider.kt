package com.melvevio.localeconomies.app.common.push.socketio

import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressModel
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent
import com.melvevio.localeconomies.app.common.push.PushManager
import com.melvevio.localeconomies.app.common.push.PushNotificationProvider
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps a socket.io connection to the community server for the signed-in account and hands its
 * events to the PushManager: a new transaction (with its data), a campaign progress update, a new
 * notification (fetched by id), a new inbox message and a KYC status change (the KYC state fetched
 * first, as NotifyJobService does, so listeners read the new one). The socket server's address is
 * a setting: the system property PROPERTY_SOCKET_URL, else the community server's base URL.
 */
@Singleton
class SocketIOPushNotificationProvider @Inject constructor(
    private val pushManager: PushManager,
    private val sessionTokenStore: SessionTokenStore,
    private val gson: Gson,
    private val kycRepository: KycRepository
) : PushNotificationProvider {

    private var socket: Socket? = null

    override fun start(userId: String) {
        stop()
        val options = IO.Options()
        options.forceNew = true
        options.query = "token=${sessionTokenStore.sessionToken ?: ""}&accountId=$userId"
        val socket = IO.socket(System.getProperty(PROPERTY_SOCKET_URL, Environment.getCommunityBaseUrl()), options)
        socket.on(PushEvent.PushFilter.EVENT_NAME_TRANSACTION, Emitter.Listener { args ->
            payload(args)?.let {
                val event: PushEvent<ServerTransactionModel> =
                    gson.fromJson(it.toString(), object : TypeToken<PushEvent<ServerTransactionModel>>() {}.type)
                pushManager.onNewTransactionEvent(event, PushManager.Vendor.SocketIO)
            }
        })
        socket.on(PushEvent.PushFilter.EVENT_NAME_CAMPAIGN_PROGRESS_UPDATE, Emitter.Listener { args ->
            payload(args)?.let {
                val event: PushEvent<CampaignProgressModel> =
                    gson.fromJson(it.toString(), object : TypeToken<PushEvent<CampaignProgressModel>>() {}.type)
                AndroidSchedulers.mainThread().scheduleDirect { pushManager.onCampaignProgressUpdate(event, PushManager.Vendor.SocketIO) }
            }
        })
        socket.on(PushEvent.PushFilter.EVENT_NAME_NEW_NOTIFICATION, Emitter.Listener { args ->
            payload(args)?.let { pushManager.getNewMessageEventById(idOf(it, "id"), PushManager.Vendor.SocketIO) }
        })
        socket.on(PushEvent.PushFilter.EVENT_NAME_NEW_MESSAGE, Emitter.Listener { args ->
            payload(args)?.let { pushManager.updateInboxMessagesWith(idOf(it, "_id")) }
        })
        socket.on(PushEvent.PushFilter.EVENT_NAME_KYC_NOTIFICATION, Emitter.Listener {
            kycRepository.requestKycInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pushManager.onKycStatusChangedEvent() }, {})
        })
        socket.connect()
        this.socket = socket
    }

    override fun stop() {
        socket?.let {
            it.off()
            it.disconnect()
        }
        socket = null
    }

    private fun payload(args: Array<out Any?>): JSONObject? = when (val first = args.firstOrNull()) {
        is JSONObject -> first
        is String -> JSONObject(first)
        else -> null
    }

    /** The id is read from the event's data object, or from the event itself. */
    private fun idOf(payload: JSONObject, key: String): String =
        payload.optJSONObject("data")?.optString(key)?.takeIf { it.isNotEmpty() } ?: payload.optString(key)

    companion object {
        const val PROPERTY_SOCKET_URL = "localeconomies.socketUrl"
    }
}
