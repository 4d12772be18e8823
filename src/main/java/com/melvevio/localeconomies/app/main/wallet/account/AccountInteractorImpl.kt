/*
 * Answers AccountInteractor from the current user's selected community and from remote config.
 * Each getter reads selectedCommunity again on every access, so the results follow changes of
 * community. Names fall back to an empty string and the feature check falls back to false when no
 * community is selected or it has no default currency.
 */
package com.melvevio.localeconomies.app.main.wallet.account

import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigParameterKey
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import javax.inject.Inject

class AccountInteractorImpl @Inject constructor(
    private val currentUserState: CurrentUserState,
    private val communityUtil: CommunityUtil,
    private val remoteConfigProvider: RemoteConfigProvider
) : AccountInteractor {

    override val currentFiatCurrencyName: String
        get() = currentUserState.selectedCommunity?.let { community ->
            communityUtil.getDefaultFiatCurrency(community)?.name
        } ?: ""

    override val currentCryptoCurrencyName: String
        get() = currentUserState.selectedCommunity?.let { community ->
            communityUtil.getDefaultCryptoCurrency(community)?.name
        } ?: ""

    /**
     * A null features object or a null isCryptoEnabled value both give false.
     */
    override fun isCryptoFeatureEnabled() =
        currentUserState.selectedCommunity?.let { community ->
            community.features?.isCryptoEnabled
        } ?: false

    /**
     * let returns null both when no community is selected and when it has no default crypto
     * currency, and either case gives false.
     */
    override fun isCryptoCurrencyPresenting() =
        currentUserState.selectedCommunity?.let { community ->
            communityUtil.getDefaultCryptoCurrency(community)
        } != null

    /**
     * This flag comes only from remote config and does not depend on the selected community.
     */
    override fun isRemoteCryptoFlagEnabled() =
        remoteConfigProvider.bool(RemoteConfigParameterKey.CRYPTO_ACCOUNT_HISTORY_VISIBLE)

}
