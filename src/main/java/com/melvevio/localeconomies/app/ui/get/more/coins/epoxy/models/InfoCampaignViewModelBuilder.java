package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign;

/**
 * A builder interface to generate {@link InfoCampaignViewModel} instances.
 */
public interface InfoCampaignViewModelBuilder {
  /**
   * Sets the id of the model.
   */
  InfoCampaignViewModelBuilder id(long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  InfoCampaignViewModelBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  InfoCampaignViewModelBuilder id(CharSequence id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  InfoCampaignViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  InfoCampaignViewModelBuilder id(CharSequence key, CharSequence... values);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  InfoCampaignViewModelBuilder id(Number... ids);

  /**
   * Set the data object to be used by the EpoxyModel and binded to the view.
   * <p>
   * See {@link GetMoreCoinsCampaign}
   */
  InfoCampaignViewModelBuilder data(GetMoreCoinsCampaign data);

  /**
   * Gives the model the ImageLoadingUtil it keeps for images. Set it together with data before the
   * model is added to a controller, because the model cannot be changed afterwards.
   */
  InfoCampaignViewModelBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

  /**
   * Sets the layout resource used by this model.
   */
  InfoCampaignViewModelBuilder layout(int layoutRes);

  /**
   * Runs after the model is bound to its Holder, with the model and holder typed to this class.
   */
  InfoCampaignViewModelBuilder onBind(OnModelBoundListener<InfoCampaignViewModel_, InfoCampaignViewModel.Holder> onModelBoundListener);

  /**
   * Runs when the Holder is unbound. Undo here anything started in onBind.
   */
  InfoCampaignViewModelBuilder onUnbind(OnModelUnboundListener<InfoCampaignViewModel_, InfoCampaignViewModel.Holder> onModelUnboundListener);

  /**
   * Overrides the span this campaign item takes in a grid. Without it, the model's own span size
   * applies.
   */
  InfoCampaignViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
