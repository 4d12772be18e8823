/*
 * Wraps the campaign info row model with a chainable builder API and Epoxy lifecycle hooks.
 * Setters call onMutation before writing. addTo records the model's hash, and the pre-bind and
 * post-bind checks compare against it, so a change to any attribute after the model is added is
 * reported with the messages below. equals and hashCode therefore compare data in full but compare
 * the listeners and imageLoadingUtil only by whether they are set. Bound and unbound listeners run
 * after the base bind and unbind. The row inflates info_get_more_coins_campaign_layout unless
 * layout() picks another.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign

/**
 * An [com.airbnb.epoxy.EpoxyModel] representing a [com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.InfoCampaignViewModel].
 */
class InfoCampaignViewModel_ : InfoCampaignViewModel()
        , GeneratedModel<InfoCampaignViewModel.Holder>
        , InfoCampaignViewModelBuilder {
    /**
     * These two listeners count in equals and hashCode only by whether they are set, so replacing
     * one non-null listener with another does not make the model differ.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<InfoCampaignViewModel_, InfoCampaignViewModel.Holder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<InfoCampaignViewModel_, InfoCampaignViewModel.Holder>? = null

    /**
     * Runs the base addTo first, then addWithDebugValidation, which records the hash that the
     * later validateStateHasNotChangedSinceAdded checks compare against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Throws with this message if any attribute counted in hashCode changed between addTo and
     * bind.
     */
    override fun handlePreBind(eph: EpoxyViewHolder, holder: InfoCampaignViewModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)

    }

    /**
     * The bound listener runs before the check, so a listener that modifies this model is reported
     * as a change during bind.
     */
    override fun handlePostBind(holder: InfoCampaignViewModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation runs before the write, so setting a listener after the model was added is caught
     * by Epoxy; passing null removes the listener.
     */
    override fun onBind(listener: OnModelBoundListener<InfoCampaignViewModel_, InfoCampaignViewModel.Holder>?): InfoCampaignViewModel_ {
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind finishes before the unbound listener is told.
     */
    override fun unbind(holder: InfoCampaignViewModel.Holder) {
        super.unbind(holder)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(listener: OnModelUnboundListener<InfoCampaignViewModel_, InfoCampaignViewModel.Holder>?): InfoCampaignViewModel_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Null is stored as is; data takes part in equals and hashCode through its own equals and
     * hashCode.
     */
    override fun data(data: GetMoreCoinsCampaign?): InfoCampaignViewModel_ {
        onMutation()
        super.data = data
        return this
    }

    fun data(): GetMoreCoinsCampaign? {
        return super.data
    }

    /**
     * A null argument leaves the current imageLoadingUtil unchanged, yet onMutation still runs, so
     * the util can't be cleared through this setter.
     */
    override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil?): InfoCampaignViewModel_ {
        onMutation()
        imageLoadingUtil?.let { this.imageLoadingUtil = it }
        return this
    }

    /**
     * Reads the property directly, so an unset util throws here; imageLoadingUtilOrNull below
     * catches that case.
     */
    fun imageLoadingUtil(): ImageLoadingUtil? {
        return imageLoadingUtil
    }

    /**
     * The id overloads only forward to the base id and return this with the concrete type, so
     * calls can be chained.
     */
    override fun id(id: Long): InfoCampaignViewModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg idPair: Number): InfoCampaignViewModel_ {
        super.id(*idPair)
        return this
    }

    override fun id(key1: Long, key2: Long): InfoCampaignViewModel_ {
        super.id(key1, key2)
        return this
    }

    override fun id(key: CharSequence): InfoCampaignViewModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence, vararg otherKeys: CharSequence): InfoCampaignViewModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence, id: Long): InfoCampaignViewModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Overrides getDefaultLayout for this model when called.
     */
    override fun layout(layoutRes: Int): InfoCampaignViewModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): InfoCampaignViewModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): InfoCampaignViewModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): InfoCampaignViewModel_ {
        super.show(show)
        return this
    }

    override fun hide(): InfoCampaignViewModel_ {
        super.hide()
        return this
    }

    override fun createNewHolder(): InfoCampaignViewModel.Holder {
        return Holder()
    }

    /**
     * Clears both listeners and data before the base reset; imageLoadingUtil is not touched and
     * keeps its value.
     */
    override fun reset(): InfoCampaignViewModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.data = null
        super.reset()
        return this
    }

    /**
     * Models are equal when the base fields match, each listener is present in both or absent in
     * both, data are equal or both null, and a util is set in both or in neither; two models with
     * equal data but different non-null bound listeners therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other == null || other !is InfoCampaignViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val otherModel = other as InfoCampaignViewModel_
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (otherModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (otherModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if (data != null) {
            if (data != otherModel.data) {
                return false
            }
        } else if (otherModel.data != null) {
            return false
        }
        if ((imageLoadingUtilOrNull() == null) != (otherModel.imageLoadingUtilOrNull() == null)) {
            return false
        }
        return true
    }

    /**
     * Mirrors equals, folding each check in with factor 31; with a base hash of 0, only the bound
     * listener set, null data and a util set, the result goes 0, 1, 31, 961, 29792.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (data != null) data.hashCode() else 0)
        result = 31 * result + (if (imageLoadingUtilOrNull() == null) 0 else 1)
        return result
    }

    /**
     * Uses imageLoadingUtilOrNull, so printing a model with no util shows null instead of
     * throwing.
     */
    override fun toString(): String {
        return "InfoCampaignViewModel_{" +
                "data=" + data +
                ", imageLoadingUtil=" + imageLoadingUtilOrNull() +
                "}" + super.toString()
    }


    /**
     * Turns the UninitializedPropertyAccessException from an unset util into null, so equals,
     * hashCode and toString still work before the util is assigned.
     */
    private fun imageLoadingUtilOrNull(): ImageLoadingUtil? {
        return try {
            imageLoadingUtil
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
    }

    /**
     * Used when layout() was not called.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.info_get_more_coins_campaign_layout
    }
}
