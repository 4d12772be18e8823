/*
 * Implements the interactor on top of account storage, the current user state, the account
 * service, remote config and the crypto repository. Most values are keyed by the selected
 * community's default currencies. When no community is selected, empty strings are used instead.
 * Writes only go through the account service and the crypto cache.
 */
package com.melvevio.localeconomies.app.joinflow

import android.content.Context

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.network.models.AccountServerModelMapper
import com.melvevio.localeconomies.app.common.network.models.AccountUpdateData
import com.melvevio.localeconomies.app.common.network.models.JoinCityTutorialPage
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject

internal class JoinCCFlowInteractorImpl @Inject constructor(
    @AppContext private val context: Context,
    private val currentUserState: CurrentUserState,
    private val accountsStorage: AccountsStorage,
    private val accountsService: AccountsRxService,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val cryptoRepository: CryptoRepository
) : JoinCCFlowInteractor {

    /**
     * Sends a city rewards opt-in update. The returned account is mapped and stored as the current
     * account as a side effect. The value is then dropped, so callers see only completion or
     * error.
     */
    override fun joinCityRewards(): Completable =
        accountsService.updateAccountDetails(
            AccountUpdateData.builder()
                .isCityRewardsOptedIn(true)
                .build()
        )
            .map { it.apply { currentUserState.currentAccount = AccountServerModelMapper.accountFromAccountServerModel(this) } }.ignoreElement()

    override val tutorialPages: Single<ArrayList<JoinCityTutorialPage>>
        get() = Single.defer { Single.just(remoteConfigProvider.getJoinCityRewardsTutorialPageTexts()) }

    /**
     * Empty when there is no selected community, no default crypto currency or no symbol.
     */
    override val title: String
        get() =
            currentUserState.selectedCommunity?.defaultCryptoCurrency()?.symbol?.let {
                context.getString(R.string.city_rewards_coins_placeholder, it)
            }?: ""

    override fun clearReferralCache(): Completable =
        Completable.create { emitter ->
            cryptoRepository.clearCache()
            emitter.onComplete()
        }

    /**
     * With no selected community, both currency ids are empty strings.
     */
    override fun retrieveReferralData(): Completable =
        cryptoRepository.getExchangeRates(
                currentUserState.selectedCommunity?.defaultFiatCurrencyId ?: "",
                currentUserState.selectedCommunity?.defaultCryptoCurrencyId ?: ""
            ).ignoreElement()


    /**
     * True when no balance is stored or the balance is zero. The welcome-back page is kept only
     * for a stored non-zero balance.
     */
    override val shouldHideWelcomeBackPage: Boolean
        get() = accountsStorage.getBalance(
            currentUserState.selectedCommunity?.defaultCryptoCurrencyId ?: ""
        )?.isZero() ?: true
}
