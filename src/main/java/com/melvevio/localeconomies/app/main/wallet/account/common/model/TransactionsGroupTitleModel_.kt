/*
 * Shows one group-title string as an Epoxy row in the list_group_header_simple_text layout, adding
 * chainable setters, optional bind and unbind listeners and value-based equality on top of
 * TransactionsGroupTitleModel. Setters that change state call onMutation before writing, so Epoxy
 * can refuse edits once the model sits in a controller. hashCode feeds the checks made before and
 * after binding, so equals, hashCode and toString all cover the title. The expected order is to
 * configure the model, call addTo on a controller, and then let Epoxy bind, run handlePostBind and
 * later unbind.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsGroupTitleModel.Holder

open class TransactionsGroupTitleModel_ : TransactionsGroupTitleModel(), GeneratedModel<Holder?>, TransactionsGroupTitleModelBuilder {
    /**
     * Only whether this listener is set counts in equals and hashCode, never which listener it is.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<TransactionsGroupTitleModel_, Holder?>? = null
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<TransactionsGroupTitleModel_, Holder?>? = null
    /**
     * Registers the model for debug validation right after adding it, so the state at this moment
     * becomes the baseline that later checks compare against.
     */
    public override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before bind; a title or listener changed after addTo gives a different hashCode and
     * fails here, with the position in the message.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, modelHolder: Holder?, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs after the holder is filled, and the second check then catches a bind
     * or listener that changed the model.
     */
    public override fun handlePostBind(holder: Holder?, position: Int) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel!!.onModelBound(this, holder, position)
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Passing null clears the listener; onMutation runs first so that the change is rejected if
     * the model was already added.
     */
    public override fun onBind(onModelBoundListener: OnModelBoundListener<TransactionsGroupTitleModel_, Holder?>?): TransactionsGroupTitleModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = onModelBoundListener
        return this
    }

    /**
     * The base class unbind runs before the listener is told, so the listener sees the holder
     * after that cleanup.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
        }
    }

    public override fun onUnbind(onModelUnboundListener: OnModelUnboundListener<TransactionsGroupTitleModel_, Holder?>?): TransactionsGroupTitleModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener
        return this
    }

    /**
     * Null is stored as given and matches only another null title in equals.
     */
    public override fun groupTitleText(groupTitleText: String?): TransactionsGroupTitleModel_ {
        onMutation()
        super.groupTitleText = groupTitleText
        return this
    }

    /**
     * Plain read with no onMutation call, so it can be used at any time without tripping
     * validation.
     */
    fun groupTitleText(): String? {
        return super.groupTitleText
    }

    /**
     * This and the id, layout, span and visibility overloads below only narrow the return type for
     * chaining; none of them calls onMutation here.
     */
    public override fun id(id: Long): TransactionsGroupTitleModel_ {
        super.id(id)
        return this
    }

    public override fun id(vararg ids: Number?): TransactionsGroupTitleModel_ {
        super.id(*ids)
        return this
    }

    public override fun id(idPart1: Long, idPart2: Long): TransactionsGroupTitleModel_ {
        super.id(idPart1, idPart2)
        return this
    }

    public override fun id(key: CharSequence?): TransactionsGroupTitleModel_ {
        super.id(key)
        return this
    }

    public override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): TransactionsGroupTitleModel_ {
        super.id(key, *otherKeys)
        return this
    }

    public override fun id(key: CharSequence?, id: Long): TransactionsGroupTitleModel_ {
        super.id(key, id)
        return this
    }

    public override fun layout(layoutRes: Int): TransactionsGroupTitleModel_ {
        super.layout(layoutRes)
        return this
    }

    public override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): TransactionsGroupTitleModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    public override fun show(): TransactionsGroupTitleModel_ {
        super.show()
        return this
    }

    public override fun show(show: Boolean): TransactionsGroupTitleModel_ {
        super.show(show)
        return this
    }

    public override fun hide(): TransactionsGroupTitleModel_ {
        super.hide()
        return this
    }

    /**
     * Each call returns a new, empty Holder.
     */
    override fun createNewHolder(): Holder {
        return Holder()
    }

    /**
     * Used as the layout unless layout has been called with another resource.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.list_group_header_simple_text
    }

    /**
     * Clears both listeners and the title before the base reset, so a reused instance carries no
     * state from an earlier row.
     */
    public override fun reset(): TransactionsGroupTitleModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        super.groupTitleText = null
        super.reset()
        return this
    }

    /**
     * Two models with different non-null listeners still compare equal, so swapping one listener
     * for another does not make them differ.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TransactionsGroupTitleModel_) return false
        if (!super.equals(o)) return false
        val that = o
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false
        }
        // Null-aware comparison: a null title equals only a null title.
        if (groupTitleText != null) {
            if (groupTitleText != that.groupTitleText) {
                return false
            }
        } else if (that.groupTitleText != null) {
            return false
        }
        return true
    }

    /**
     * Mirrors equals. Example: with super.hashCode() = h, a bound listener, no unbound listener
     * and a null title, the result is ((31h + 1) * 31 + 0) * 31 + 0 = 29791h + 961, wrapping on
     * Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0
        result = 31 * result + if (groupTitleText != null) groupTitleText.hashCode() else 0
        return result
    }

    /**
     * Prints only the title ahead of the base description; the listeners are left out.
     */
    override fun toString(): String {
        return "TransactionsGroupTitleModel_{" +
                "groupTitleText=" + groupTitleText +
                "}" +
                super.toString()
    }
}
