/*
 * Routes incoming push payloads and manages this device's Firebase topic subscription for one
 * account. onMessageReceived reads the "name" key to choose an action: it forwards an id to
 * PushManager, refreshes inbox messages, or schedules a NotifyJobService job through
 * FirebaseJobDispatcher for KYC updates. start stores the account id and subscribes to a topic
 * made of the environment prefix followed by that id. stop unsubscribes from the topic built with
 * the last stored id, so it only matches a subscription when start ran first.
 */
package com.melvevio.localeconomies.app.common.push.firebase

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.push.PushManager
import com.melvevio.localeconomies.app.common.push.PushNotificationProvider
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebasePushNotificationProvider @Inject constructor(private val mPushManager: PushManager,
                                                           @AppContext val context: Context) : PushNotificationProvider {

    private var accountId: String = ""
    private val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))

    fun onMessageReceived(bundle: Bundle) {

        // A missing or null name becomes "undefined", which the when below ignores. Only an
        // explicitly empty name reaches the early return.
        val name = bundle.getString("name", "undefined")
        val id = bundle.getString("id") ?: ""

        if (TextUtils.isEmpty(name)) {
            return
        }
        when (name) {
            "undefined" -> {
            }

            "newNotification" -> {
                mPushManager.getNewMessageEventById(id, PushManager.Vendor.Firebase)
            }

            "newTransaction" -> {
                mPushManager.getNewTransactionEventById(id, PushManager.Vendor.Firebase)
            }

            "newMessage" -> {
                mPushManager.updateInboxMessagesWith(bundle.getString("messageId") ?: "")
            }

            "kycNotification" -> {
                // The name is used as the job tag, and "kycNotification" is the only tag
                // NotifyJobService acts on in onStartJob.
                scheduleJob(name)
            }

        }
    }

    private fun scheduleJob(tag: String) {
        val myJob = dispatcher.newJobBuilder()
                .setService(NotifyJobService::class.java)
                .setTag(tag)
                .build()

        dispatcher.mustSchedule(myJob)
    }


    override fun start(accountId: String) {
        this.accountId = accountId
        updateSubscription(true)
    }
    override fun stop() {
        updateSubscription(false)
    }

    private fun updateSubscription(subscribe: Boolean) {
        val topic = "${Environment.getFirebaseAccountTopic()}$accountId"
        if (subscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        }
    }
}
