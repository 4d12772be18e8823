/*
 * Describes the loading-indicator row of a wallet feed list as an Epoxy model on top of
 * FeedLoadingWidgetModel. It uses the feed loader layout by default, creates an empty
 * FeedLoadingHolder, and adds optional bind and unbind listeners. Setters call onMutation before
 * storing a value and return this, so calls chain while a controller builds its models. Each bind
 * goes through handlePreBind, the base bind and then handlePostBind, with a state check on each
 * side.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R

class FeedLoadingWidgetModel_ : FeedLoadingWidgetModel(), GeneratedModel<FeedLoadingWidgetModel.FeedLoadingHolder>, FeedLoadingWidgetModelBuilder {

    /**
     * Called once each bind completes; only whether it is set, not which listener it is, counts in
     * equals and hashCode.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<FeedLoadingWidgetModel_, FeedLoadingHolder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<FeedLoadingWidgetModel_, FeedLoadingHolder>? = null


    /**
     * super.addTo runs first so the model is already in the controller when addWithDebugValidation
     * records it for the later state checks.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, boundObject: FeedLoadingHolder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(boundObject: FeedLoadingHolder, position: Int) {
        // The listener runs before the check, so a listener that changes this model is reported by
        // the check that follows.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, boundObject, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(onModelBoundListener: OnModelBoundListener<FeedLoadingWidgetModel_, FeedLoadingHolder>?): FeedLoadingWidgetModel_ {
        // The mutation check runs before the assignment, so if it throws the old listener stays in
        // place.
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener
        return this
    }

    override fun unbind(`object`: FeedLoadingHolder) {
        // The parent's own unbind work finishes before the unbind listener is told about the
        // holder.
        super.unbind(`object`)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, `object`)
    }

    override fun onUnbind(onModelUnboundListener: OnModelUnboundListener<FeedLoadingWidgetModel_, FeedLoadingHolder>?): FeedLoadingWidgetModel_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener
        return this
    }


    override fun id(id: Long): FeedLoadingWidgetModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg _idDefaultHashes: Number): FeedLoadingWidgetModel_ {
        super.id(*_idDefaultHashes)
        return this
    }

    override fun id(id1: Long, id2: Long): FeedLoadingWidgetModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key1: CharSequence): FeedLoadingWidgetModel_ {
        super.id(key1)
        return this
    }

    override fun id(key1: CharSequence, vararg keys: CharSequence): FeedLoadingWidgetModel_ {
        super.id(key1, *keys)
        return this
    }

    override fun id(key1: CharSequence, key2: Long): FeedLoadingWidgetModel_ {
        super.id(key1, key2)
        return this
    }

    override fun layout(layoutRes: Int): FeedLoadingWidgetModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): FeedLoadingWidgetModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): FeedLoadingWidgetModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): FeedLoadingWidgetModel_ {
        super.show(show)
        return this
    }

    override fun hide(): FeedLoadingWidgetModel_ {
        super.hide()
        return this
    }

    override fun getDefaultLayout(): Int {
        return R.layout.dialog_feed_loader
    }

    override fun createNewHolder(): FeedLoadingHolder {
        return FeedLoadingHolder()
    }

    override fun reset(): FeedLoadingWidgetModel_ {
        // Listeners are cleared here and everything else in super.reset, which leaves the model as
        // if newly created and ready to be reused.
        this.onModelBoundListener_epoxyGeneratedModel = null
        this.onModelUnboundListener_epoxyGeneratedModel = null
        super.reset()
        return this
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedLoadingWidgetModel_) return false
        if (!super.equals(other)) return false

        // Listeners compare only as null or non-null, so two models holding different listeners
        // are still equal, and swapping in a new listener alone is not seen as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) return false
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) return false


        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With super hash h, a bound listener set and no unbound listener, this gives 31*h+1 and
        // then 31*(31*h+1)+0 = 961*h+31, counting each listener only by presence as equals does.
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        return result
    }

    override fun toString(): String {
        // There are no fields of its own to show, so the text is just empty braces followed by the
        // base description.
        return "FeedLoadingWidgetModel_{" +
                "}" + super.toString()
    }
}
