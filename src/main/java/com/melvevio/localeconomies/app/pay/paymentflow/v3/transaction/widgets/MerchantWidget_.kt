/*
 * Holds a merchant's business view model and an image loader for a MerchantWidget list item, and
 * enforces the list framework's immutability rules around them. Each setter calls onMutation
 * before storing its value and returns the same instance, so calls can be chained and any change
 * after the model is added to a controller is rejected. addTo records the model's state, and the
 * pre-bind and post-bind hooks check against that record, with the optional bound listener firing
 * in between. equals and hashCode decide whether the list treats a new instance as changed, and
 * reset clears every field for reuse.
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
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.BusinessViewModel

open class MerchantWidget_ : MerchantWidget(), GeneratedModel<MerchantWidget.MerchantWidgetViewHolder>, MerchantWidgetBuilder {
    /**
     * Optional callback, invoked from handlePostBind after every bind and cleared by reset.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<MerchantWidget_, MerchantWidget.MerchantWidgetViewHolder>? = null
    /**
     * Optional callback, invoked from unbind once the base class has unbound the holder.
     */
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<MerchantWidget_, MerchantWidget.MerchantWidgetViewHolder>? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Runs after the base add so that the state captured for validation is the one the
        // controller now holds.
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(eph: EpoxyViewHolder, holder: MerchantWidget.MerchantWidgetViewHolder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(holder: MerchantWidget.MerchantWidgetViewHolder, position: Int) {
        // The listener runs before the check, so a listener that alters the model is caught as a
        // change made during bind.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<MerchantWidget_, MerchantWidget.MerchantWidgetViewHolder>?): MerchantWidget_ {
        // onMutation comes before the assignment, so a model already added to a controller fails
        // before any field changes.
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(holder: MerchantWidget.MerchantWidgetViewHolder) {
        super.unbind(holder)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(listener: OnModelUnboundListener<MerchantWidget_, MerchantWidget.MerchantWidgetViewHolder>?): MerchantWidget_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun businessViewModel(businessViewModel: BusinessViewModel?): MerchantWidget_ {
        onMutation()
        super.businessViewModel = businessViewModel
        return this
    }

    /**
     * The no-argument overload reads the value, and the one-argument overload above writes it.
     */
    fun businessViewModel(): BusinessViewModel? {
        return super.businessViewModel
    }

    override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil?): MerchantWidget_ {
        onMutation()
        super.imageLoadingUtil = imageLoadingUtil
        return this
    }

    fun imageLoadingUtil(): ImageLoadingUtil? {
        return super.imageLoadingUtil
    }

    /**
     * Each id overload delegates unchanged and only narrows the return type, so chained calls keep
     * the MerchantWidget_ type.
     */
    override fun id(id: Long): MerchantWidget_ {
        super.id(id)
        return this
    }

    override fun id(vararg _idsArray: Number?): MerchantWidget_ {
        super.id(*_idsArray)
        return this
    }

    override fun id(id1: Long, id2: Long): MerchantWidget_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence): MerchantWidget_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence, vararg _keysArray: CharSequence?): MerchantWidget_ {
        super.id(key, *_keysArray)
        return this
    }

    override fun id(key: CharSequence?, id: Long): MerchantWidget_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): MerchantWidget_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): MerchantWidget_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): MerchantWidget_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): MerchantWidget_ {
        super.show(show)
        return this
    }

    override fun hide(): MerchantWidget_ {
        super.hide()
        return this
    }

    /**
     * Used when layout() is never called.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.widget_payment_transaction_receiver_info
    }

    override fun createNewHolder(): MerchantWidget.MerchantWidgetViewHolder {
        return MerchantWidget.MerchantWidgetViewHolder()
    }

    override fun reset(): MerchantWidget_ {
        // The class's own fields are cleared before the base reset, so a reused instance has no
        // view model, loader or listeners.
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.businessViewModel = null
        super.imageLoadingUtil = null
        super.reset()
        return this
    }


    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is MerchantWidget_)
            return false
        if (!super.equals(other))
            return false

        val that = other as MerchantWidget_?
        // Listeners and the image loader are compared only by whether they are set
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that!!.onModelBoundListener_epoxyGeneratedModel == null))
            return false
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false
        // The view model is the only field compared by value: two models differ when their view
        // models are unequal or when only one of them is null.
        if (if (businessViewModel != null) businessViewModel != that.businessViewModel else that.businessViewModel != null)
            return false
        return (imageLoadingUtil == null) == (that.imageLoadingUtil == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mirrors equals, because presence-only fields add 1 or 0. With a base hash of 7 and only
        // the bound listener set, the steps give 218, 6758, 209498 and 6494438.
        result = 31 * result + if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + if (businessViewModel != null) businessViewModel!!.hashCode() else 0
        result = 31 * result + if (imageLoadingUtil != null) 1 else 0
        return result
    }

    override fun toString(): String {
        // Lists the two data fields and appends the base description, leaving the listeners out.
        return "MerchantWidget_{" +
                "businessViewModel=" + businessViewModel +
                ", imageLoadingUtil=" + imageLoadingUtil +
                "}" + super.toString()
    }
}
