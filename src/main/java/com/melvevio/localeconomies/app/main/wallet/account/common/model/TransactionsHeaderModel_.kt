/*
 * Turns TransactionsHeaderModel into a chainable Epoxy row on the list_header_layout layout, with
 * optional listeners for bind and unbind. Setters that change state call onMutation before
 * writing, and addTo registers the model so that its hashCode can be compared before and after
 * each bind. equals and hashCode therefore cover the title and whether each listener is present.
 * The title has to be set before Epoxy binds the row, because the base bind throws on null.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsHeaderModel.Holder

open class TransactionsHeaderModel_ : TransactionsHeaderModel(), GeneratedModel<Holder?>, TransactionsHeaderModelBuilder {
    /**
     * Held only to be called from handlePostBind; equality looks at whether it is null, not at the
     * listener itself.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<TransactionsHeaderModel_, Holder?>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<TransactionsHeaderModel_, Holder?>? = null
    /**
     * The debug registration after adding fixes the state that handlePreBind and handlePostBind
     * later compare with.
     */
    public override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Fails with the position when the title or a listener was changed between addTo and this
     * bind.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, modelHolder: Holder?, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Notifies the bound listener first, then validates again so that changes made during binding,
     * including by the listener, are caught.
     */
    public override fun handlePostBind(holder: Holder?, position: Int) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel!!.onModelBound(this, holder, position)
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Null removes the listener; onMutation comes before the write so an already added model is
     * refused rather than silently changed.
     */
    public override fun onBind(onModelBoundListener: OnModelBoundListener<TransactionsHeaderModel_, Holder?>?): TransactionsHeaderModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = onModelBoundListener
        return this
    }

    /**
     * The listener is called only after the base class unbind has run on the holder.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
        }
    }

    /**
     * Same pattern as onBind: check for mutation, store the listener or null, return this for
     * chaining.
     */
    public override fun onUnbind(onModelUnboundListener: OnModelUnboundListener<TransactionsHeaderModel_, Holder?>?): TransactionsHeaderModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener
        return this
    }

    /**
     * Setting the title to null is accepted here but makes the later bind throw.
     */
    public override fun transactionsTextTitle(transactionsTextTitle: String?): TransactionsHeaderModel_ {
        onMutation()
        super.transactionsTextTitle = transactionsTextTitle
        return this
    }

    /**
     * Reads the title without calling onMutation, so it never affects validation.
     */
    fun transactionsTextTitle(): String? {
        return super.transactionsTextTitle
    }

    /**
     * This group of id, layout, span and visibility overloads forwards to the base and returns
     * this typed as the subclass so calls can be chained.
     */
    public override fun id(id: Long): TransactionsHeaderModel_ {
        super.id(id)
        return this
    }

    public override fun id(vararg ids: Number?): TransactionsHeaderModel_ {
        super.id(*ids)
        return this
    }

    public override fun id(idPart1: Long, idPart2: Long): TransactionsHeaderModel_ {
        super.id(idPart1, idPart2)
        return this
    }

    public override fun id(key: CharSequence?): TransactionsHeaderModel_ {
        super.id(key)
        return this
    }

    public override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): TransactionsHeaderModel_ {
        super.id(key, *otherKeys)
        return this
    }

    public override fun id(key: CharSequence?, id: Long): TransactionsHeaderModel_ {
        super.id(key, id)
        return this
    }

    public override fun layout(layoutRes: Int): TransactionsHeaderModel_ {
        super.layout(layoutRes)
        return this
    }

    public override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): TransactionsHeaderModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    public override fun show(): TransactionsHeaderModel_ {
        super.show()
        return this
    }

    public override fun show(show: Boolean): TransactionsHeaderModel_ {
        super.show(show)
        return this
    }

    public override fun hide(): TransactionsHeaderModel_ {
        super.hide()
        return this
    }

    /**
     * Returns a fresh Holder whose view is looked up when Epoxy calls bindView.
     */
    override fun createNewHolder(): Holder {
        return Holder()
    }

    /**
     * Default used when no other layout resource is set through layout.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.list_header_layout
    }

    /**
     * Clears the listeners and the title first, then the base state, leaving the instance like a
     * new one for reuse.
     */
    public override fun reset(): TransactionsHeaderModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.transactionsTextTitle = null
        super.reset()
        return this
    }

    /**
     * Listener fields compare by null or non-null only, so two headers with the same title and
     * different non-null listeners are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TransactionsHeaderModel_) return false
        if (!super.equals(o)) return false
        val that = o
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        // Null-aware: null matches null, otherwise the strings must be equal.
        if (super.transactionsTextTitle != null) {
            if (super.transactionsTextTitle != that.transactionsTextTitle) {
                return false
            }
        } else if (that.transactionsTextTitle != null) {
            return false
        }
        return true
    }

    /**
     * Kept in step with equals. Example: base hash h, no listeners and a title with hash t gives
     * ((31h + 0) * 31 + 0) * 31 + t = 29791h + t, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + if (super.transactionsTextTitle != null) super.transactionsTextTitle.hashCode() else 0
        return result
    }

    /**
     * Only the title is printed before the base description; the listeners are omitted.
     */
    override fun toString(): String {
        return "TransactionsHeaderModel_{" +
                "transactionsTextTitle=" + super.transactionsTextTitle +
                "}" +
                super.toString()
    }
}
