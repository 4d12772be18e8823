/*
 * Concrete Epoxy model for the empty-transactions item. It adds optional bound and unbound
 * listeners, a chainable builder API for the title, ids, layout and visibility, and the holder and
 * default layout. It also defines the equals and hashCode that Epoxy uses to diff models. Every
 * setter calls onMutation first, so Epoxy can detect a change made after the model was added to a
 * controller.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R

open class EmptyTransactionsModel_ : EmptyTransactionsModel(), GeneratedModel<EmptyTransactionsModel.Holder>, EmptyTransactionsModelBuilder {
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<EmptyTransactionsModel_, EmptyTransactionsModel.Holder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<EmptyTransactionsModel_, EmptyTransactionsModel.Holder>? = null


    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Records the model's state at add time, so the pre-bind and post-bind checks can tell
        // whether it changed afterwards.
        addWithDebugValidation(controller)
    }

    /**
     * Runs before binding: fails if any attribute changed since addTo, and puts the adapter
     * position in the message.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, data: EmptyTransactionsModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(holder: EmptyTransactionsModel.Holder, position: Int) {
        // The bound listener runs after bind. The check that follows also catches any change made
        // by the listener or by bind.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Setting a listener counts as a mutation because whether a listener is set takes part in
     * equals and hashCode.
     */
    override fun onBind(listener: OnModelBoundListener<EmptyTransactionsModel_, EmptyTransactionsModel.Holder>?): EmptyTransactionsModel_ {
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(holder: EmptyTransactionsModel.Holder) {
        // The base unbind runs before the unbound listener is told.
        super.unbind(holder)

        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(listener: OnModelUnboundListener<EmptyTransactionsModel_, EmptyTransactionsModel.Holder>?): EmptyTransactionsModel_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Returns this so several setters can chain inside an emptyTransactions block.
     */
    override fun transactionsTextTitle(transactionsTextTitle: String?): EmptyTransactionsModel_ {
        onMutation()
        super.transactionsTextTitle = transactionsTextTitle
        return this
    }

    fun transactionsTextTitle(): String? {
        return super.transactionsTextTitle
    }

    /**
     * The id, layout, span and visibility overloads only forward to the base model and return this
     * with this type, so chaining keeps the builder methods available.
     */
    override fun id(id: Long): EmptyTransactionsModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg _idDefaultId: Number): EmptyTransactionsModel_ {
        super.id(*_idDefaultId)
        return this
    }

    override fun id(key1: Long, key2: Long): EmptyTransactionsModel_ {
        super.id(key1, key2)
        return this
    }

    override fun id(key: CharSequence): EmptyTransactionsModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence, vararg _keyDefaultId: CharSequence): EmptyTransactionsModel_ {
        super.id(key, *_keyDefaultId)
        return this
    }

    override fun id(key1: CharSequence, key2: Long): EmptyTransactionsModel_ {
        super.id(key1, key2)
        return this
    }

    override fun layout(layoutRes: Int): EmptyTransactionsModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): EmptyTransactionsModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): EmptyTransactionsModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): EmptyTransactionsModel_ {
        super.show(show)
        return this
    }

    override fun hide(): EmptyTransactionsModel_ {
        super.hide()
        return this
    }

    override fun createNewHolder(): EmptyTransactionsModel.Holder {
        return EmptyTransactionsModel.Holder()
    }

    /**
     * Layout used when layout() was never called.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_transactions_empty_state
    }

    /**
     * Clears both listeners and the title before the base reset, returning the model to its
     * defaults for reuse.
     */
    override fun reset(): EmptyTransactionsModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.transactionsTextTitle = null
        super.reset()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyTransactionsModel_) return false
        if (!super.equals(other)) return false
        // Listeners are compared only by whether each is set, not by identity, so replacing one
        // lambda with another does not make two models differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if (transactionsTextTitle != other.transactionsTextTitle) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mirrors equals: each set listener adds 1, each unset one adds 0. With both unset and a
        // null title, the result is 31·31·31 = 29791 times the base hash, which may wrap in Int
        // arithmetic.
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (transactionsTextTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists only the title, followed by the base model's string.
        return "EmptyTransactionsModel_{" +
                "transactionsTextTitle=" + transactionsTextTitle +
                "}" + super.toString()
    }
}
