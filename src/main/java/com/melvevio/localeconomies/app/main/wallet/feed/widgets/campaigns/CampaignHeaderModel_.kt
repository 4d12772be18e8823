/*
 * Extends the campaign header model with chainable setters for the community name, language
 * chooser, bind/unbind listeners and Epoxy id, layout and visibility options. Each data and
 * listener setter calls onMutation before writing, so Epoxy can reject a change to a model that
 * was already added to a controller. After addTo, handlePreBind and handlePostBind check that the
 * model has not changed since it was added, and handlePostBind also fires the bound listener.
 * equals and hashCode compare the two data fields but only whether each listener is set. Because
 * of this, diffing treats models with different listener instances but the same data as equal.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.language.LanguageChooser

class CampaignHeaderModel_ : CampaignHeaderModel(), GeneratedModel<CampaignHeaderModel.CampaignHeaderViewHolder>, CampaignHeaderModelBuilder {
  /**
   * Optional callback run after each bind; only whether it is set, not which instance it is,
   * affects equals and hashCode.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<CampaignHeaderModel_, CampaignHeaderModel.CampaignHeaderViewHolder>? = null

  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<CampaignHeaderModel_, CampaignHeaderModel.CampaignHeaderViewHolder>? = null

  /**
   * Adds the model to the controller first, then runs Epoxy's debug validation of the added model.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun handlePreBind(eh: EpoxyViewHolder, holder: CampaignHeaderModel.CampaignHeaderViewHolder,
      position: Int) {
    // Fails if any setter was called between addTo and this bind, because the state no longer
    // matches what was recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(holder: CampaignHeaderModel.CampaignHeaderViewHolder, position: Int) {
    // The listener runs before the second check, so a listener that mutates the model is reported
    // as a change during bind.
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onBind(listener: OnModelBoundListener<CampaignHeaderModel_, CampaignHeaderModel.CampaignHeaderViewHolder>?): CampaignHeaderModel_ {
    // Every setter of this kind calls onMutation first, so mutating a model after it has been
    // added is caught.
    onMutation()
    this.onModelBoundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun unbind(holder: CampaignHeaderModel.CampaignHeaderViewHolder) {
    // Superclass unbinding runs before the unbound listener is notified.
    super.unbind(holder)
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun onUnbind(listener: OnModelUnboundListener<CampaignHeaderModel_, CampaignHeaderModel.CampaignHeaderViewHolder>?): CampaignHeaderModel_ {
    onMutation()
    this.onModelUnboundListener_epoxyGeneratedModel = listener
    return this
  }

  override fun communityName(communityName: String?): CampaignHeaderModel_ {
    onMutation()
    super.communityName = communityName
    return this
  }

  fun communityName(): String? {
    return super.communityName
  }

  override fun languageChooser(languageChooser: LanguageChooser?): CampaignHeaderModel_ {
    onMutation()
    super.languageChooser = languageChooser
    return this
  }

  fun languageChooser(): LanguageChooser? {
    return super.languageChooser
  }

  override fun id(id: Long): CampaignHeaderModel_ {
    super.id(id)
    return this
  }

  /**
   * Spreads the array back into varargs so the superclass builds the id from every number.
   */
  override fun id(vararg _ids: Number): CampaignHeaderModel_ {
    super.id(*_ids)
    return this
  }

  override fun id(id1: Long, id2: Long): CampaignHeaderModel_ {
    super.id(id1, id2)
    return this
  }

  override fun id(key: CharSequence): CampaignHeaderModel_ {
    super.id(key)
    return this
  }

  override fun id(key: CharSequence, vararg _keys: CharSequence): CampaignHeaderModel_ {
    super.id(key, *_keys)
    return this
  }

  override fun id(key1: CharSequence, key2: Long): CampaignHeaderModel_ {
    super.id(key1, key2)
    return this
  }

  override fun layout(layoutRes: Int): CampaignHeaderModel_ {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): CampaignHeaderModel_ {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun show(): CampaignHeaderModel_ {
    super.show()
    return this
  }

  override fun show(show: Boolean): CampaignHeaderModel_ {
    super.show(show)
    return this
  }

  override fun hide(): CampaignHeaderModel_ {
    super.hide()
    return this
  }

  override fun createNewHolder(): CampaignHeaderModel.CampaignHeaderViewHolder {
    return CampaignHeaderViewHolder()
  }

  override fun getDefaultLayout(): Int {
    return R.layout.widget_campaign_header
  }

  /**
   * Clears this class's listeners and data before the superclass reset. Unlike the setters, it
   * does not call onMutation.
   */
  override fun reset(): CampaignHeaderModel_ {
    onModelBoundListener_epoxyGeneratedModel = null
    onModelUnboundListener_epoxyGeneratedModel = null
    super.communityName = null
    super.languageChooser = null
    super.reset()
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is CampaignHeaderModel_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    // Listeners are compared only as set or unset. For example, two models with different lambda
    // listeners and the same community name are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false
    }
    // Two null names count as equal; otherwise the values are compared with equals, and
    // languageChooser is handled the same way.
    if (communityName != null) {
      if (communityName != other.communityName) {
        return false
      }
    } else if (other.communityName != null) {
      return false
    }
    if (languageChooser != null) {
      if (languageChooser != other.languageChooser) {
        return false
      }
    } else if (other.languageChooser != null) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // A listener adds only 1 or 0, matching equals, so equal models always hash the same.
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
    result = 31 * result + (communityName?.hashCode() ?: 0)
    result = 31 * result + (languageChooser?.hashCode() ?: 0)
    return result
  }

  /**
   * Listeners are left out; the superclass description is appended after the closing brace.
   */
  override fun toString(): String {
    return "CampaignHeaderModel_{" +
        "communityName=" + communityName +
        ", languageChooser=" + languageChooser +
        "}" +
        super.toString()
  }
}
