/*
 * App-wide singleton that ends a session in a fixed order: it stops push, clears the stored
 * session token, nulls the current account, selected community and user details, and finally tells
 * event tracking to log out.
 */
package com.melvevio.localeconomies.app.common.utils

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager
import com.melvevio.localeconomies.app.common.push.PushManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionController @Inject internal constructor(
    private val mPushManager: PushManager,
    private val mSessionTokenStore: SessionTokenStore,
    private val mCurrentUserState: CurrentUserState,
    private val mEventTrackingManager: EventTrackingManager
) {

    fun performLogout() {
        mPushManager.stop()

        mSessionTokenStore.sessionToken = null

        mCurrentUserState.currentAccount = null
        // With no selected community, a SeamlessPayManagerImplementation built afterwards has no
        // community id to match and depends only on enableForAllCommunities.
        mCurrentUserState.selectedCommunity = null
        mCurrentUserState.userDetails = null

        mEventTrackingManager.performLogout()
    }
}
