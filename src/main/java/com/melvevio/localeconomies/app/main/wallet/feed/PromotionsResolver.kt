/*
 * Builds the promotions data for the wallet feed of the selected community. It fetches that
 * community's promotions from the API, looks up each promotion's business in the local database,
 * and drops promotions with no stored business. The rest are wrapped as PromotedBusiness items and
 * collected, together with the community's default crypto currency name, into one PromotionsData.
 * A community must be selected before getPromotions is called.
 */
package com.melvevio.localeconomies.app.main.wallet.feed

import com.melvevio.localeconomies.app.common.OptionalCompat
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.appmodel.PromotedBusiness
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase
import com.melvevio.localeconomies.app.common.network.apis.PromotionsApi
import com.melvevio.localeconomies.app.common.network.models.Promotion
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions.PromotionsData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class PromotionsResolver @Inject constructor(
    private val businessesDataBase: BusinessesDataBase,
    private val currentUserState: CurrentUserState,
    private val promotionsApi: PromotionsApi) {

    /**
     * Emits a single PromotionsData once the API call and every database lookup complete. List
     * order follows when the lookups emit, which need not match the API order.
     */
    fun getPromotions(): Observable<PromotionsData> {
        // Throws NullPointerException here, before any request is made, if no community is
        // selected.
        val communityAPI = currentUserState.selectedCommunity!!
        return promotionsApi
            .getPromotions(communityAPI.id, null, null, null, null)
            .map { it.data }
            .flatMapIterable { data -> data }
            .flatMap { promotion ->
                Observable.zip(Observable.just(promotion),
                    businessesDataBase.getBusiness(promotion.businessAccountId),
                    BiFunction<Promotion, OptionalCompat<Business>, Pair<Promotion, OptionalCompat<Business>>> { promotion, business -> promotion to business })
            }
            .filter {
                // If there's no business just not show the promotion card.
                it.second.hasValue()
            }
            .map { it.first to it.second.get() }
            .map { (promotion, business) -> PromotedBusiness(promotion, business) }
            .toList()
            .map {
                // This is read again only when the list completes, and it may be null. In that
                // case PromotionsData gets a null currency name.
                val cryptoCurrency = currentUserState.selectedCommunity?.defaultCryptoCurrency()?.name
                PromotionsData(it, cryptoCurrency)
            }
            .toObservable()
    }
}
