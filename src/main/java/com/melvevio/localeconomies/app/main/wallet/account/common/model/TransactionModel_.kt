/*
 * Transaction row model built on TransactionModel. It adds bind and unbind listeners, chained
 * setters and getters for transaction and imageLoadingUtil, and the equality that Epoxy uses to
 * tell whether a row changed. Each setter calls onMutation before writing, so a change made after
 * the model was added to a controller is caught. handlePreBind and handlePostBind recheck the
 * hashCode recorded by addTo, and reset nulls the listeners and both data fields.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionModel.Holder

public open class TransactionModel_ : TransactionModel(), GeneratedModel<Holder>, TransactionModelBuilder {

    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<TransactionModel_, Holder>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<TransactionModel_, Holder>? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Fails if the hashCode, which includes the transaction's hashCode, now differs from the value
     * recorded when the model was added.
     */
    override fun handlePreBind(epoxyHolder: EpoxyViewHolder, dataBindingHolder: Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model makes the
     * check fail.
     */
    override fun handlePostBind(holder: Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<TransactionModel_, Holder>?): TransactionModel_ {
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The parent's unbind finishes before the unbound listener sees the holder.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(listener: OnModelUnboundListener<TransactionModel_, Holder>?): TransactionModel_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Writes through super to the field that TransactionModel.bind reads. onMutation runs first to
     * guard against changing a model that was already added.
     */
    override fun transaction(transaction: TransactionViewItem?): TransactionModel_ {
        onMutation()
        super.transaction = transaction
        return this
    }

    /**
     * A plain getter with no mutation check, which returns null until the setter is called.
     */
    fun transaction(): TransactionViewItem? {
        return super.transaction
    }

    override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil?): TransactionModel_ {
        onMutation()
        super.imageLoadingUtil = imageLoadingUtil
        return this
    }

    fun imageLoadingUtil(): ImageLoadingUtil? {
        return super.imageLoadingUtil
    }

    /**
     * The id, layout, span, show and hide overrides only delegate to EpoxyModel and return this,
     * so chained calls keep the TransactionModel_ type.
     */
    override fun id(id: Long): TransactionModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg _idPart: Number): TransactionModel_ {
        super.id(*_idPart)
        return this
    }

    override fun id(id1: Long, id2: Long): TransactionModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence): TransactionModel_ {
        super.id(key)
        return this
    }

    override fun id(key1: CharSequence, vararg key2: CharSequence): TransactionModel_ {
        super.id(key1, *key2)
        return this
    }

    override fun id(key1: CharSequence, id: Long): TransactionModel_ {
        super.id(key1, id)
        return this
    }

    override fun layout(layoutRes: Int): TransactionModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): TransactionModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): TransactionModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): TransactionModel_ {
        super.show(show)
        return this
    }

    override fun hide(): TransactionModel_ {
        super.hide()
        return this
    }

    override fun createNewHolder(): Holder {
        return TransactionModel.Holder()
    }

    /**
     * Clears the listeners and both data fields before the parent's reset. Binding a reset model
     * without setting them again fails on the !! in TransactionModel.bind.
     */
    override fun reset(): TransactionModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.transaction = null
        super.imageLoadingUtil = null
        super.reset()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TransactionModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        // The transaction is compared with its own equals, so two models showing equal items are
        // equal, and a changed item marks the row as changed.
        if (transaction != other.transaction) {
            return false
        }
        // Like the listeners, the image loader counts only as present or absent, so swapping one
        // loader for another does not change equality.
        if ((imageLoadingUtil == null) != (other.imageLoadingUtil == null)) {
            return false
        }

        return true
    }

    /**
     * Example with a parent hash of 7, no listeners, a transaction hash of 5 and a loader set:
     * 31*7 = 217, 31*217 = 6727, 31*6727+5 = 208542, 31*208542+1 = 6464803.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (transaction?.hashCode() ?: 0)
        result = 31 * result + (if (imageLoadingUtil == null) 0 else 1)
        return result
    }

    override fun toString(): String {
        return "TransactionModel_{" +
            "transaction=" + transaction +
            ", imageLoadingUtil=" + imageLoadingUtil +
            "}" +
            super.toString()
    }

    /**
     * The item_transaction layout applies unless layout() set another one.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_transaction
    }
}
