/*
 * Adapts VerticalCampaignWidget into an Epoxy model with a fluent builder. Each property setter
 * calls onMutation, stores the value on the superclass and returns this, so calls can be chained
 * before the model is added to a controller. Around binding, the state is checked against its
 * state when added, and then the optional bound and unbound listeners are called. Epoxy diffing
 * relies on equals and hashCode. Those compare campaignViewModel and animationDelay by value, but
 * the listeners, imageLoadingUtil and clickListener only by whether they are set.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.VerticalCampaignViewModel

open class VerticalCampaignWidget_ : VerticalCampaignWidget(), GeneratedModel<VerticalCampaignWidget.VerticalCampaignWidgetHolder>, VerticalCampaignWidgetBuilder {
    /**
     * Called from handlePostBind after each bind. equals and hashCode only check whether it is
     * set.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<VerticalCampaignWidget_, VerticalCampaignWidget.VerticalCampaignWidgetHolder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<VerticalCampaignWidget_, VerticalCampaignWidget.VerticalCampaignWidgetHolder>? = null

    /**
     * Registers with the controller first, then runs Epoxy's debug validation, which records the
     * state that the later bind checks compare against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Checks that the model was not mutated after addTo and before this bind.
     */
    override fun handlePreBind(viewHolder: EpoxyViewHolder, holder: VerticalCampaignWidget.VerticalCampaignWidgetHolder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the second check, so a listener that mutates the model is
     * also flagged.
     */
    override fun handlePostBind(holder: VerticalCampaignWidget.VerticalCampaignWidgetHolder, position: Int) {
        val v = onModelBoundListener_epoxyGeneratedModel
        if (v != null) {
            v!!.onModelBound(this, holder, position)
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation runs before the assignment, so changing the listener on an already added model is
     * flagged by Epoxy's validation.
     */
    override fun onBind(listener: OnModelBoundListener<VerticalCampaignWidget_, VerticalCampaignWidget.VerticalCampaignWidgetHolder>?): VerticalCampaignWidget_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs before the unbound listener, so the listener sees the holder after it
     * has been unbound.
     */
    override fun unbind(holder: VerticalCampaignWidget.VerticalCampaignWidgetHolder) {
        super.unbind(holder)
        val v = onModelUnboundListener_epoxyGeneratedModel
        if (v != null) {
            v!!.onModelUnbound(this, holder)
        }
    }

    override fun onUnbind(listener: OnModelUnboundListener<VerticalCampaignWidget_, VerticalCampaignWidget.VerticalCampaignWidgetHolder>?): VerticalCampaignWidget_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The same setter pattern is used for all four properties: flag the mutation, write the
     * superclass field, return this for chaining.
     */
    override fun campaignViewModel(campaignViewModel: VerticalCampaignViewModel?): VerticalCampaignWidget_ {
        onMutation()
        super.campaignViewModel = campaignViewModel
        return this
    }

    /**
     * The plain getters read the superclass field and are used by equals, hashCode and toString.
     */
    fun campaignViewModel(): VerticalCampaignViewModel? {
        return super.campaignViewModel
    }

    override fun animationDelay(animationDelay: Long?): VerticalCampaignWidget_ {
        onMutation()
        super.animationDelay = animationDelay
        return this
    }

    fun animationDelay(): Long? {
        return super.animationDelay
    }

    override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil?): VerticalCampaignWidget_ {
        onMutation()
        super.imageLoadingUtil = imageLoadingUtil
        return this
    }

    fun imageLoadingUtil(): ImageLoadingUtil? {
        return super.imageLoadingUtil
    }

    override fun clickListener(clickListener: Function1<VerticalCampaignViewModel, Unit>?): VerticalCampaignWidget_ {
        onMutation()
        super.clickListener = clickListener
        return this
    }

    fun clickListener(): Function1<VerticalCampaignViewModel, Unit>? {
        return super.clickListener
    }

    /**
     * The id, layout, span and visibility overloads only delegate to EpoxyModel and narrow the
     * return type so chained calls keep this type.
     */
    override fun id(id: Long): VerticalCampaignWidget_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number): VerticalCampaignWidget_ {
        super.id(*ids)
        return this
    }

    override fun id(key1: Long, key2: Long): VerticalCampaignWidget_ {
        super.id(key1, key2)
        return this
    }

    override fun id(key: CharSequence): VerticalCampaignWidget_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg keys: CharSequence?): VerticalCampaignWidget_ {
        super.id(key, *keys)
        return this
    }

    override fun id(key1: CharSequence?, key2: Long): VerticalCampaignWidget_ {
        super.id(key1, key2)
        return this
    }

    override fun layout(layoutRes: Int): VerticalCampaignWidget_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): VerticalCampaignWidget_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): VerticalCampaignWidget_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): VerticalCampaignWidget_ {
        super.show(show)
        return this
    }

    override fun hide(): VerticalCampaignWidget_ {
        super.hide()
        return this
    }

    /**
     * Creates a fresh holder for each new view.
     */
    override protected fun createNewHolder(): VerticalCampaignWidget.VerticalCampaignWidgetHolder {
        return VerticalCampaignWidget.VerticalCampaignWidgetHolder()
    }

    /**
     * Layout used unless layout() sets another one.
     */
    override protected fun getDefaultLayout(): Int {
        return R.layout.widget_payment_transaction_vertical_campaign
    }

    /**
     * Clears both listeners and all four properties before the base reset, so a reused model
     * starts out empty.
     */
    override fun reset(): VerticalCampaignWidget_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.campaignViewModel = null
        super.animationDelay = null
        super.imageLoadingUtil = null
        super.clickListener = null
        super.reset()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (other !is VerticalCampaignWidget_) return false
        if (!super.equals(other)) return false
        val that = other
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }

        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }

        // The value check is null-safe. Two null models are equal, and one null with one non-null
        // model is not equal.
        if (if (campaignViewModel() != null) !campaignViewModel()!!.equals(that.campaignViewModel()) else that.campaignViewModel() != null)
        { return false }
        if (if (animationDelay() != null) !animationDelay()!!.equals(that.animationDelay())
                else that.animationDelay() != null)
        { return false }
        // Only presence is compared, so replacing one non-null loader or click listener with
        // another does not count as a change.
        if ((imageLoadingUtil() == null) != (that.imageLoadingUtil() == null)) {
            return false
        }

        if ((clickListener() == null) != (that.clickListener() == null)) {
            return false
        }


        return true
    }

    /**
     * Mirrors equals. The listeners, loader and click listener add only 1 or 0 to the hash, so two
     * models whose only difference is a different non-null clickListener hash the same.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (campaignViewModel() != null) campaignViewModel()!!.hashCode() else 0)
        result = 31 * result + (if (animationDelay() != null) animationDelay()!!.hashCode() else 0)
        result = 31 * result + (if ((imageLoadingUtil() == null)) 0 else 1)
        result = 31 * result + (if ((clickListener() == null)) 0 else 1)
        return result
    }

    /**
     * Leaves out both bind listeners and clickListener.
     */
    override fun toString(): String {
        return "VerticalCampaignWidget_{" +
                "campaignViewModel=" + campaignViewModel() +
                ", animationDelay=" + animationDelay() +
                ", imageLoadingUtil=" + imageLoadingUtil() +
                "}" +
                super.toString()
    }
}
