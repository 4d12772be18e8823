/*
 * Forwards tracked events and user profile data to Firebase Analytics. handleEvent copies every
 * event parameter into a Bundle and logs it under the event name. Login and registration both go
 * through updateUserProperties, which sets the user id and a fixed set of user properties. The
 * signup and logout callbacks do nothing here, and enabled turns the service off in QA
 * environments.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services

import android.os.Bundle
import android.util.Log
import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount
import com.melvevio.localeconomies.app.common.eventtracking.events.Event
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseEventTrackerService @Inject constructor(private val firebase: FirebaseAnalytics) : EventTrackerService {
    /**
     * Keys for user properties. The first seven reuse event parameter names, so properties and
     * event parameters share keys. The rest are plain literals.
     */
    private object Keys {
        val account = EventAdditionalParameter.ACCOUNT_ID.getName()
        val balance = EventAdditionalParameter.BALANCE.getName()
        val cryptoBalance = EventAdditionalParameter.BALANCE_CRYPTO.getName()
        val community = EventAdditionalParameter.COMMUNITY_NAME.getName()
        val communityId = EventAdditionalParameter.COMMUNITY_ID.getName()
        val locationPermission = EventAdditionalParameter.LOCATION_PERMISSION.getName()
        val notificationPermission = EventAdditionalParameter.NOTIFICATION_PERMISSION.getName()
        const val created = "created"
        const val email = "email"
        const val name = "name"
        const val phone = "phone"
    }
    override fun onUserLoggedOut() {}
    override fun trackSignupEvent(event: Event?, accountId: String?, accountEmail: String?) {}

    override fun enabled(): Boolean = !Environment.isQa()

    override fun handleEvent(event: Event?) {
        event?.let {
            // Only the first value of 100 or more characters causes the log line. The event is
            // still sent with that value unchanged.
            event.parameters.asSequence().firstOrNull { (_, value) -> value != null && value.length >= 100 }?.let {
                Log.e("FA/E", "Event ${event.eventName} has parameter with value more than 100")
            }

            val bundle = Bundle()
            event.parameters.forEach { (key, value) -> bundle.putString(key, value) }
            firebase.logEvent(event.eventName, bundle)
        }
    }
    override fun onUserRegistered(analyticsServiceAccount: EventTrackingAnalyticsServiceAccount?) {
        updateUserProperties(analyticsServiceAccount)
    }

    override fun onUserLoggedIn(analyticsServiceAccount: EventTrackingAnalyticsServiceAccount?) {
        updateUserProperties(analyticsServiceAccount)
    }

    private fun updateUserProperties(analyticsServiceAccount: EventTrackingAnalyticsServiceAccount?) {
        // A null account leaves the user id and all properties as they were.
        analyticsServiceAccount?.let {
            firebase.setUserId(it.id)
            firebase.setUserProperty(Keys.account, it.id)
            // Missing balances are sent as an empty string rather than skipped.
            firebase.setUserProperty(Keys.balance, it.balance?.toString() ?: "")
            firebase.setUserProperty(Keys.cryptoBalance, it.cryptoBalance?.toString() ?: "")
            firebase.setUserProperty(Keys.name, it.name)
            firebase.setUserProperty(Keys.created, it.createdAt)
            firebase.setUserProperty(Keys.email, it.email)
            firebase.setUserProperty(Keys.phone, it.phone)
            // The community is read without a null check, unlike the balances.
            firebase.setUserProperty(Keys.community, it.community.name)
            firebase.setUserProperty(Keys.communityId, it.community.id)
            firebase.setUserProperty(Keys.locationPermission, it.locationPermissionStatus)
            firebase.setUserProperty(Keys.notificationPermission, it.notificationPermissionStatus)
        }
    }
}
