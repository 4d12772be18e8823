/*
 * Wraps NewBusinessesModelWidget as an Epoxy model with chained setters for its business list,
 * image loader, language chooser and callbacks, plus optional bound and unbound listeners. Each
 * setter calls onMutation before writing, so Epoxy can flag changes made after the model was added
 * to a controller. addTo records the model's state through addWithDebugValidation, and
 * handlePreBind and handlePostBind compare against that record, which is why equals and hashCode
 * must cover every field. Only the business list is compared by content. Helpers and listeners
 * count only by being set or not, so swapping one instance for another leaves the model equal and
 * skips a rebind.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses.NewBusinessesModelWidget.NewBusinessesWidgetHolder

class NewBusinessesModelWidget_ : NewBusinessesModelWidget(), GeneratedModel<NewBusinessesWidgetHolder>, NewBusinessesModelWidgetBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; reset clears it.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<NewBusinessesModelWidget_, NewBusinessesWidgetHolder>? = null

  /**
   * Optional callback run from unbind after the parent's unbind logic; reset clears it.
   */
  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<NewBusinessesModelWidget_, NewBusinessesWidgetHolder>? = null

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    // Captures the state that the validateStateHasNotChangedSinceAdded checks in the bind hooks
    // compare against.
    addWithDebugValidation(controller)
  }

  override fun handlePreBind(viewHolder: EpoxyViewHolder, holder: NewBusinessesWidgetHolder,
      position: Int) {
    // Fails with this message if any field covered by equals and hashCode changed between addTo
    // and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(holder: NewBusinessesWidgetHolder, position: Int) {
    // The listener runs before the check below, so a listener that changes the model's fields
    // trips that check.
    val boundListener = onModelBoundListener_epoxyGeneratedModel
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position)
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onBind(listener: OnModelBoundListener<NewBusinessesModelWidget_, NewBusinessesWidgetHolder>?): NewBusinessesModelWidget_ {
    // Setting a listener counts as a mutation because its presence is part of equals and hashCode.
    onMutation()
    this.onModelBoundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun unbind(holder: NewBusinessesWidgetHolder) {
    // The parent's unbind runs on the holder first, and the listener is told afterwards.
    super.unbind(holder)
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, holder)
    }
  }

  override fun onUnbind(listener: OnModelUnboundListener<NewBusinessesModelWidget_, NewBusinessesWidgetHolder>?): NewBusinessesModelWidget_ {
    onMutation()
    this.onModelUnboundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun businesses(businesses: List<Business>?): NewBusinessesModelWidget_ {
    onMutation()
    // The list enters equals and hashCode by content, so a new list with the same entries leaves
    // the model equal.
    this.businesses = businesses
    return this
  }

  /**
   * Returns null until businesses is set, and again after reset.
   */
  fun businesses(): List<Business>? {
    return businesses
  }

  /**
   * Setters take non-null values, but the getters return nullable types because reset sets these
   * fields back to null.
   */
  override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil): NewBusinessesModelWidget_ {
    onMutation()
    super.imageLoadingUtil = imageLoadingUtil
    return this
  }

  fun imageLoadingUtil(): ImageLoadingUtil? {
    return super.imageLoadingUtil
  }

  override fun languageChooser(languageChooser: LanguageChooser): NewBusinessesModelWidget_ {
    onMutation()
    super.languageChooser = languageChooser
    return this
  }

  fun languageChooser(): LanguageChooser? {
    return super.languageChooser
  }

  override fun listener(listener: WalletWidgetsCallbacks): NewBusinessesModelWidget_ {
    onMutation()
    super.listener = listener
    return this
  }

  fun listener(): WalletWidgetsCallbacks? {
    return super.listener
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this as NewBusinessesModelWidget_, so a
   * chain keeps the builder type.
   */
  override fun id(id: Long): NewBusinessesModelWidget_ {
    super.id(id)
    return this
  }

  override fun id(vararg _ids: Number): NewBusinessesModelWidget_ {
    super.id(*_ids)
    return this
  }

  override fun id(key1: Long, key2: Long): NewBusinessesModelWidget_ {
    super.id(key1, key2)
    return this
  }

  override fun id(key: CharSequence): NewBusinessesModelWidget_ {
    super.id(key)
    return this
  }

  override fun id(key: CharSequence, vararg _keys: CharSequence): NewBusinessesModelWidget_ {
    super.id(key, *_keys)
    return this
  }

  override fun id(key: CharSequence, id: Long): NewBusinessesModelWidget_ {
    super.id(key, id)
    return this
  }

  /**
   * A resource set here replaces the one from getDefaultLayout.
   */
  override fun layout(layoutRes: Int): NewBusinessesModelWidget_ {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): NewBusinessesModelWidget_ {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun show(): NewBusinessesModelWidget_ {
    super.show()
    return this
  }

  override fun show(show: Boolean): NewBusinessesModelWidget_ {
    super.show(show)
    return this
  }

  override fun hide(): NewBusinessesModelWidget_ {
    super.hide()
    return this
  }

  override fun createNewHolder(): NewBusinessesWidgetHolder {
    return NewBusinessesWidgetHolder()
  }

  override fun getDefaultLayout(): Int {
    // Used whenever layout() has not supplied another resource.
    return R.layout.widget_new_business_widget
  }

  override fun reset(): NewBusinessesModelWidget_ {
    // Clears every field this class adds before the parent reset, so a reused instance carries no
    // old listeners or businesses.
    onModelBoundListener_epoxyGeneratedModel = null
    onModelUnboundListener_epoxyGeneratedModel = null
    businesses = null
    super.imageLoadingUtil = null
    super.languageChooser = null
    super.listener = null
    super.reset()
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is NewBusinessesModelWidget_) {
      return false
    }
    // Parent state is compared before this class's own fields.
    if (!super.equals(other)) {
      return false
    }
    val that = other as NewBusinessesModelWidget_
    // Callbacks and helpers are compared by presence only, not by identity
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false
    }
    // Null-safe comparison: null matches only null, otherwise List.equals compares the two lists
    // element by element.
    if (if (businesses != null) businesses != that.businesses else that.businesses != null) {
      return false
    }
    if ((imageLoadingUtil == null) != (that.imageLoadingUtil == null)) {
      return false
    }
    if ((languageChooser == null) != (that.languageChooser == null)) {
      return false
    }
    return (listener == null) == (that.listener == null)
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // Each term mirrors a check in equals, so equal models hash the same. Listeners and helpers
    // add 1 if set and 0 if not; with only listener set, the last step gives 31*r+1 instead of
    // 31*r.
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (businesses?.hashCode() ?: 0)
    result = 31 * result + (if (imageLoadingUtil != null) 1 else 0)
    result = 31 * result + (if (languageChooser != null) 1 else 0)
    result = 31 * result + if (listener == null) 0 else 1
    return result
  }

  override fun toString(): String {
    // Listeners are left out here, and the parent's details follow the closing brace.
    return "NewBusinessesModelWidget_{" +
        "businesses=" + businesses +
        ", imageLoadingUtil=" + imageLoadingUtil +
        ", languageChooser=" + languageChooser +
        ", listener=" + listener +
        "}" + super.toString()
  }
}
