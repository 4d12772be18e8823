/*
 * Builds the text for inviting someone to the selected community: either the community's plain
 * invite text or a referral invite filled in from server-supplied templates. invite fetches the
 * private-referral exchange rate off the main thread and handles the result on the main thread. A
 * failed request falls back to the plain invite. On success, the rate's fixed rate becomes the
 * referrer's bonus amount, both bonuses become Money in currencies picked by the user's
 * city-rewards status, and the bracketed tokens in the companion object are replaced in the body
 * and title.
 */
package com.melvevio.localeconomies.app.common.referral

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.Community
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.common.utils.lets
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigInteger

class InviteHelper(
        private val cryptoRepository: CryptoRepository,
        private val currentUserState: CurrentUserState,
        private val selectedCommunity: Community,
        private val referrerName: String
) {

    /**
     * Implementations receive the outcome on the main thread: either the plain invite text, or a
     * filled subject and body together with the community id.
     */
    interface Callback {
        fun onShowSimpleInvite(inviteText: String)

        fun onShowReferralInvite(inviteSubject: String, inviteBody: String, communityId: String)
    }

    /**
     * Both default currency ids must be non-null. Otherwise !! throws here, synchronously, before
     * any request exists, so onError never runs.
     */
    fun invite(callback: Callback) {
        this.cryptoRepository.getExchangeRates(selectedCommunity.defaultFiatCurrencyId!!, selectedCommunity.defaultCryptoCurrencyId!!, ExchangeRate.Type.PRIVATE_REFERRAL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    callback.onShowSimpleInvite(
                            selectedCommunity.inviteToCommunity?.text ?: ""
                    )
                },
                        onSuccess = { exchangeRate ->
                            inviteForUserInCityRewardsProgram(callback, exchangeRate)
                        }
                )
    }

    /**
     * True only when the community has features, those features allow city rewards, and the
     * current user has opted in.
     */
    private fun didJoinCityRewardsProgram(): Boolean {
        val cr = selectedCommunity!!.features
        return cr != null
                && cr.isAllowCityRewards
                && currentUserState.didOptInForCityRewards()
    }

    /**
     * A null amount counts as zero units. The currency is crypto for opted-in users and fiat
     * otherwise, and the result is null if that currency is missing. For example, a null amount
     * for a user who has not opted in gives zero units of the fiat currency.
     */
    private fun getReferralBonus(amount: BigInteger?): Money? {
        val currencyReturnBlock = { currency: Currency ->
            Money.moneyFromUnits(
                    amount ?: BigInteger.ZERO,
                    currency
            )
        }
        return if (didJoinCityRewardsProgram()) {
            selectedCommunity!!.defaultCryptoCurrency()?.let(currencyReturnBlock)
        } else {
            selectedCommunity!!.defaultFiatCurrency()?.let(currencyReturnBlock)
        }
    }

    /**
     * Sources are tried in this order: the community's join-bonus currency, then crypto for
     * city-rewards users only, then fiat. Each source needs both a currency and an amount. For
     * example, if the join-bonus currency has no amount and the user has not opted in, the fiat
     * amount is used.
     */
    private fun getJoinBonus(): Money? {
        val joinBonusFromCommunityCurrency = selectedCommunity!!.getJoinBonusCurrency()
        val communityJoinBonus = selectedCommunity!!.getJoinBonusCurrency()?.joinBonusAmount
        val cryptoCurrency = selectedCommunity!!.defaultCryptoCurrency()
        val cryptoJoinBonus = cryptoCurrency?.joinBonusAmount
        val fiatCurrency = selectedCommunity!!.defaultFiatCurrency()
        val fiatJoinBonus = fiatCurrency?.joinBonusAmount

        if (joinBonusFromCommunityCurrency != null && communityJoinBonus != null) {
            return Money.moneyFromUnits(communityJoinBonus, joinBonusFromCommunityCurrency)
        } else if (
            didJoinCityRewardsProgram() &&
            cryptoCurrency != null &&
            cryptoJoinBonus != null) {
            return Money.moneyFromUnits(cryptoJoinBonus, cryptoCurrency)
        } else if (
                fiatCurrency != null &&
                fiatJoinBonus != null) {
            return Money.moneyFromUnits(fiatJoinBonus, fiatCurrency)
        }
        return null
    }

    private fun inviteForUserInCityRewardsProgram(callback: InviteHelper.Callback, exchangeRate: ExchangeRate) {
        // A missing settings object or fixed rate yields null here, which getReferralBonus turns
        // into a zero bonus.
        val userReferralBonus = exchangeRate.settings?.fixedRate?.toBigInteger()

        // Nothing is shown unless both bonuses are known
        lets(getReferralBonus(userReferralBonus), getJoinBonus()) { userReferralReward, joinBonus ->
            // Fill the placeholders of the referral templates
            val bodyString = exchangeRate.settings?.templates?.bodyText?.replace(joinBonusString, getJoinBonus().toString())
                    ?.replace(refereeCurrencySymbolString, joinBonus.currency.symbol)
                    ?.replace(referrerCurrencySymbolString, userReferralReward.currency.symbol)
                    ?.replace(referralBonusString, userReferralReward.toString())
                    ?.replace(referrerNameString, referrerName)
            // The title fills only the referrer name, the join bonus and the referee symbol, so
            // any referral-bonus or referrer-symbol token in it stays as written.
            val title = exchangeRate.settings?.templates?.title?.replace(referrerNameString, referrerName)
                    ?.replace(joinBonusString, joinBonus.toString())
                    ?.replace(refereeCurrencySymbolString, joinBonus.currency.symbol)


            // The referral invite needs both a body and a title template. If either is missing,
            // the plain text is sent instead, and that text is an empty string when the community
            // has none.
            bodyString?.let { nnbody ->
                title?.let { t ->
                    callback.onShowReferralInvite(
                            t,
                            nnbody,
                            selectedCommunity.id
                    )
                } ?: run {
                    callback.onShowSimpleInvite(
                            selectedCommunity.inviteToCommunity?.text ?: ""
                    )
                }
            } ?: run {
                callback.onShowSimpleInvite(
                        selectedCommunity.inviteToCommunity?.text ?: ""
                )
            }
        }
    }

    /**
     * String.replace matches these tokens literally and replaces every occurrence, so each token
     * may appear several times in a template.
     */
    companion object {
        const val joinBonusString = "[joinBonus]"
        const val referralBonusString = "[referralBonus]"
        const val refereeCurrencySymbolString = "[refereeCurrencySymbol]"
        const val referrerCurrencySymbolString = "[referrerCurrencySymbol]"
        const val referrerNameString = "[referrerName]"
    }
}
