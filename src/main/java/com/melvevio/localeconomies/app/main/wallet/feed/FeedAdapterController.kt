/*
 * Turns one FeedAdapterData snapshot into the ordered list of Epoxy models that make up the wallet
 * feed. setData stores the snapshot and asks Epoxy for a rebuild. buildModels then reads that
 * stored field, plus the selected community and the user's city-rewards opt-in, to decide which
 * widgets appear and in what order. The injected helpers and the callbacks listener are handed to
 * each model rather than used here. Until a non-null snapshot is set, only a loading placeholder
 * is shown.
 */
package com.melvevio.localeconomies.app.main.wallet.feed

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.common.network.apis.PromotionsApi
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.FeedLoadingWidgetModel_
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.FeedSeparatorWidget
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns.CampaignCard_
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns.CampaignHeaderModel_
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard.CityRewardsCard
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard.CityRewardsCard_
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic.GenericWidgetModel_
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby.NearbyWidgetModel_
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses.NewBusinessesModelWidget_
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions.PromotionsWidgetModel_
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent.RecentWidgetModel_
import javax.inject.Inject

class FeedAdapterController @Inject constructor(
    val languageChooser: LanguageChooser,
    val imageLoadingUtil: ImageLoadingUtil,
    val presentersStateCache: PresentersStateCache,
    val currentUserState: CurrentUserState,
    val promotionsApi: PromotionsApi,
    val businessesDataBase: BusinessesDataBase,
    val remoteConfigProvider: RemoteConfigProvider,
    val cashbackManager: CashbackManager
) : EpoxyController() {
    /**
     * Listener passed into each widget model as it is built, so assigning it after a build reaches
     * the widgets only on the next rebuild.
     */
    var callbacks: WalletWidgetsCallbacks? = null
    /**
     * Snapshot read by buildModels; null means no data yet and selects the loading placeholder
     * instead of every other widget.
     */
    private var data: FeedAdapterData? = null

    /**
     * requestModelBuild schedules a rebuild rather than building inline, so buildModels sees
     * whatever value is stored when it runs; passing null again brings back the placeholder and
     * drops all widgets.
     */
    fun setData(data: FeedAdapterData?) {
        this.data = data
        requestModelBuild()
    }

    /**
     * Widgets are collected into a local list and added in one call at the end, and the order of
     * the += calls is the order on screen: nearby, separator, the optional city-rewards block,
     * recent, then the optional generic and new-businesses widgets, and promotions last.
     */
    override fun buildModels() {
        // Loading placeholder is shown until the first data arrives
        FeedLoadingWidgetModel_()
            .id(FEED_LOADING_WIDGET_MODEL_ID)
            .addIf({ data == null }, this)

        data?.let { data ->

            val widgets = ArrayList<EpoxyModel<*>>()

            // Nearby and recent widgets are added whenever data exists, even when their own fields
            // are null, in which case the null is passed through to the model.
            widgets += NearbyWidgetModel_()
                .id(NEARBY_WIDGET_MODEL_ID)
                .nearbyMerchantsData(data.nearbyMerchantsData)
                .currentCampaigns(data.campaigns)
                .cashbackManager(cashbackManager)
                .languageChooser(languageChooser)
                .imageLoadingUtil(imageLoadingUtil)
                .listener(callbacks)

            widgets += addSeparator()

            // The whole city-rewards block appears only when the selected community's feature flag
            // is exactly true; a null community or null features hides it.
            if (communityHasCityRewardsProgram()) {
                // Keeps campaigns whose isHidden is false or null; a null campaigns list stays
                // null and sends control to the city-rewards card below.
                val campaigns = data.campaigns?.filter { it.isHidden != true }
                // Example: an opted-in user whose campaigns list is null gets the card in
                // GetCityCoins state, and a user who has not opted in gets JoinCityRewardsProgram
                // whatever the campaigns. An opted-in user whose campaigns are all hidden still
                // gets the header, with no cards under it.
                if (currentUserState.didOptInForCityRewards() && campaigns != null) {
                    widgets += CampaignHeaderModel_()
                        .id(CAMPAIGNS_WIDGET_HEADER)
                        .communityName(data.communityName)
                        .languageChooser(languageChooser)

                    // Each card id is the prefix plus the campaign id, so campaign 42 gives
                    // campaigns_card42 and card ids are as distinct as the campaign ids.
                    campaigns.forEach { campaign ->
                        widgets += CampaignCard_()
                            .id(CAMPAIGNS_CARD + campaign.id)
                            .campaign(campaign)
                            .imageLoadingUtil(imageLoadingUtil)
                            .clickListener { callbacks?.onCampaignClicked(it) }
                    }
                } else {
                    widgets += CityRewardsCard_()
                        .id(CITY_REWARDS_CARD)
                        .cardState(if (currentUserState.didOptInForCityRewards()) CityRewardsCard.CardState.GetCityCoins else CityRewardsCard.CardState.JoinCityRewardsProgram)
                        .clickListener { callbacks?.onJoinGetCoinsCardClicked(it) }
                        .coins(currentUserState.selectedCommunity?.defaultCryptoCurrency()?.symbol)
                }
            }

            widgets += RecentWidgetModel_()
                .id(RECENT_WIDGET_MODEL_ID)
                .businesses(data.recentBusinesses)
                .imageLoadingUtil(imageLoadingUtil)
                .languageChooser(languageChooser)
                .listener(callbacks)

            // The classification (generic), new-businesses and promotions widgets of the feed's
            // data, each after a separator.
            data.genericWidgetData?.let { genericWidget ->
                widgets += addSeparator()
                widgets += GenericWidgetModel_()
                    .id(GENERIC_WIDGET_MODEL_ID)
                    .genericWidget(genericWidget)
                    .imageLoadingUtil(imageLoadingUtil)
                    .listener(callbacks)
            }
            // This widget takes its listener from the lets block, which receives the two values as
            // businesses and listener, rather than reading callbacks directly.
            lets(data.newBusinesses, callbacks) { businesses, listener ->
                widgets += addSeparator()
                widgets += NewBusinessesModelWidget_()
                    .id(NEW_BUSINESSES_WIDGET_MODEL_ID)
                    .businesses(businesses)
                    .imageLoadingUtil(imageLoadingUtil)
                    .languageChooser(languageChooser)
                    .listener(listener)
            }
            // Promotions always closes the list with a separator before it, even when
            // promotionsWidgetData is null.
            widgets += addSeparator()
            widgets += PromotionsWidgetModel_()
                .id(PROMOTIONS_WIDGET_MODEL_ID)
                .promotionsData(data.promotionsWidgetData)
                .imageLoadingUtil(imageLoadingUtil)
                .listener(callbacks)

            this@FeedAdapterController.add(widgets)
        }
    }

    private fun communityHasCityRewardsProgram(): Boolean {
        return currentUserState.selectedCommunity?.features?.isAllowCityRewards == true
    }

    /**
     * Each call takes the next counter value, giving ids s0, s1, s2 and so on. The counter lives
     * in the companion object, so it keeps climbing across rebuilds and across controller
     * instances, and a separator id is never reused within the process.
     */
    private fun addSeparator(@LayoutRes layoutResource: Int = R.layout.widget_home_separator) =
        FeedSeparatorWidget(layoutResource).id("s${separatorName++}")

    /**
     * Makes a LinearLayoutManager recycle its child views into the pool when the RecyclerView is
     * detached from the window; other layout managers are left untouched.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val lm = recyclerView.layoutManager
        if (lm is LinearLayoutManager) {
            lm.setRecycleChildrenOnDetach(true)
        }
    }

    companion object {

        private const val FEED_LOADING_WIDGET_MODEL_ID = "feed_loading_widget_model"

        private const val NEARBY_WIDGET_MODEL_ID = "nearby_widget_model"

        private const val CITY_REWARDS_CARD = "city_rewards_card"

        private const val RECENT_WIDGET_MODEL_ID = "recent_widget_model"

        private const val GENERIC_WIDGET_MODEL_ID = "generic_widget_model"

        private const val NEW_BUSINESSES_WIDGET_MODEL_ID = "new_businesses_widget_model"

        private const val PROMOTIONS_WIDGET_MODEL_ID = "promotions_widget_model"

        private const val CAMPAIGNS_WIDGET_HEADER = "campaigns_widget_header"
        /**
         * Prefix joined with each campaign id to form the per-card ids.
         */
        private const val CAMPAIGNS_CARD = "campaigns_card"

        private var separatorName = 0
    }
}
