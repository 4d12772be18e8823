/*
 * Concrete model that an EpoxyController adds. It wraps every PromotionsWidgetModel attribute and
 * Epoxy builder call in a setter that returns this for chaining, and each attribute or listener
 * setter calls onMutation first. It keeps optional bound and unbound callbacks and fires them
 * around the base bind and unbind. Its equals and hashCode decide when two models count as the
 * same during diffing, while addTo, handlePreBind and handlePostBind check that the model's state
 * does not change after it is added or while it binds.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

/**
 * Generated file. Do not modify! */
open class PromotionsWidgetModel_ : PromotionsWidgetModel(), GeneratedModel<PromotionsWidgetModel.PromotionsWidgetHolder>, PromotionsWidgetModelBuilder {
    /**
     * Optional callback run after each bind; set through onBind and cleared by reset.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<PromotionsWidgetModel_, PromotionsWidgetModel.PromotionsWidgetHolder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<PromotionsWidgetModel_, PromotionsWidgetModel.PromotionsWidgetHolder>? = null

    // region: Model lifecycle methods

    /**
     * This is how you add a `PromotionsWidgetModel_` to an [com.airbnb.epoxy.EpoxyController].
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Adding this way lets the checks in handlePreBind and handlePostBind compare against the
        // state the model had when it was added.
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(
            holder: EpoxyViewHolder,
            boundObject: PromotionsWidgetModel.PromotionsWidgetHolder, position: Int) {
        // Runs before PromotionsWidgetModel.bind and catches changes made between adding and
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(holder: PromotionsWidgetModel.PromotionsWidgetHolder, position: Int) {
        // The listener runs first, so any change it makes to the model is also caught by the check
        // that follows.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<PromotionsWidgetModel_, PromotionsWidgetModel.PromotionsWidgetHolder>): PromotionsWidgetModel_ {
        // onMutation is called before the field changes, as in the attribute setters, so the
        // listener counts as part of the model's state.
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(holder: PromotionsWidgetModel.PromotionsWidgetHolder) {
        super.unbind(holder)
        // The unbound callback fires only after the base unbind has finished.
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(listener: OnModelUnboundListener<PromotionsWidgetModel_, PromotionsWidgetModel.PromotionsWidgetHolder>): PromotionsWidgetModel_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun toString(): String {
        return "PromotionsWidgetModel_{imageLoadingUtil=" + imageLoadingUtil + ", listener=" + listener + ", promotionsData=" + promotionsData + "}" + super.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionsWidgetModel_) return false
        if (!super.equals(other)) return false

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        // imageLoadingUtil and listener are compared only by whether they are null, so swapping in
        // a different non-null instance does not make two models unequal; only promotionsData is
        // compared with its own equals.
        if ((imageLoadingUtil == null) != (other.imageLoadingUtil == null)) {
            return false
        }
        if ((listener == null) != (other.listener == null)) {
            return false
        }
        // For example, two models with equal promotionsData and different non-null listeners are
        // equal, so the diff treats them as unchanged.
        if (promotionsData != null) {
            if (promotionsData != other.promotionsData) {
                return false
            }
        } else if (other.promotionsData != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies by 31 and adds the next term, mirroring equals: presence flags add
        // 1 or 0 and promotionsData adds its own hash, so equal models give equal hashes.
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (imageLoadingUtil != null) 1 else 0)
        result = 31 * result + (if (listener != null) 1 else 0)
        result = 31 * result + (promotionsData?.hashCode() ?: 0)
        return result
    }

    /**
     * Default layout of `PromotionsWidgetModel`
     */
    override fun getDefaultLayout(): Int {
        // Same layout as the one named in the @EpoxyModelClass annotation on the base class.
        return R.layout.widget_promotions
    }

    override fun createNewHolder(): PromotionsWidgetModel.PromotionsWidgetHolder {
        // Returns an empty holder whose views are filled later through bindView.
        return PromotionsWidgetHolder()
    }

    /**
     * This override and the similar ones below only narrow the return type to
     * PromotionsWidgetModel_ so that calls can be chained.
     */
    override fun show(): PromotionsWidgetModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): PromotionsWidgetModel_ {
        super.show(show)
        return this
    }

    override fun hide(): PromotionsWidgetModel_ {
        super.hide()
        return this
    }

    override fun layout(@LayoutRes layoutRes: Int): PromotionsWidgetModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun id(id: Long): PromotionsWidgetModel_ {
        super.id(id)
        return this
    }

    override fun id(key1: CharSequence, key2: Long): PromotionsWidgetModel_ {
        super.id(key1, key2)
        return this
    }

    override fun id(key1: CharSequence): PromotionsWidgetModel_ {
        super.id(key1)
        return this
    }

    override fun id(key1: CharSequence, vararg otherKeys: CharSequence): PromotionsWidgetModel_ {
        super.id(key1, *otherKeys)
        return this
    }

    override fun id(id1: Long, id2: Long): PromotionsWidgetModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(vararg _keys: Number): PromotionsWidgetModel_ {
        super.id(*_keys)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): PromotionsWidgetModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil?): PromotionsWidgetModel_ {
        // onMutation runs before the field is set, so a change made after the model was added is
        // detected.
        onMutation()
        super.imageLoadingUtil = imageLoadingUtil
        return this
    }

    fun imageLoadingUtil(): ImageLoadingUtil? {
        return super.imageLoadingUtil
    }

    override fun listener(listener: WalletWidgetsCallbacks?): PromotionsWidgetModel_ {
        onMutation()
        super.listener = listener
        return this
    }

    fun listener(): WalletWidgetsCallbacks? {
        return super.listener
    }

    /**
     * Passing null makes the next bind show the loading state.
     */
    override fun promotionsData(promotionsData: PromotionsData?): PromotionsWidgetModel_ {
        onMutation()
        super.promotionsData = promotionsData
        return this
    }

    fun promotionsData(): PromotionsData? {
        return super.promotionsData
    }

    override fun reset(): PromotionsWidgetModel_ {
        // Clears both callbacks and all three attributes before the base reset; with
        // promotionsData null, a later bind shows the loading state.
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.imageLoadingUtil = null
        super.listener = null
        super.promotionsData = null
        super.reset()
        return this
    }
}
