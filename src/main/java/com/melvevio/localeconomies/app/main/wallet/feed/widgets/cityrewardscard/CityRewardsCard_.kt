/*
 * Extends the city rewards card with chainable setters that call onMutation before storing card
 * state, coins text or the click callback, and with a getter for each. Adding to a controller
 * starts debug validation, and the pre-bind and post-bind hooks check that no property changed
 * after that, so every setter must run before addTo. Bound and unbound listeners sit in private
 * fields and fire after binding and after the base unbind. Equality and hashing compare card state
 * and coins by value, but listeners and the click callback only by whether they are set.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R

class CityRewardsCard_ : CityRewardsCard(), GeneratedModel<CityRewardsCard.CityRewardsViewHolder>, CityRewardsCardBuilder {
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<CityRewardsCard_, CityRewardsViewHolder>? = null

  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<CityRewardsCard_, CityRewardsViewHolder>? =
      null

  /**
   * The base add comes first; the controller is then passed to debug validation, which the later
   * state checks in the bind hooks compare against.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun handlePreBind(_holder: EpoxyViewHolder, holder: CityRewardsViewHolder,
      position: Int) {
    // Runs before the view is bound and reports a change made to the model between addTo and this
    // bind, with the item position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position)
  }

  override fun handlePostBind(holder: CityRewardsViewHolder, position: Int) {
    // The bound listener runs before the second check, so a property change made inside the
    // listener is caught by that check too.
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onBind(listener: OnModelBoundListener<CityRewardsCard_, CityRewardsViewHolder>?):
      CityRewardsCard_ {
    // onMutation is called before the field is overwritten, so a change to a model that is already
    // added can be caught before it takes effect.
    onMutation()
    this.onModelBoundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun unbind(holder: CityRewardsViewHolder) {
    // The base unbind finishes before the unbound listener sees the holder.
    super.unbind(holder)
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun onUnbind(listener: OnModelUnboundListener<CityRewardsCard_, CityRewardsViewHolder>?):
      CityRewardsCard_ {
    onMutation()
    this.onModelUnboundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun cardState(cardState: CardState?): CityRewardsCard_ {
    onMutation()
    super.cardState = cardState
    return this
  }

  fun cardState(): CardState? {
    return super.cardState
  }

  override fun coins(coins: String?): CityRewardsCard_ {
    onMutation()
    super.coins = coins
    return this
  }

  fun coins(): String? {
    return super.coins
  }

  override fun clickListener(clickListener: ((CardState) -> Unit)?): CityRewardsCard_ {
    onMutation()
    super.clickListener = clickListener
    return this
  }

  fun clickListener(): ((CardState) -> Unit)? {
    return super.clickListener
  }

  override fun id(id: Long): CityRewardsCard_ {
    super.id(id)
    return this
  }

  override fun id(vararg ids: Number): CityRewardsCard_ {
    super.id(*ids)
    return this
  }

  override fun id(key1: Long, key2: Long): CityRewardsCard_ {
    super.id(key1, key2)
    return this
  }

  override fun id(key: CharSequence): CityRewardsCard_ {
    super.id(key)
    return this
  }

  override fun id(key: CharSequence, vararg otherKeys: CharSequence): CityRewardsCard_ {
    super.id(key, *otherKeys)
    return this
  }

  override fun id(key: CharSequence, viewType: Long): CityRewardsCard_ {
    super.id(key, viewType)
    return this
  }

  override fun layout(layoutRes: Int): CityRewardsCard_ {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): CityRewardsCard_ {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun show(): CityRewardsCard_ {
    super.show()
    return this
  }

  override fun show(show: Boolean): CityRewardsCard_ {
    super.show(show)
    return this
  }

  override fun hide(): CityRewardsCard_ {
    super.hide()
    return this
  }

  override fun createNewHolder(): CityRewardsViewHolder {
    return CityRewardsViewHolder()
  }

  override fun getDefaultLayout(): Int {
    return R.layout.widget_city_rewards_card
  }

  /**
   * Clears both listeners and all three card properties before the base reset, so a reused model
   * carries over no callbacks or values.
   */
  override fun reset(): CityRewardsCard_ {
    onModelBoundListener_epoxyGeneratedModel = null
    onModelUnboundListener_epoxyGeneratedModel = null
    super.cardState = null
    super.coins = null
    super.clickListener = null
    super.reset()
    return this
  }

  /**
   * Listeners and the click callback count only as set or unset: two models with equal card state
   * and coins, each with a different non-null click lambda, are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CityRewardsCard_) return false
    if (!super.equals(other)) return false
    if ((onModelBoundListener_epoxyGeneratedModel == null) !=
        (other.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) !=
        (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if (cardState != null) {
      if (!cardState!!.equals(other.cardState)) return false
    } else if (other.cardState != null) return false
    if (coins != null) {
      if (!coins!!.equals(other.coins)) return false
    } else if (other.coins != null) return false
    if ((clickListener == null) != (other.clickListener == null)) return false
    return true
  }

  /**
   * Mirrors equals, so equal models hash alike: each set listener or callback adds 1 at its step,
   * and card state and coins add their own hash, or 0 when null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (cardState != null) cardState!!.hashCode() else 0)
    result = 31 * result + (if (coins != null) coins!!.hashCode() else 0)
    result = 31 * result + (if (clickListener != null) 1 else 0)
    return result
  }

  /**
   * Lists only card state and coins, then appends the base model's text.
   */
  override fun toString(): String {
    return "CityRewardsCard_{" +
        "cardState=" + cardState +
        ", coins=" + coins +
        "}" + super.toString()
  }
}
