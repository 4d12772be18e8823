/*
 * Concrete Epoxy model for the empty campaigns layout, adding chained setters, bind and unbind
 * listeners, and state checks to EmptyCampaignsModel. A controller configures it through the
 * setters and then calls addTo to hand it over. From then on, each setter calls onMutation, which
 * lets Epoxy reject changes when debug validation is on. Around each bind, Epoxy compares the
 * hashCode recorded at add time with the current one. Because of that check, equals and hashCode
 * must cover every field that affects the view.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R

open class EmptyCampaignsModel_ : EmptyCampaignsModel(), GeneratedModel<EmptyCampaignsModel.Holder>,
    EmptyCampaignsModelBuilder {
  /**
   * Set through onBind and cleared by reset. Equals and hashCode only look at whether it is null,
   * so replacing one listener with another does not count as a model change.
   */
  private var onModelBoundListener_epoxyGeneratedModel:
      OnModelBoundListener<EmptyCampaignsModel_, EmptyCampaignsModel.Holder>? =
      null
  private var onModelUnboundListener_epoxyGeneratedModel:
      OnModelUnboundListener<EmptyCampaignsModel_, EmptyCampaignsModel.Holder>? =
      null

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    // Records the model's state at add time, so the later validateStateHasNotChangedSinceAdded
    // calls have something to compare against under debug validation.
    addWithDebugValidation(controller)
  }

  override fun getDefaultLayout(): Int = R.layout.get_more_coins_empty_state_layout

  override fun handlePreBind(
    `item$epoxy`: EpoxyViewHolder,
    holder: EmptyCampaignsModel.Holder,
    position: Int
  ) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during bind is
   * caught by it.
   */
  override fun handlePostBind(holder: EmptyCampaignsModel.Holder, position: Int) {
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onBind(listener: OnModelBoundListener<EmptyCampaignsModel_,
      EmptyCampaignsModel.Holder>?): EmptyCampaignsModel_{
    onMutation()
    this.onModelBoundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun unbind(holder: EmptyCampaignsModel.Holder) {
    super.unbind(holder)
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun onUnbind(listener: OnModelUnboundListener<EmptyCampaignsModel_,
      EmptyCampaignsModel.Holder>?): EmptyCampaignsModel_{
    onMutation()
    this.onModelUnboundListener_epoxyGeneratedModel = listener
    return this
  }

  /**
   * Returns the concrete type so calls can be chained inside a builder block.
   */
  override fun transactionsTextTitle(transactionsTextTitle: String?): EmptyCampaignsModel_ {
    onMutation()
    super.transactionsTextTitle = transactionsTextTitle
    return this
  }

  fun transactionsTextTitle(): String? {
    return super.transactionsTextTitle
  }

  /**
   * Each id overload only delegates and narrows the return type for chaining. Epoxy uses the id to
   * match models across builds.
   */
  override fun id(id: Long): EmptyCampaignsModel_ {
    super.id(id)
    return this
  }

  override fun id(vararg idPair: Number): EmptyCampaignsModel_ {
    super.id(*idPair)
    return this
  }

  override fun id(id1: Long, id2: Long): EmptyCampaignsModel_ {
    super.id(id1, id2)
    return this
  }

  override fun id(key: CharSequence): EmptyCampaignsModel_ {
    super.id(key)
    return this
  }

  override fun id(key: CharSequence, vararg keys: CharSequence): EmptyCampaignsModel_ {
    super.id(key, *keys)
    return this
  }

  override fun id(key: CharSequence, id: Long): EmptyCampaignsModel_ {
    super.id(key, id)
    return this
  }

  override fun layout(layoutRes: Int): EmptyCampaignsModel_ {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): EmptyCampaignsModel_
      {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun show(): EmptyCampaignsModel_ {
    super.show()
    return this
  }

  override fun show(show: Boolean): EmptyCampaignsModel_ {
    super.show(show)
    return this
  }

  override fun hide(): EmptyCampaignsModel_ {
    super.hide()
    return this
  }

  override fun createNewHolder(): EmptyCampaignsModel.Holder = EmptyCampaignsModel.Holder()

  /**
   * Clears this class's fields before the base state, which returns the model to its freshly
   * constructed values.
   */
  override fun reset(): EmptyCampaignsModel_ {
    onModelBoundListener_epoxyGeneratedModel = null
    onModelUnboundListener_epoxyGeneratedModel = null
    super.transactionsTextTitle = null
    super.reset()
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is EmptyCampaignsModel_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    // Listeners are compared by presence only. A model with a listener never equals one without,
    // but two different listeners compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) !=
        (other.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) !=
        (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if (transactionsTextTitle != other.transactionsTextTitle) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // Mirrors equals. With a bound listener, no unbound listener and a null title, the result is
    // 31*(31*(31*base+1)+0)+0.
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (transactionsTextTitle?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EmptyCampaignsModel_{" +
        "transactionsTextTitle=" + transactionsTextTitle +
        "}" +
        super.toString()
  }
}
