/*
 * An Epoxy model for the cashback campaign widget, built on CashbackCampaignWidget, that adds
 * chainable setters, bind and unbind listeners, and the equality rules used to tell when the model
 * has changed. Each attribute setter calls onMutation before writing to the parent's field and
 * returns the same instance, so calls can be chained inside a builder. addTo registers the model
 * with the controller, and handlePreBind and handlePostBind then check that nothing changed after
 * that point. equals and hashCode compare the view model and delay by value, but most other
 * attributes only by whether they are null.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets

import android.graphics.drawable.Drawable
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.CashbackCampaignViewModel

class CashbackCampaignWidget_ : CashbackCampaignWidget(), GeneratedModel<CashbackCampaignWidget.CashbackCampaignWidgetHolder>, CashbackCampaignWidgetBuilder {
    /**
     * Set through onBind and called from handlePostBind; equals and hashCode only look at whether
     * it is null, not which listener it is.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<CashbackCampaignWidget_, CashbackCampaignWidget.CashbackCampaignWidgetHolder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<CashbackCampaignWidget_, CashbackCampaignWidget.CashbackCampaignWidgetHolder>? = null

    /**
     * The parent adds the model first, then addWithDebugValidation stores the state that the later
     * validateStateHasNotChangedSinceAdded calls compare against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before the parent's bind, and fails if a setter changed the model after addTo but
     * before binding.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, modelHolder: CashbackCampaignWidget.CashbackCampaignWidgetHolder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model is also
     * reported as a change made during bind.
     */
    override fun handlePostBind(holder: CashbackCampaignWidget.CashbackCampaignWidgetHolder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation runs before the field is written, so Epoxy can reject the change if the model was
     * already added to a controller.
     */
    override fun onBind(onModelBoundListener_epoxyGeneratedModel_: OnModelBoundListener<CashbackCampaignWidget_, CashbackCampaignWidget.CashbackCampaignWidgetHolder>?): CashbackCampaignWidget_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel_
        return this
    }

    /**
     * The parent's unbind runs first, so the listener sees the holder after the widget has
     * released it.
     */
    override fun unbind(holder: CashbackCampaignWidget.CashbackCampaignWidgetHolder) {
        super.unbind(holder)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(onModelUnboundListener_epoxyGeneratedModel_: OnModelUnboundListener<CashbackCampaignWidget_, CashbackCampaignWidget.CashbackCampaignWidgetHolder>?): CashbackCampaignWidget_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel_
        return this
    }

    /**
     * Every attribute setter follows this pattern: check for mutation, write the parent's field,
     * then return this for chaining.
     */
    override fun cashbackCampaignViewModel(cashbackCampaignViewModel: CashbackCampaignViewModel?): CashbackCampaignWidget_ {
        onMutation()
        super.cashbackCampaignViewModel = cashbackCampaignViewModel
        return this
    }

    /**
     * A plain read of the parent's field, with no mutation check.
     */
    fun cashbackCampaignViewModel(): CashbackCampaignViewModel? {
        return super.cashbackCampaignViewModel
    }

    override fun animationDelay(animationDelay: Long?): CashbackCampaignWidget_ {
        onMutation()
        super.animationDelay = animationDelay
        return this
    }

    fun animationDelay(): Long? {
        return super.animationDelay
    }

    override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil?): CashbackCampaignWidget_ {
        onMutation()
        super.imageLoadingUtil = imageLoadingUtil
        return this
    }

    fun imageLoadingUtil(): ImageLoadingUtil? {
        return super.imageLoadingUtil
    }

    override fun rtlRewardLayoutBackground(rtlRewardLayoutBackground: Drawable?): CashbackCampaignWidget_ {
        onMutation()
        super.rtlRewardLayoutBackground = rtlRewardLayoutBackground
        return this
    }

    fun rtlRewardLayoutBackground(): Drawable? {
        return super.rtlRewardLayoutBackground
    }

    override fun clickListener(clickListener: Function1<CashbackCampaignViewModel, Unit>?): CashbackCampaignWidget_ {
        onMutation()
        super.clickListener = clickListener
        return this
    }

    fun clickListener(): Function1<CashbackCampaignViewModel, Unit>? {
        return super.clickListener
    }

    /**
     * These id, layout, span and visibility overloads only delegate to the parent, and narrow the
     * return type so chained calls keep this class's setters.
     */
    override fun id(id: Long): CashbackCampaignWidget_ {
        super.id(id)
        return this
    }

    override fun id(vararg idPair: Number): CashbackCampaignWidget_ {
        super.id(*idPair)
        return this
    }

    override fun id(key1: Long, key2: Long): CashbackCampaignWidget_ {
        super.id(key1, key2)
        return this
    }

    override fun id(key: CharSequence): CashbackCampaignWidget_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence, vararg otherKeys: CharSequence): CashbackCampaignWidget_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence, id: Long): CashbackCampaignWidget_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): CashbackCampaignWidget_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): CashbackCampaignWidget_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): CashbackCampaignWidget_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): CashbackCampaignWidget_ {
        super.show(show)
        return this
    }

    override fun hide(): CashbackCampaignWidget_ {
        super.hide()
        return this
    }

    /**
     * Each new view gets a fresh, empty holder; its views are filled in later when it is bound.
     */
    override fun createNewHolder(): CashbackCampaignWidget.CashbackCampaignWidgetHolder {
        return CashbackCampaignWidget.CashbackCampaignWidgetHolder()
    }

    /**
     * Clears both listeners and every attribute to null before the parent's reset, so the model
     * can be set up again from scratch.
     */
    override fun reset(): CashbackCampaignWidget_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.cashbackCampaignViewModel = null
        super.animationDelay = null
        super.imageLoadingUtil = null
        super.rtlRewardLayoutBackground = null
        super.clickListener = null
        super.reset()
        return this
    }

    /**
     * cashbackCampaignViewModel and animationDelay are compared with equals. The image loader,
     * drawable, click listener and both bind listeners are compared only for null-ness. For
     * example, two models with the same view model and different non-null click lambdas count as
     * equal, so swapping the lambda alone does not mark the model as changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashbackCampaignWidget_) return false
        if (!super.equals(other)) return false

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if (if (cashbackCampaignViewModel != null) cashbackCampaignViewModel != other.cashbackCampaignViewModel else other.cashbackCampaignViewModel != null) {
            return false
        }
        if (if (animationDelay != null) animationDelay != other.animationDelay else other.animationDelay != null) {
            return false
        }
        if ((imageLoadingUtil == null) != (other.imageLoadingUtil == null)) {
            return false
        }
        if ((rtlRewardLayoutBackground == null) != (other.rtlRewardLayoutBackground == null)) {
            return false
        }
        if ((clickListener == null) != (other.clickListener == null)) {
            return false
        }
        return true
    }

    /**
     * Kept in step with equals: fields that are compared only for null-ness add 1 if set and 0 if
     * not. For example, any non-null clickListener adds 1 at its step, so two different lambdas
     * give the same hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (cashbackCampaignViewModel != null) cashbackCampaignViewModel.hashCode() else 0)
        result = 31 * result + (if (animationDelay != null) animationDelay.hashCode() else 0)
        result = 31 * result + (if (imageLoadingUtil != null) 1 else 0)
        result = 31 * result + (if (rtlRewardLayoutBackground != null) 1 else 0)
        result = 31 * result + (if (clickListener != null) 1 else 0)
        return result
    }

    /**
     * The click listener and both bind listeners are left out of the text.
     */
    override fun toString(): String {
        return "CashbackCampaignWidget_{" +
            "cashbackCampaignViewModel=" + cashbackCampaignViewModel +
            ", animationDelay=" + animationDelay +
            ", imageLoadingUtil=" + imageLoadingUtil +
            ", rtlRewardLayoutBackground=" + rtlRewardLayoutBackground +
            "}" + super.toString()
    }

    /**
     * The layout used when layout(...) has not been called on the model.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.widget_payment_transaction_cashback_campaign
    }
}
