/*
 * Describes a separator row in a transaction list: it extends TransactionHeaderItemSeparatorModel
 * with optional bind and unbind listeners and with chained setters that return this concrete type.
 * Epoxy calls addTo when a controller takes the model, then handlePreBind, the bind, and
 * handlePostBind. unbind runs the unbound listener after the parent's unbind. The two listener
 * fields are the only state added here, and they enter equals and hashCode only by whether they
 * are set.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionHeaderItemSeparatorModel.Holder

public open class TransactionHeaderItemSeparatorModel_ : TransactionHeaderItemSeparatorModel(), GeneratedModel<Holder>, TransactionHeaderItemSeparatorModelBuilder {

    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<TransactionHeaderItemSeparatorModel_, Holder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<TransactionHeaderItemSeparatorModel_, Holder>? = null

    /**
     * The parent's addTo runs first, then addWithDebugValidation records the model's state with
     * the controller so that a later change can be detected.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Fails with this message if the model's hashCode differs from the one recorded when the model
     * was added.
     */
    override fun handlePreBind(epoxyHolder: EpoxyViewHolder, dataBindingHolder: Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The listener runs before the check, so a listener that alters the model makes the check
     * fail.
     */
    override fun handlePostBind(holder: Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation runs before the assignment, so setting a listener on a model already added to a
     * controller is caught.
     */
    override fun onBind(listener: OnModelBoundListener<TransactionHeaderItemSeparatorModel_, Holder>?): TransactionHeaderItemSeparatorModel_ {
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(listener: OnModelUnboundListener<TransactionHeaderItemSeparatorModel_, Holder>?): TransactionHeaderItemSeparatorModel_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Each id overload defers to EpoxyModel and only narrows the return type, so a chain like
     * id("header").show() keeps this class's type.
     */
    override fun id(id: Long): TransactionHeaderItemSeparatorModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg _idPart: Number): TransactionHeaderItemSeparatorModel_ {
        super.id(*_idPart)
        return this
    }

    override fun id(id1: Long, id2: Long): TransactionHeaderItemSeparatorModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence): TransactionHeaderItemSeparatorModel_ {
        super.id(key)
        return this
    }

    override fun id(key1: CharSequence, vararg key2: CharSequence): TransactionHeaderItemSeparatorModel_ {
        super.id(key1, *key2)
        return this
    }

    override fun id(key1: CharSequence, id: Long): TransactionHeaderItemSeparatorModel_ {
        super.id(key1, id)
        return this
    }

    override fun layout(layoutRes: Int): TransactionHeaderItemSeparatorModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): TransactionHeaderItemSeparatorModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): TransactionHeaderItemSeparatorModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): TransactionHeaderItemSeparatorModel_ {
        super.show(show)
        return this
    }

    override fun hide(): TransactionHeaderItemSeparatorModel_ {
        super.hide()
        return this
    }

    override fun createNewHolder(): Holder {
        return TransactionHeaderItemSeparatorModel.Holder()
    }

    /**
     * The listeners are cleared before the parent's reset, which leaves no callbacks on a reset
     * model.
     */
    override fun reset(): TransactionHeaderItemSeparatorModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.reset()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TransactionHeaderItemSeparatorModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }

        // Listeners count only as set or unset. Two models holding different non-null listeners
        // compare equal, so swapping one listener for another does not by itself mark the model as
        // changed.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }

        return true
    }

    /**
     * One 0/1 flag per listener is mixed in. A parent hash of 7 with only the bound listener set
     * gives 31*7+1 = 218, then 31*218+0 = 6758.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TransactionHeaderItemSeparatorModel_{}" + super.toString()
    }

    /**
     * This is the layout used when none was set through layout().
     */
    override fun getDefaultLayout(): Int {
        return R.layout.list_group_separator
    }
}
