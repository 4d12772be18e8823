/*
 * Wraps the attribute-free loading row in a chainable builder and Epoxy lifecycle hooks. The model
 * carries no data of its own, so its equality and hash come from the base class plus whether each
 * bound and unbound listener is set. The add, pre-bind and post-bind validations compare that hash
 * to spot changes made after the model was added. Listener setters call onMutation before writing.
 * The row inflates dots_loading_indicator_view unless layout() sets another.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R

/**
 * An [com.airbnb.epoxy.EpoxyModel] representing a [com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.LoadingCampaignViewModel].
 */
class LoadingCampaignViewModel_ : LoadingCampaignViewModel()
        , GeneratedModel<LoadingCampaignViewModel.Holder>
        , LoadingCampaignViewModelBuilder {
    /**
     * Counted in equals and hashCode only by being null or not, like the unbound listener below.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<LoadingCampaignViewModel_, LoadingCampaignViewModel.Holder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<LoadingCampaignViewModel_, LoadingCampaignViewModel.Holder>? = null

    /**
     * Base addTo first, then addWithDebugValidation records the hash that the later checks compare
     * against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Fails with this message if a setter changed the model between addTo and bind.
     */
    override fun handlePreBind(eph: EpoxyViewHolder, holder: LoadingCampaignViewModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)

    }

    /**
     * The listener runs first, so any change it makes to the model is caught by the following
     * check.
     */
    override fun handlePostBind(holder: LoadingCampaignViewModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Passing null removes the listener; onMutation lets Epoxy reject the change once the model
     * has been added.
     */
    override fun onBind(listener: OnModelBoundListener<LoadingCampaignViewModel_, LoadingCampaignViewModel.Holder>?): LoadingCampaignViewModel_ {
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Notifies the unbound listener only after the base unbind has run.
     */
    override fun unbind(holder: LoadingCampaignViewModel.Holder) {
        super.unbind(holder)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(listener: OnModelUnboundListener<LoadingCampaignViewModel_, LoadingCampaignViewModel.Holder>?): LoadingCampaignViewModel_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * These overloads just forward to the base id and return this with the concrete type for
     * chaining.
     */
    override fun id(id: Long): LoadingCampaignViewModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg idPair: Number): LoadingCampaignViewModel_ {
        super.id(*idPair)
        return this
    }

    override fun id(key1: Long, key2: Long): LoadingCampaignViewModel_ {
        super.id(key1, key2)
        return this
    }

    override fun id(key: CharSequence): LoadingCampaignViewModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence, vararg otherKeys: CharSequence): LoadingCampaignViewModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence, id: Long): LoadingCampaignViewModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Overrides getDefaultLayout for this model when called.
     */
    override fun layout(layoutRes: Int): LoadingCampaignViewModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): LoadingCampaignViewModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): LoadingCampaignViewModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): LoadingCampaignViewModel_ {
        super.show(show)
        return this
    }

    override fun hide(): LoadingCampaignViewModel_ {
        super.hide()
        return this
    }

    override fun createNewHolder(): LoadingCampaignViewModel.Holder {
        return Holder()
    }

    /**
     * Clears both listeners, then lets the base reset the rest.
     */
    override fun reset(): LoadingCampaignViewModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.reset()
        return this
    }

    /**
     * With no attributes, two models are equal when the base fields match and each listener is
     * present in both or absent in both; different non-null listener instances still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other == null || other !is LoadingCampaignViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val otherModel = other as LoadingCampaignViewModel_
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (otherModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (otherModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        return true
    }

    /**
     * Folds the two listener flags into the base hash with factor 31; for a base hash of 2 with
     * only the unbound listener set, the result goes 2, 62, 1923.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        return result
    }

    /**
     * Lists no fields because the model has none, then appends the base description.
     */
    override fun toString(): String {
        return "LoadingCampaignViewModel_{" +
                "}" + super.toString()
    }


    /**
     * Used when layout() has not been called.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.dots_loading_indicator_view
    }
}
