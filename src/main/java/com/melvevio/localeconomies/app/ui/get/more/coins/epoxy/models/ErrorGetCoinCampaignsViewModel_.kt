/*
 * Epoxy model for the error state of the coin campaign list: it inflates
 * get_more_coins_error_state_layout and holds an optional retry callback in the parent class's
 * onBtnRetryClickListener field. Every setter calls onMutation before writing and returns this, so
 * calls can be chained while a controller builds its models. After addTo, Epoxy compares the
 * model's state before and after each bind, and the optional bound and unbound listeners run
 * around that cycle. equals and hashCode look only at whether each listener is set, never at which
 * lambda it is.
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
class ErrorGetCoinCampaignsViewModel_ : ErrorGetCoinCampaignsViewModel(), GeneratedModel<ErrorGetCoinCampaignsViewModel.Holder>, ErrorGetCoinCampaignsViewModelBuilder {
    /**
     * Called after each bind and before the post-bind check. Null means no callback. reset clears
     * it.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<ErrorGetCoinCampaignsViewModel_, ErrorGetCoinCampaignsViewModel.Holder>? = null
    /**
     * Called after the parent's unbind has run. reset clears it.
     */
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<ErrorGetCoinCampaignsViewModel_, ErrorGetCoinCampaignsViewModel.Holder>? = null
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Records the model's state at add time so handlePreBind and handlePostBind have something
        // to compare against.
        addWithDebugValidation(controller)
    }

    /**
     * Runs before binding. If any field changed after addTo, Epoxy reports it with this message.
     * The c and holder parameters are not used.
     */
    override fun handlePreBind(c: EpoxyViewHolder?, holder: ErrorGetCoinCampaignsViewModel.Holder?, i: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i)
    }

    /**
     * The listener runs before the check. A listener that mutates this model is therefore caught
     * by the "during the bind call" validation.
     */
    override fun handlePostBind(holder: ErrorGetCoinCampaignsViewModel.Holder, i: Int) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel!!.onModelBound(this, holder, i)
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i)
    }

    override fun onBind(listener: OnModelBoundListener<ErrorGetCoinCampaignsViewModel_, ErrorGetCoinCampaignsViewModel.Holder>): ErrorGetCoinCampaignsViewModel_ {
        // onMutation runs before the field is written, so Epoxy can flag a change to a model that
        // a controller already holds.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(holder: ErrorGetCoinCampaignsViewModel.Holder) {
        super.unbind(holder)
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
        }
    }

    override fun onUnbind(listener: OnModelUnboundListener<ErrorGetCoinCampaignsViewModel_, ErrorGetCoinCampaignsViewModel.Holder>): ErrorGetCoinCampaignsViewModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Passing null removes the callback. Under equals, a null callback differs only from a model
     * that has one set.
     */
    override fun onBtnRetryClickListener(onBtnRetryClickListener: (() -> Unit)?): ErrorGetCoinCampaignsViewModel_ {
        onMutation()
        super.onBtnRetryClickListener = onBtnRetryClickListener
        return this
    }

    /**
     * Read-only accessor. It neither calls onMutation nor returns a builder, so it cannot be
     * chained.
     */
    fun onBtnRetryClickListener(): (() -> Unit)? {
        return super.onBtnRetryClickListener
    }

    /**
     * Each id overload delegates to EpoxyModel and only narrows the return type, so a chain keeps
     * access to this class's setters.
     */
    override fun id(id: Long): ErrorGetCoinCampaignsViewModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg idPair: Number): ErrorGetCoinCampaignsViewModel_ {
        super.id(*idPair)
        return this
    }

    override fun id(id1: Long, id2: Long): ErrorGetCoinCampaignsViewModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key1: CharSequence, value1: Long): ErrorGetCoinCampaignsViewModel_ {
        super.id(key1, value1)
        return this
    }

    override fun id(key: CharSequence): ErrorGetCoinCampaignsViewModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence, vararg otherKeys: CharSequence): ErrorGetCoinCampaignsViewModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun layout(layoutRes: Int): ErrorGetCoinCampaignsViewModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(callback: EpoxyModel.SpanSizeOverrideCallback?): ErrorGetCoinCampaignsViewModel_ {
        super.spanSizeOverride(callback)
        return this
    }

    override fun show(): ErrorGetCoinCampaignsViewModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ErrorGetCoinCampaignsViewModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ErrorGetCoinCampaignsViewModel_ {
        super.hide()
        return this
    }

    /**
     * Epoxy uses this layout when no layout was given through layout().
     */
    override fun getDefaultLayout(): Int {
        return R.layout.get_more_coins_error_state_layout
    }

    override fun createNewHolder(): ErrorGetCoinCampaignsViewModel.Holder {
        return ErrorGetCoinCampaignsViewModel.Holder()
    }

    /**
     * Clears both listeners and the retry callback before the parent reset, which leaves the model
     * as if newly created.
     */
    override fun reset(): ErrorGetCoinCampaignsViewModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.onBtnRetryClickListener = null
        super.reset()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorGetCoinCampaignsViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        // Only presence is compared. Two models holding different retry lambdas are still equal,
        // so swapping one lambda for another alone does not make Epoxy's diff treat the item as
        // changed.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onBtnRetryClickListener == null) != (other.onBtnRetryClickListener == null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: with parent hash h, the bound listener set, the unbound listener absent and
        // retry set, the result is ((31h+1)*31+0)*31+1. Only null-ness feeds in, which matches
        // equals.
        var result = super.hashCode()
        result = 31 * result + if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + (if (onBtnRetryClickListener != null) 1 else 0)
        return result
    }

    /**
     * The braces hold no fields. The parent's own text is appended after them.
     */
    override fun toString(): String {
        return "ErrorGetCoinCampaignsViewModel_{" +
            "}" + super.toString()
    }
}
