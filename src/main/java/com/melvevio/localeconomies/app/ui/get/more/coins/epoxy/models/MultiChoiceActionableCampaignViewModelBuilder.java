package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign;

/**
 * A builder interface to generate {@link MultiChoiceActionableCampaignViewModel} instances.
 */
public interface MultiChoiceActionableCampaignViewModelBuilder {
  /**
   * Sets the id of the model.
   */
  MultiChoiceActionableCampaignViewModelBuilder id(long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  MultiChoiceActionableCampaignViewModelBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  MultiChoiceActionableCampaignViewModelBuilder id(CharSequence id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  MultiChoiceActionableCampaignViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  MultiChoiceActionableCampaignViewModelBuilder id(CharSequence key, CharSequence... values);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  MultiChoiceActionableCampaignViewModelBuilder id(Number... ids);

  /**
   * Set the data object to be used by the EpoxyModel and binded to the view.
   * <p>
   * See {@link GetMoreCoinsCampaign}
   */
  MultiChoiceActionableCampaignViewModelBuilder data(GetMoreCoinsCampaign data);

  /**
   * Gives the model the ImageLoadingUtil it keeps for images. Set it together with data before the
   * model is added to a controller.
   */
  MultiChoiceActionableCampaignViewModelBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

  /**
   * Sets the layout resource used by this model.
   */
  MultiChoiceActionableCampaignViewModelBuilder layout(int layoutRes);

  /**
   * Runs after the model is bound to its Holder. Like every setter here, call it before the model
   * is added to a controller.
   */
  MultiChoiceActionableCampaignViewModelBuilder onBind(OnModelBoundListener<MultiChoiceActionableCampaignViewModel_, MultiChoiceActionableCampaignViewModel.Holder> onModelBoundListener);

  /**
   * Runs when the Holder is unbound. Undo here anything started in onBind.
   */
  MultiChoiceActionableCampaignViewModelBuilder onUnbind(OnModelUnboundListener<MultiChoiceActionableCampaignViewModel_, MultiChoiceActionableCampaignViewModel.Holder> onModelUnboundListener);

  /**
   * Overrides the span this campaign item takes in a grid. Without it, the model's own span size
   * applies.
   */
  MultiChoiceActionableCampaignViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Set a OnClickListener for the view associated with this model.
   *
   * @param onClickListener The OnClickListener that will be set on the view.
   */
  MultiChoiceActionableCampaignViewModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Set a model click listener for the view associated with this model.
   *
   * @param clickListener The listener that receives the clicked model and its holder.
   */
  MultiChoiceActionableCampaignViewModelBuilder onClickListener(OnModelClickListener<MultiChoiceActionableCampaignViewModel_, MultiChoiceActionableCampaignViewModel.Holder> clickListener);
}
