/*
 * Wraps the multi-choice campaign view model in a chainable builder for Epoxy, the RecyclerView
 * model library. Every property setter calls onMutation before writing, so Epoxy can catch changes
 * made to a model after it was added to a controller. handlePreBind and handlePostBind then check
 * that the state did not change between adding and binding, or during the bind. The bound and
 * unbound listeners are kept here and called after each bind and after each unbind. equals and
 * hashCode compare data by value, but they compare the listeners and the image loader only by
 * whether they are set.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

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
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign

class MultiChoiceActionableCampaignViewModel_ : MultiChoiceActionableCampaignViewModel(),
    GeneratedModel<MultiChoiceActionableCampaignViewModel.Holder>,
    MultiChoiceActionableCampaignViewModelBuilder {
  /**
   * Set through onBind. Called from handlePostBind after every bind, with the model, the holder
   * and the adapter position.
   */
  private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<MultiChoiceActionableCampaignViewModel_, MultiChoiceActionableCampaignViewModel.Holder>? =
      null

  /**
   * Set through onUnbind. Called from unbind once the parent's unbind has finished.
   */
  private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<MultiChoiceActionableCampaignViewModel_, MultiChoiceActionableCampaignViewModel.Holder>? =
      null

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    // Records the model's state when it is added, so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller)
  }

  override fun handlePreBind(holder: EpoxyViewHolder, boundHolder:
      MultiChoiceActionableCampaignViewModel.Holder, position: Int) {
    // Runs before the holder is filled, so a change made between addTo and binding is reported
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(holder: MultiChoiceActionableCampaignViewModel.Holder,
      position: Int) {
    // The listener runs before the check on the next line, so a listener that mutates the model is
    // reported as a change during bind.
    onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, holder, position)
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun onBind(onModelBoundListener:
      OnModelBoundListener<MultiChoiceActionableCampaignViewModel_,
      MultiChoiceActionableCampaignViewModel.Holder>?): MultiChoiceActionableCampaignViewModel_ {
    // onMutation comes first in each setter, so Epoxy can reject changes to a model that is
    // already in a controller.
    onMutation()
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener
    return this
  }

  override fun 
      unbind(holder: MultiChoiceActionableCampaignViewModel.Holder) {
    super.unbind(holder)
    onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, holder)
  }

  override fun onUnbind(onModelUnboundListener:
      OnModelUnboundListener<MultiChoiceActionableCampaignViewModel_,
      MultiChoiceActionableCampaignViewModel.Holder>?):
      MultiChoiceActionableCampaignViewModel_ {
    onMutation()
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener
    return this
  }

  override fun data(campaign: GetMoreCoinsCampaign?): MultiChoiceActionableCampaignViewModel_ {
    onMutation()
    // Writes the parent's field. The no-argument data() below reads that same field back.
    super.data = campaign
    return this
  }

  fun data(): GetMoreCoinsCampaign? {
    return super.data
  }

  override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil):
      MultiChoiceActionableCampaignViewModel_ {
    onMutation()
    this.imageLoadingUtil = imageLoadingUtil
    return this
  }

  fun imageLoadingUtil(): ImageLoadingUtil? {
    return super.imageLoadingUtil
  }

  /**
   * A typed model listener is wrapped so it can be stored in the parent's plain
   * View.OnClickListener field. Passing null clears the field instead.
   */
  override fun onClickListener(listener: OnModelClickListener<MultiChoiceActionableCampaignViewModel_, MultiChoiceActionableCampaignViewModel.Holder>?):
      MultiChoiceActionableCampaignViewModel_ {
    onMutation()
    if (listener == null) {
      super.onClickListener = null
    } else {
      super.onClickListener = WrappedEpoxyModelClickListener(listener)
    }
    return this
  }

  override fun onClickListener(clickListener: View.OnClickListener?):
      MultiChoiceActionableCampaignViewModel_ {
    onMutation()
    super.onClickListener = clickListener
    return this
  }

  fun onClickListener(): View.OnClickListener? {
    return super.onClickListener
  }

  /**
   * The id, layout, span and visibility overrides delegate to EpoxyModel and return this, so calls
   * stay chainable with the concrete type.
   */
  override fun id(id: Long): MultiChoiceActionableCampaignViewModel_ {
    super.id(id)
    return this
  }

  override fun id(vararg _ids: Number): MultiChoiceActionableCampaignViewModel_ {
    super.id(*_ids)
    return this
  }

  override fun id(key1: Long, key2: Long): MultiChoiceActionableCampaignViewModel_ {
    super.id(key1, key2)
    return this
  }

  override fun id(s: CharSequence?): MultiChoiceActionableCampaignViewModel_ {
    super.id(s)
    return this
  }

  override fun id(s: CharSequence?, vararg _ids: CharSequence?):
      MultiChoiceActionableCampaignViewModel_ {
    super.id(s, *_ids)
    return this
  }

  override fun id(s: CharSequence?, id: Long): MultiChoiceActionableCampaignViewModel_ {
    super.id(s, id)
    return this
  }

  override fun layout(layoutRes: Int): MultiChoiceActionableCampaignViewModel_ {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?):
      MultiChoiceActionableCampaignViewModel_ {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun show(): MultiChoiceActionableCampaignViewModel_ {
    super.show()
    return this
  }

  override fun show(show: Boolean): MultiChoiceActionableCampaignViewModel_ {
    super.show(show)
    return this
  }

  override fun hide(): MultiChoiceActionableCampaignViewModel_ {
    super.hide()
    return this
  }

  override fun createNewHolder(): MultiChoiceActionableCampaignViewModel.Holder = MultiChoiceActionableCampaignViewModel.Holder()

  /**
   * Used when layout() was never called on the model.
   */
  override fun getDefaultLayout(): Int = R.layout.actionable_get_more_coins_campaign_layout

  /**
   * Clears the listeners, data and click listener on this level before the parent's reset runs.
   * The result is returned so it can be chained.
   */
  override fun reset(): MultiChoiceActionableCampaignViewModel_ {
    onModelBoundListener_epoxyGeneratedModel = null
    onModelUnboundListener_epoxyGeneratedModel = null
    super.data = null
    super.onClickListener = null
    super.reset()
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
       return true
    }
    if (other !is MultiChoiceActionableCampaignViewModel_) return false
    if (!super.equals(other)) return false

    // Listeners are compared only by presence. A fresh lambda on every rebuild therefore does not
    // count as a change when Epoxy diffs models.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel
            == null)) {
      return false
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel
            == null)) {
      return false
    }
    // Uses data's equals when data is set. Two null values count as equal.
    if (if (data != null) data != other.data else other.data != null) {
      return false
    }
    if ((imageLoadingUtil == null) != (other.imageLoadingUtil == null)) {
      return false
    }
    if ((onClickListener == null) != (other.onClickListener == null)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // Mirrors equals: each listener or loader adds 1 if it is set and 0 if not. This keeps equal
    // models at equal hashes.
    result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null)
        1 else 0)
    result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null)
        1 else 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    result = 31 * result + (if (imageLoadingUtil != null) 1 else 0)
    result = 31 * result + (if (onClickListener != null) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "MultiChoiceActionableCampaignViewModel_{" +
        "data=" + data +
        ", imageLoadingUtil=" + imageLoadingUtil +
        ", onClickListener=" + onClickListener +
        "}" + super.toString()
  }
}
