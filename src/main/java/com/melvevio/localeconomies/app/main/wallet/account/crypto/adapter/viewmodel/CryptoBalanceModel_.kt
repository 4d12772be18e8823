/*
 * Backs one crypto balance row in an Epoxy list by extending CryptoBalanceModel with chainable
 * setters, getters, bind and unbind listener hooks, a default layout and value equality. A
 * controller sets the fields through the builder calls and then adds the model. From then on, the
 * onMutation call in each setter and the pre- and post-bind checks let Epoxy catch changes made to
 * a model it already holds. Equality and hashCode decide whether Epoxy's diffing treats two rows
 * as the same, so they must agree with each other.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.wallet.account.crypto.ActionButtonType
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.CryptoBalanceViewData
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.ExchangeRateViewState

class CryptoBalanceModel_ : CryptoBalanceModel(), GeneratedModel<Holder>,
  CryptoBalanceModelBuilder {
  /**
   * Runs after every bind with this model, its holder and the adapter position; it is set through
   * onBind and cleared by reset.
   */
  private var onModelBoundListener_epoxyGeneratedModel:
      OnModelBoundListener<CryptoBalanceModel_, Holder>? =
    null

  /**
   * Runs after every unbind with this model and its holder; it is set through onUnbind and cleared
   * by reset.
   */
  private var onModelUnboundListener_epoxyGeneratedModel:
      OnModelUnboundListener<CryptoBalanceModel_, Holder>? =
    null

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    // The base add goes first, and the second call then lets Epoxy hold a snapshot of this model,
    // which the later validate checks compare against.
    addWithDebugValidation(controller)
  }

  override fun handlePreBind(
    eph: EpoxyViewHolder,
    viewHolder: Holder,
    position: Int
  ) {
    // Fails the bind if any field that equals and hashCode use was changed after addTo, for
    // example a viewsData set after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position)
  }

  override fun handlePostBind(holder: Holder, position: Int) {
    // The listener runs before the post-bind check, so a listener that changes this model's state
    // also trips that check.
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onBind(listener: OnModelBoundListener<CryptoBalanceModel_, Holder>?):
      CryptoBalanceModel_ {
    // Each setter calls onMutation before it stores the value, so Epoxy can reject a change to a
    // model it has already added.
    onMutation()
    this.onModelBoundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun unbind(holder: Holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has finished with it.
    super.unbind(holder)
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun onUnbind(listener: OnModelUnboundListener<CryptoBalanceModel_, Holder>?):
      CryptoBalanceModel_ {
    onMutation()
    this.onModelUnboundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun shouldShowFiatValue(shouldShowFiatValue: Boolean): CryptoBalanceModel_ {
    onMutation()
    super.shouldShowFiatValue = shouldShowFiatValue
    return this
  }

  /**
   * This no-argument overload reads the value back; the overload that takes a value sets it and
   * returns this model for chaining.
   */
  fun shouldShowFiatValue(): Boolean {
    return super.shouldShowFiatValue
  }

  override fun viewsData(viewsData: CryptoBalanceViewData?): CryptoBalanceModel_ {
    onMutation()
    super.viewsData = viewsData
    return this
  }

  fun viewsData(): CryptoBalanceViewData? {
    return super.viewsData
  }

  override fun exchangeRateViewState(exchangeRateViewState: ExchangeRateViewState):
      CryptoBalanceModel_ {
    onMutation()
    this.exchangeRateViewState = exchangeRateViewState
    return this
  }

  fun exchangeRateViewState(): ExchangeRateViewState? {
    return exchangeRateViewState
  }

  override fun actionButtonType(actionButtonType: ActionButtonType): CryptoBalanceModel_ {
    onMutation()
    this.actionButtonType = actionButtonType
    return this
  }

  fun actionButtonType(): ActionButtonType? {
    return actionButtonType
  }

  override fun interactionInterface(interactionInterface: CryptoBalanceViewModelInteractionInterface):
      CryptoBalanceModel_ {
    onMutation()
    this.interactionInterface = interactionInterface
    return this
  }

  fun interactionInterface(): CryptoBalanceViewModelInteractionInterface? {
    return interactionInterface
  }

  override fun context(context: Context): CryptoBalanceModel_ {
    onMutation()
    this.context = context
    return this
  }

  fun context(): Context? {
    return context
  }

  /**
   * Each id overload passes the key to the base class and returns this concrete type, so chained
   * calls keep the builder methods available.
   */
  override fun id(id: Long): CryptoBalanceModel_ {
    super.id(id)
    return this
  }

  override fun id(vararg _idDecimals: Number): CryptoBalanceModel_ {
    super.id(*_idDecimals)
    return this
  }

  override fun id(id1: Long, id2: Long): CryptoBalanceModel_ {
    super.id(id1, id2)
    return this
  }

  override fun id(key: CharSequence): CryptoBalanceModel_ {
    super.id(key)
    return this
  }

  override fun id(key: CharSequence, vararg _keyDecimals: CharSequence): CryptoBalanceModel_ {
    super.id(key, *_keyDecimals)
    return this
  }

  override fun id(key: CharSequence, id: Long): CryptoBalanceModel_ {
    super.id(key, id)
    return this
  }

  override fun layout(layoutRes: Int): CryptoBalanceModel_ {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?):
      CryptoBalanceModel_ {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun show(): CryptoBalanceModel_ {
    super.show()
    return this
  }

  override fun show(show: Boolean): CryptoBalanceModel_ {
    super.show(show)
    return this
  }

  override fun hide(): CryptoBalanceModel_ {
    super.hide()
    return this
  }

  override fun createNewHolder(): Holder {
    return Holder()
  }

  /**
   * Used when layout() was never called on this model.
   */
  override fun getDefaultLayout(): Int = R.layout.item_crypto_balance

  /**
   * Every nullable field goes back to its default, with false for the flag and null for the rest,
   * before the base reset runs. The lateinit fields of CryptoBalanceModel keep their values: they
   * cannot hold null.
   */
  override fun reset(): CryptoBalanceModel_ {
    onModelBoundListener_epoxyGeneratedModel = null
    onModelUnboundListener_epoxyGeneratedModel = null
    super.shouldShowFiatValue = false

    super.viewsData = null

    super.reset()
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CryptoBalanceModel_) return false
    if (!super.equals(other)) return false
    // Listeners, interactionInterface and context are compared only by whether they are set. Two
    // models holding different Context objects are still equal, so swapping one alone does not
    // make Epoxy rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) !=
        (other.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) !=
        (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if (shouldShowFiatValue != other.shouldShowFiatValue) {
      return false
    }
    // viewsData, exchangeRateViewState and actionButtonType are compared by their own equals, so a
    // change in any of them makes the rows differ.
    if (viewsData != other.viewsData) {
      return false
    }
    if (exchangeRateViewState != other.exchangeRateViewState) {
      return false
    }
    if (actionButtonType != other.actionButtonType) {
      return false
    }
    if ((interactionInterface == null) != (other.interactionInterface == null)) {
      return false
    }
    if ((context == null) != (other.context == null)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // Each field adds to the hash exactly as equals compares it, which keeps equal models' hashes
    // equal. For example, a set listener adds 1, and a missing one adds 0, before the next
    // multiply by 31.
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (shouldShowFiatValue) 1 else 0)
    result = 31 * result + (viewsData?.hashCode() ?: 0)
    result = 31 * result + (exchangeRateViewState?.hashCode() ?: 0)
    result = 31 * result + (actionButtonType?.hashCode() ?: 0)
    result = 31 * result + (if (interactionInterface != null) 1 else 0)
    result = 31 * result + (if (context != null) 1 else 0)
    return result
  }

  /**
   * Listeners are left out of the text. The base class's own text follows directly after the
   * closing brace.
   */
  override fun toString(): String {
    return "CryptoBalanceModel_{" +
        "shouldShowFiatValue=" + shouldShowFiatValue +
        ", viewsData=" + viewsData +
        ", exchangeRateViewState=" + exchangeRateViewState +
        ", actionButtonType=" + actionButtonType +
        ", interactionInterface=" + interactionInterface +
        ", context=" + context +
        "}" + super.toString()
  }
}
