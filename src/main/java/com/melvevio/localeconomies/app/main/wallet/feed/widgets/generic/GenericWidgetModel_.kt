/*
 * Extends GenericWidgetModel with chainable setters for the widget data, image loader and
 * callbacks, plus Epoxy's id, layout, span and visibility builders; each returns this so calls can
 * be chained. Every data or listener setter calls onMutation before writing, and handlePreBind and
 * handlePostBind then check that the model's state has not changed since it was added to a
 * controller. equals and hashCode compare genericWidget by value, but the bind and unbind
 * listeners, image loader and callbacks only by whether they are null. reset clears all of these
 * fields before the base reset runs.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.GenericWidget
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

/**
 * Generated file. Do not modify! */
class GenericWidgetModel_ : GenericWidgetModel(), GeneratedModel<GenericWidgetModel.GenericHolder>, GenericWidgetModelBuilder {
    /**
     * Optional hook run after each bind; set through onBind and cleared by reset.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<GenericWidgetModel_, GenericHolder>? = null

    /**
     * Optional hook run after each unbind; set through onUnbind and cleared by reset.
     */
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<GenericWidgetModel_, GenericHolder>? = null

    override fun addTo(controller: EpoxyController) {
        // The base addTo runs first, and the debug validation of this model follows it.
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, data: GenericHolder, position: Int) {
        // Runs before the view is bound, so a change made after addTo is reported with this
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(holder: GenericHolder, position: Int) {
        // The bound listener runs before the post-bind check, so a listener that changes the model
        // is reported as a change during bind.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<GenericWidgetModel_, GenericHolder>): GenericWidgetModel_ {
        // onMutation comes before the write so Epoxy can react to a change made after the model
        // was added.
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(holder: GenericHolder) {
        // Base unbind work finishes before the unbound listener is told.
        super.unbind(holder)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(listener: OnModelUnboundListener<GenericWidgetModel_, GenericHolder>): GenericWidgetModel_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun genericWidget(genericWidget: GenericWidget): GenericWidgetModel_ {
        onMutation()
        // Writes the field declared in GenericWidgetModel, which the bind code there reads.
        super.genericWidget = genericWidget
        return this
    }

    fun genericWidget(): GenericWidget? {
        return super.genericWidget
    }

    override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil?): GenericWidgetModel_ {
        onMutation()
        super.imageLoadingUtil = imageLoadingUtil
        return this
    }

    fun imageLoadingUtil(): ImageLoadingUtil? {
        return super.imageLoadingUtil
    }

    override fun listener(listener: WalletWidgetsCallbacks?): GenericWidgetModel_ {
        onMutation()
        super.listener = listener
        return this
    }

    fun listener(): WalletWidgetsCallbacks? {
        return super.listener
    }

    override fun id(id: Long): GenericWidgetModel_ {
        super.id(id)
        return this
    }

    /**
     * Spreads the varargs back into the base id overload; the result is still this model for
     * chaining.
     */
    override fun id(vararg _idDeprecated: Number?): GenericWidgetModel_ {
        super.id(*_idDeprecated)
        return this
    }

    override fun id(key1: Long, key2: Long): GenericWidgetModel_ {
        super.id(key1, key2)
        return this
    }

    override fun id(key: CharSequence?): GenericWidgetModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg _keysDeprecated: CharSequence?): GenericWidgetModel_ {
        super.id(key, *_keysDeprecated)
        return this
    }

    override fun id(key: CharSequence?, id: Long): GenericWidgetModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): GenericWidgetModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): GenericWidgetModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): GenericWidgetModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GenericWidgetModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GenericWidgetModel_ {
        super.hide()
        return this
    }

    /**
     * Used when no layout() call sets one.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.widget_generic
    }

    override fun createNewHolder(): GenericHolder {
        return GenericHolder()
    }

    /**
     * Listeners and data are nulled before super.reset(), so the base reset sees an empty model.
     */
    override fun reset(): GenericWidgetModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.genericWidget = null
        super.imageLoadingUtil = null
        super.listener = null
        super.reset()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericWidgetModel_) return false
        if (!super.equals(other)) return false
        // Listeners count only by presence: two models holding different listener instances are
        // still equal, so a new listener alone does not make Epoxy see a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        // genericWidget is the one field compared by value, so a change in its data makes the
        // models unequal.
        if (genericWidget != null) {
            if (genericWidget != other.genericWidget) return false
        } else if (other.genericWidget != null) {
            return false
        }
        // As with the listeners, only whether the image loader and callbacks are null is compared.
        if ((imageLoadingUtil == null) != (other.imageLoadingUtil == null)) {
            return false
        }
        if ((listener == null) != (other.listener == null)) {
            return false
        }
        return true
    }

    /**
     * Matches equals: for example, two models that differ only in which non-null listener they
     * hold add 1 at the same steps and get the same hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (genericWidget != null) genericWidget.hashCode() else 0)
        result = 31 * result + (if (imageLoadingUtil != null) 1 else 0)
        result = 31 * result + (if (listener != null) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "GenericWidgetModel_{" +
            "genericWidget=" + genericWidget +
            ", imageLoadingUtil=" + imageLoadingUtil +
            ", listener=" + listener +
            "}" + super.toString()
    }
}
