/*
 * Epoxy model for a separator row in the coin campaign list, inflating list_group_separator. It
 * carries no data of its own, only optional bound and unbound listeners that run around each bind
 * cycle. Setters call onMutation first and return this for chaining. After addTo, Epoxy checks
 * before and after each bind that the model was not changed. equals and hashCode consider only
 * whether each listener is present, so separators with the same id and layout compare equal.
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
 * Generated file. Do not modify! */
class GetMoreCoinsSeparatorViewModel_ : GetMoreCoinsSeparatorViewModel(), GeneratedModel<GetMoreCoinsSeparatorViewModel.Holder>, GetMoreCoinsSeparatorViewModelBuilder {
    /**
     * Invoked after binding, ahead of the post-bind state check. Null means none is registered.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<GetMoreCoinsSeparatorViewModel_, GetMoreCoinsSeparatorViewModel.Holder>? = null
    /**
     * Invoked once the parent's unbind has finished. Null means none is registered.
     */
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<GetMoreCoinsSeparatorViewModel_, GetMoreCoinsSeparatorViewModel.Holder>? = null
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Captures the state at add time that the bind checks compare against later.
        addWithDebugValidation(controller)
    }

    /**
     * Before binding, any field change made after addTo is reported with this message. The first
     * two parameters are unused.
     */
    override fun handlePreBind(c: EpoxyViewHolder?,  holder: GetMoreCoinsSeparatorViewModel.Holder?, i: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i)
    }

    /**
     * The listener is called before validation, so a listener that alters the model during bind is
     * detected.
     */
    override fun handlePostBind(holder: GetMoreCoinsSeparatorViewModel.Holder, i: Int) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel!!.onModelBound(this, holder, i)
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i)
    }

    override fun onBind(listener: OnModelBoundListener<GetMoreCoinsSeparatorViewModel_, GetMoreCoinsSeparatorViewModel.Holder>): GetMoreCoinsSeparatorViewModel_ {
        // onMutation precedes the write so Epoxy can flag edits to a model already added to a
        // controller.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(holder: GetMoreCoinsSeparatorViewModel.Holder) {
        super.unbind(holder)
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
        }
    }

    override fun onUnbind(listener: OnModelUnboundListener<GetMoreCoinsSeparatorViewModel_, GetMoreCoinsSeparatorViewModel.Holder>): GetMoreCoinsSeparatorViewModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The id overloads forward to EpoxyModel and return this typed as the subclass to keep chains
     * going.
     */
    override fun id(id: Long): GetMoreCoinsSeparatorViewModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg idPair: Number): GetMoreCoinsSeparatorViewModel_ {
        super.id(*idPair)
        return this
    }

    override fun id(id1: Long, id2: Long): GetMoreCoinsSeparatorViewModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key1: CharSequence, value1: Long): GetMoreCoinsSeparatorViewModel_ {
        super.id(key1, value1)
        return this
    }

    override fun id(key: CharSequence): GetMoreCoinsSeparatorViewModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence, vararg otherKeys: CharSequence): GetMoreCoinsSeparatorViewModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun layout(layoutRes: Int): GetMoreCoinsSeparatorViewModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(callback: EpoxyModel.SpanSizeOverrideCallback?): GetMoreCoinsSeparatorViewModel_ {
        super.spanSizeOverride(callback)
        return this
    }

    override fun show(): GetMoreCoinsSeparatorViewModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): GetMoreCoinsSeparatorViewModel_ {
        super.show(show)
        return this
    }

    override fun hide(): GetMoreCoinsSeparatorViewModel_ {
        super.hide()
        return this
    }

    /**
     * Epoxy falls back to this when layout() was not called.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.list_group_separator
    }

    override fun createNewHolder(): GetMoreCoinsSeparatorViewModel.Holder {
        return GetMoreCoinsSeparatorViewModel.Holder()
    }

    /**
     * Drops both listeners before the parent reset. There is no other state to clear.
     */
    override fun reset(): GetMoreCoinsSeparatorViewModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.reset()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetMoreCoinsSeparatorViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        // Listeners compare by presence only. Two separators with different bound lambdas are
        // still equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: with parent hash h, the bound listener set and the unbound listener absent, the
        // result is (31h+1)*31+0.
        var result = super.hashCode()
        result = 31 * result + if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "GetMoreCoinsSeparatorViewModel_{" +
            "}" + super.toString()
    }
}
