/*
 * Adds chainable setters, listener hooks and change checks on top of FiatBalanceModel so that a
 * controller can configure and compare balance rows. Each setter calls onMutation before it writes
 * the parent's field, then returns the same instance so that calls chain inside the builder block.
 * addTo registers the model and then calls addWithDebugValidation, after which the pre-bind and
 * post-bind hooks call validateStateHasNotChangedSinceAdded, so attributes must not change once
 * the model is added. equals and hashCode fold in every attribute, and those checks rely on them.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.viewmodel

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.model.BalanceViewData

open class FiatBalanceModel_ : FiatBalanceModel(), GeneratedModel<Holder>,
    FiatBalanceModelBuilder {
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<FiatBalanceModel_,
      Holder>? = null

  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<FiatBalanceModel_,
      Holder>? = null

  /**
   * Adds the model first and then runs validation on the same controller, so the checks in the
   * bind hooks have an added state to compare against.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  /**
   * Runs before bind and fails with this message if any attribute changed after addTo.
   */
  override fun handlePreBind(holder: EpoxyViewHolder, boundObject: Holder, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position)
  }

  /**
   * Calls the bound listener after bind, then checks again so that a change made inside bind or
   * inside the listener is caught.
   */
  override fun handlePostBind(holder: Holder, position: Int): Unit {
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onBind(listener: OnModelBoundListener<FiatBalanceModel_, Holder>?):
      FiatBalanceModel_ {
    onMutation()
    this.onModelBoundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun unbind(holder: Holder): Unit {
    super.unbind(holder)
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun onUnbind(listener: OnModelUnboundListener<FiatBalanceModel_, Holder>?):
      FiatBalanceModel_ {
    onMutation()
    this.onModelUnboundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun balanceViewData(balanceViewData: BalanceViewData): FiatBalanceModel_ {
    onMutation()
    super.balanceViewData = balanceViewData
    return this
  }

  fun balanceViewData(): BalanceViewData {
    return super.balanceViewData
  }

  /**
   * Wraps a model-aware listener so that it fits the plain View.OnClickListener field that bind
   * hands to the button; null clears the field.
   */
  override fun onClickListener(onClickListener: OnModelClickListener<FiatBalanceModel_, Holder>?):
      FiatBalanceModel_ {
    onMutation()
    if (onClickListener == null) {
      super.onClickListener = null
    } else {
      super.onClickListener = WrappedEpoxyModelClickListener(onClickListener)
    }
    return this
  }

  override fun onClickListener(onClickListener: View.OnClickListener?): FiatBalanceModel_ {
    onMutation()
    super.onClickListener = onClickListener
    return this
  }

  fun onClickListener(): View.OnClickListener? {
    return super.onClickListener
  }

  override fun shouldShowTopup(shouldShowTopup: Boolean): FiatBalanceModel_ {
    onMutation()
    super.shouldShowTopup = shouldShowTopup
    return this
  }

  fun shouldShowTopup(): Boolean {
    return super.shouldShowTopup
  }

  /**
   * The id overloads only forward to EpoxyModel, and they narrow the return type so that chained
   * calls keep the builder type.
   */
  override fun id(id: Long): FiatBalanceModel_ {
    super.id(id)
    return this
  }

  override fun id(vararg idPair: Number?): FiatBalanceModel_ {
    super.id(*idPair)
    return this
  }

  override fun id(id1: Long, id2: Long): FiatBalanceModel_ {
    super.id(id1, id2)
    return this
  }

  override fun id(key: CharSequence?): FiatBalanceModel_ {
    super.id(key)
    return this
  }

  override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): FiatBalanceModel_ {
    super.id(key, *otherKeys)
    return this
  }

  override fun id(key: CharSequence?, id: Long): FiatBalanceModel_ {
    super.id(key, id)
    return this
  }

  override fun layout(layoutRes: Int): FiatBalanceModel_ {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?):
      FiatBalanceModel_ {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun show(): FiatBalanceModel_ {
    super.show()
    return this
  }

  override fun show(show: Boolean): FiatBalanceModel_ {
    super.show(show)
    return this
  }

  override fun hide(): FiatBalanceModel_ {
    super.hide()
    return this
  }

  /**
   * Supplies the holder whose bindView looks up the row's views.
   */
  override fun createNewHolder(): Holder {
    return Holder()
  }

  /**
   * Clears both hook listeners and sets each attribute to an empty, null or false value before the
   * base reset runs.
   */
  override fun reset(): FiatBalanceModel_ {
    this.onModelBoundListener_epoxyGeneratedModel = null
    this.onModelUnboundListener_epoxyGeneratedModel = null
    super.balanceViewData = BalanceViewData("", "")
    super.onClickListener = null
    super.shouldShowTopup = false
    super.reset()
    return this
  }

  /**
   * Listeners count only by whether they are set, so two models that hold different non-null click
   * listeners compare equal; balanceViewData uses its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FiatBalanceModel_) return false
    if (!super.equals(other)) return false
    if ((onModelBoundListener_epoxyGeneratedModel == null) !=
        (other.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) !=
        (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if (balanceViewData != other.balanceViewData) {
      return false
    }
    if ((onClickListener == null) != (other.onClickListener == null)) {
      return false
    }
    if (shouldShowTopup != other.shouldShowTopup) {
      return false
    }
    return true
  }

  /**
   * Mirrors equals: each listener adds 1 when it is set and 0 when it is not. For example, with no
   * click listener and the top-up shown, the last two steps are 31*r + 0 and then 31*r + 1.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + balanceViewData.hashCode()
    result = 31 * result + (if (onClickListener != null) 1 else 0)
    result = 31 * result + (if (shouldShowTopup) 1 else 0)
    return result
  }

  /**
   * Lists only the three attributes, then appends the base description.
   */
  override fun toString(): String {
    return "FiatBalanceModel_{" +
        "balanceViewData=" + balanceViewData +
        ", onClickListener=" + onClickListener +
        ", shouldShowTopup=" + shouldShowTopup +
        "}" +
        super.toString()
  }

  /**
   * Matches the layout named in the FiatBalanceModel annotation.
   */
  override fun getDefaultLayout(): Int {
    return R.layout.item_fiat_balance
  }
}
