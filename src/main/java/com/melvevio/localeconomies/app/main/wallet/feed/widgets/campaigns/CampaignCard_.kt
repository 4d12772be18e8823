/*
 * Describes a campaign card in the wallet feed as an Epoxy model. It holds the Campaign to show, a
 * click callback that takes that Campaign, the ImageLoadingUtil used for pictures and optional
 * bind and unbind listeners, and it uses the campaigns card layout by default. Each setter runs
 * onMutation, stores the value and returns this for chaining, and the no-argument overloads read
 * values back. Bind runs handlePreBind, the base bind and then handlePostBind, and reset clears
 * every field this class sets.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.Campaign

import kotlin.Unit

class CampaignCard_ : CampaignCard(), GeneratedModel<CampaignCard.CampaignsCardViewHolder>, CampaignCardBuilder {

    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<CampaignCard_, CampaignsCardViewHolder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<CampaignCard_, CampaignsCardViewHolder>? = null


    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, boundObject: CampaignsCardViewHolder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(boundObject: CampaignsCardViewHolder, position: Int) {
        // The bound listener fires before the post-bind check, so any change it makes to the card
        // is caught by that check.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, boundObject, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(onModelBoundListener: OnModelBoundListener<CampaignCard_, CampaignsCardViewHolder>?): CampaignCard_ {
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener
        return this
    }

    override fun unbind(`object`: CampaignsCardViewHolder) {
        // The parent's unbind work completes before the unbind listener is told.
        super.unbind(`object`)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, `object`)
    }

    override fun onUnbind(onModelUnboundListener: OnModelUnboundListener<CampaignCard_, CampaignsCardViewHolder>?): CampaignCard_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener
        return this
    }


    override fun campaign(campaign: Campaign?): CampaignCard_ {
        // The mutation check runs before the new campaign is stored, so if it throws the previous
        // campaign is left intact.
        onMutation()
        this.campaign = campaign
        return this
    }

    fun campaign(): Campaign? {
        return campaign
    }

    /**
     * Click callbacks compare only by presence in equals, so replacing one lambda with another
     * does not count as a change to the card.
     */
    override fun clickListener(clickListener: Function1<Campaign, Unit>?): CampaignCard_ {
        onMutation()
        this.clickListener = clickListener
        return this
    }

    fun clickListener(): Function1<Campaign, Unit>? {
        return clickListener
    }

    override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil?): CampaignCard_ {
        onMutation()
        this.imageLoadingUtil = imageLoadingUtil
        return this
    }

    fun imageLoadingUtil(): ImageLoadingUtil? {
        return imageLoadingUtil
    }

    override fun id(id: Long): CampaignCard_ {
        super.id(id)
        return this
    }

    override fun id(vararg _idDefaultHashes: Number): CampaignCard_ {
        super.id(*_idDefaultHashes)
        return this
    }

    override fun id(id1: Long, id2: Long): CampaignCard_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key1: CharSequence): CampaignCard_ {
        super.id(key1)
        return this
    }

    override fun id(key1: CharSequence, vararg keys: CharSequence): CampaignCard_ {
        super.id(key1, *keys)
        return this
    }

    override fun id(key1: CharSequence, key2: Long): CampaignCard_ {
        super.id(key1, key2)
        return this
    }

    override fun layout(layoutRes: Int): CampaignCard_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): CampaignCard_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): CampaignCard_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): CampaignCard_ {
        super.show(show)
        return this
    }

    override fun hide(): CampaignCard_ {
        super.hide()
        return this
    }

    override fun getDefaultLayout(): Int {
        return R.layout.widget_campaigns_card
    }

    override fun createNewHolder(): CampaignsCardViewHolder {
        return CampaignsCardViewHolder()
    }

    override fun reset(): CampaignCard_ {
        this.onModelBoundListener_epoxyGeneratedModel = null
        this.onModelUnboundListener_epoxyGeneratedModel = null
        // Campaign, callback and image loader are cleared along with both listeners before
        // super.reset, so a reused card carries nothing over from its previous campaign.
        this.campaign = null
        this.clickListener = null
        this.imageLoadingUtil = null
        super.reset()
        return this
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignCard_) return false
        if (!super.equals(other)) return false

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) return false
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) return false
        // campaign is the only field compared by value; the rest count only as null or non-null,
        // so two cards with equal campaigns but different callbacks or loaders are equal.
        if (campaign != other.campaign) return false
        if ((clickListener == null) != (other.clickListener == null)) return false
        if ((imageLoadingUtil == null) != (other.imageLoadingUtil == null)) return false


        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        // Example: super hash h, no listeners, campaign hash c, and callback and loader both set
        // give 28629151*h + 961*c + 32. A null campaign adds 0 at this step.
        result = 31 * result + (campaign?.hashCode() ?: 0)
        result = 31 * result + (if (clickListener != null) 1 else 0)
        result = 31 * result + (if (imageLoadingUtil != null) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Shows campaign and imageLoadingUtil but leaves out the click callback and both
        // listeners.
        return "CampaignCard_{" +
                "campaign=" + campaign +
                ", imageLoadingUtil=" + imageLoadingUtil +
                "}" + super.toString()
    }
}
