/*
 * Adds the selected community and its account balances to an analytics event. The community comes
 * from the current user state, and each balance comes from account storage, looked up by the id of
 * the community's default fiat or crypto currency.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.eventtracking.TrackerUtils
import com.melvevio.localeconomies.app.common.eventtracking.events.Event
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import javax.inject.Inject

class CommunityAndBalanceEnrichment @Inject constructor(
    private val mCurrentUserState: CurrentUserState,
    private val mAccountStorage: AccountsStorage) : EventEnrichment {
    companion object {
        private const val DEFAULT_EMPTY_TEXT = "null"
    }

    override fun enrich(event: Event) = event.apply {
        // With no selected community, the event is returned without any of these parameters.
        val community = mCurrentUserState.selectedCommunity ?: return@apply

        setParameter(EventAdditionalParameter.COMMUNITY_ID.getName(), community.id)
        setParameter(EventAdditionalParameter.COMMUNITY_NAME.getName(), TrackerUtils.normalizeText(community.name))

        // If the currency is missing, its balance key is left unset. If the currency exists but
        // the balance lookup gives null, the text "null" is sent, so the two cases stay distinct
        // in the event.
        community.defaultFiatCurrency()?.let {
            val balance = mAccountStorage.getBalance(it.id)
            setParameter(EventAdditionalParameter.BALANCE.getName(), balance?.toString() ?: DEFAULT_EMPTY_TEXT)
        }

        community.defaultCryptoCurrency()?.let {
            val balance = mAccountStorage.getBalance(it.id)
            setParameter(EventAdditionalParameter.BALANCE_CRYPTO.getName(), balance?.toString() ?: DEFAULT_EMPTY_TEXT)
        }
    }
}
