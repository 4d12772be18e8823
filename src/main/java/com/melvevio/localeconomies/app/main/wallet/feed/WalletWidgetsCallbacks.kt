package com.melvevio.localeconomies.app.main.wallet.feed

import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.appmodel.PromotedBusiness
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard.CityRewardsCard

/**
 * Widget events raised by the wallet feed. widgetName is an Int identifier, and position with
 * maxIndex gives the item's place in the widget's list.
 */
interface WalletWidgetsCallbacks {
    /**
     * Callback for when a business is selected in a generic business widget.
     */
    fun onGenericBusinessSelected(widgetName: Int, business: Business, title: String, position: Int, maxIndex: Int)

    /**
     * Callback for when the header of a widget is selected.
     */
    fun onWidgetHeaderClicked(widgetName: Int)

    /**
     * Callback for when a new business is selected in a widget.
     */
    fun onWidgetNewBusinessSelected(widgetName: Int, business: Business, position: Int, maxIndex: Int)

    /**
     * Callback for when a merchant is selected in a widget.
     */
    fun onWidgetMerchantSelected(widgetName: Int, business: Business, position: Int, maxIndex: Int)

    /**
     * Callback for when the pay action on a business in a widget is clicked.
     */
    fun onWidgetPayClicked(widgetName: Int, business: Business, position: Int, maxIndex: Int)

    /**
     * Callback for when a promoted business is selected.
     */
    fun onPromotionSelected(widgetName: Int, promotedBusiness: PromotedBusiness, position: Int, maxIndex: Int)

    /**
     * Callback for when the join or get-coins card is clicked, passing the card's state at that
     * moment.
     */
    fun onJoinGetCoinsCardClicked(state: CityRewardsCard.CardState)

    /**
     * Callback for when a campaign is clicked.
     */
    fun onCampaignClicked(campaign: Campaign)

    /**
     * Callback for when a location issue needs to be resolved.
     */
    fun onResolveLocationIssue(exception: Exception)
}
