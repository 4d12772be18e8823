/*
 * Computes both seamless pay flags once at construction from remote config and stored user state,
 * so later changes to either are not seen by an existing instance.
 */
package com.melvevio.localeconomies.app.common.utils

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import javax.inject.Inject

class SeamlessPayManagerImplementation @Inject constructor(
    currentUserState: CurrentUserState,
    remoteConfigProvider: RemoteConfigProvider
) : SeamlessPayManager {

    override val enabledInCommunity: Boolean
    override val enabledByUser: Boolean

    init {
        val remoteData = remoteConfigProvider.getDisplaySeamlessPayToggleInSettings()
        // Because && binds tighter than ||, an enabled config with an empty communities list gives
        // false unless enableForAllCommunities is true.
        enabledInCommunity = remoteData.enableForAllCommunities ||
                remoteData.enabled && remoteData.communities.contains(currentUserState.selectedCommunity?.id)

        enabledByUser = currentUserState.isSeamlessPayEnabled()
    }
}
