/*
 * Receives Firebase Cloud Messaging callbacks for the app. On creation it injects its
 * dependencies, and it logs each refreshed registration token. For each incoming message it copies
 * the string data pairs into a Bundle and passes that Bundle to the injected
 * FirebasePushNotificationProvider.
 */
package com.melvevio.localeconomies.app.common.push.firebase

import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

class ColuFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private val TAG: String = ColuFirebaseMessagingService::class.java.simpleName
    }

    @Inject
    internal lateinit var firebasePushNotificationProvider: FirebasePushNotificationProvider

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        val refreshedToken = s!!
        Log.i(TAG, "Refreshed token: $refreshedToken")
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit provider is set before any message
        // callback can read it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        message?.let {
            // Copy the data payload into a bundle for the provider
            Bundle().apply {
                message.data.map {
                    putString(it.key, it.value)
                }

                // The provider is called once per message, after every data pair has been copied,
                // so it sees the whole payload.
                firebasePushNotificationProvider.onMessageReceived(this)
            }
        }
    }
}
