/*
 * ReceiptWidget_ is the concrete Epoxy model for the receipt card: it stores receiptViewModel,
 * texts and animationDelay in ReceiptWidget and adds optional bound and unbound listeners. Every
 * attribute or listener setter calls onMutation before writing. After addTo has recorded the model
 * with its controller, handlePreBind and handlePostBind check that nothing changed between adding
 * and binding, or during the bind itself. Epoxy diffs models by equals and hashCode, which compare
 * the attributes but only whether each listener is present. reset returns all of this state to
 * null.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.ReceiptTexts
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.ReceiptViewModel

class ReceiptWidget_ : ReceiptWidget(), GeneratedModel<ReceiptWidget.ReceiptWidgetHolder>, ReceiptWidgetBuilder {

    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<ReceiptWidget_, ReceiptWidget.ReceiptWidgetHolder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<ReceiptWidget_,
            ReceiptWidget.ReceiptWidgetHolder>? = null

    /**
     * Recording the model with addWithDebugValidation after super.addTo gives the later
     * validateStateHasNotChangedSinceAdded checks the state to compare against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(
        items: EpoxyViewHolder,
        holder: ReceiptWidget.ReceiptWidgetHolder,
        position: Int
    ) {
        // Before the view is bound, this fails if a setter ran after the model was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)

    }

    override fun handlePostBind(
        holder: ReceiptWidget.ReceiptWidgetHolder,
        position: Int
    ) {
        // The bound listener runs before the check, so a listener that mutates this model during
        // binding is caught by the check below.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(onModelBoundListener: OnModelBoundListener<ReceiptWidget_, ReceiptWidget.ReceiptWidgetHolder>): ReceiptWidget_ {
        // Setting a listener counts as a mutation, so it is rejected after the model is added,
        // just like an attribute change.
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener
        return this
    }

    override fun unbind(holder: ReceiptWidget.ReceiptWidgetHolder) {
        // The base unbind runs first, and the unbound listener is told afterwards.
        super.unbind(holder)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
    }

    override fun onUnbind(onModelUnboundListener: OnModelUnboundListener<ReceiptWidget_,
            ReceiptWidget.ReceiptWidgetHolder>): ReceiptWidget_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener
        return this
    }


    override fun receiptViewModel(receiptViewModel: ReceiptViewModel?): ReceiptWidget_ {
        onMutation()
        super.receiptViewModel = receiptViewModel
        return this
    }

    /**
     * The getters skip onMutation, so reading an attribute is allowed at any time.
     */
    fun receiptViewModel(): ReceiptViewModel? {
        return super.receiptViewModel
    }

    override fun texts(texts: ReceiptTexts?): ReceiptWidget_ {
        onMutation()
        super.texts = texts
        return this
    }

    fun texts(): ReceiptTexts? {
        return super.texts
    }

    override fun animationDelay(animationDelay: Long?): ReceiptWidget_ {
        onMutation()
        super.animationDelay = animationDelay
        return this
    }

    fun animationDelay(): Long? {
        return super.animationDelay
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overloads pass their arguments unchanged to
     * the superclass. They only narrow the return type, so calls can keep chaining on
     * ReceiptWidget_.
     */
    override fun id(id: Long): ReceiptWidget_ {
        super.id(id)
        return this
    }

    override fun id(vararg _epoxyIdHashCodes: Number): ReceiptWidget_ {
        super.id(*_epoxyIdHashCodes)
        return this
    }

    override fun id(
        key1: Long,
        key2: Long
    ): ReceiptWidget_ {
        super.id(key1, key2)
        return this
    }

    override fun id(key: CharSequence): ReceiptWidget_ {
        super.id(key)
        return this
    }

    override fun id(
        key: CharSequence,
        vararg _epoxyIdHashCodes: CharSequence
    ): ReceiptWidget_ {
        super.id(key, *_epoxyIdHashCodes)
        return this
    }

    override fun id(
        key: CharSequence,
        id: Long
    ): ReceiptWidget_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): ReceiptWidget_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): ReceiptWidget_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): ReceiptWidget_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ReceiptWidget_ {
        super.show(show)
        return this
    }

    override fun hide(): ReceiptWidget_ {
        super.hide()
        return this
    }


    /**
     * Each new view gets its own empty ReceiptWidgetHolder, which Epoxy then binds to that view.
     */
    override fun createNewHolder(): ReceiptWidget.ReceiptWidgetHolder {
        return ReceiptWidgetHolder()
    }

    /**
     * Listeners and attributes are cleared here before super.reset, so a reused model carries no
     * value from its previous use.
     */
    override fun reset(): ReceiptWidget_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.receiptViewModel = null
        super.texts = null
        super.animationDelay = null
        super.reset()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ReceiptWidget_) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        // Listeners are compared only by whether they are null. Two models holding different
        // non-null listeners are equal, so replacing only a listener lambda does not make Epoxy
        // rebind the view.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        // Attribute comparison relies on the equals of ReceiptViewModel, ReceiptTexts and Long.
        if (receiptViewModel != other.receiptViewModel) {
            return false
        }
        if (texts != other.texts) {
            return false
        }
        if (animationDelay != other.animationDelay) {
            return false
        }

        return true
    }

    /**
     * The hash mirrors equals: each listener adds 1 if set and 0 if not. For example, with super
     * hash h, only a bound listener set and all attributes null, the result is
     * (31·(31h+1))·31·31·31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (receiptViewModel?.hashCode() ?: 0)
        result = 31 * result + (texts?.hashCode() ?: 0)
        result = 31 * result + (animationDelay?.hashCode() ?: 0)
        return result
    }

    /**
     * Listeners are left out of the text, which lists the three attributes followed by the base
     * model's description.
     */
    override fun toString(): String {
        return "ReceiptWidget_{" +
                "receiptViewModel=" + receiptViewModel +
                ", texts=" + texts +
                ", animationDelay=" + animationDelay +
                "}" +
                super.toString()
    }

    /**
     * This layout is used whenever no explicit layout(...) was set.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.widget_payment_transaction_receipt_v3
    }
}
