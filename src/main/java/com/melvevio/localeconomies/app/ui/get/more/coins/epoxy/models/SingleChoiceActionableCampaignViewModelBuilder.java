package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign;

/**
 * A builder interface to generate {@link SingleChoiceActionableCampaignViewModel} instances.
 */
public interface SingleChoiceActionableCampaignViewModelBuilder {
  /**
   * Sets the id of the model.
   */
  SingleChoiceActionableCampaignViewModelBuilder id(long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  SingleChoiceActionableCampaignViewModelBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  SingleChoiceActionableCampaignViewModelBuilder id(CharSequence id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  SingleChoiceActionableCampaignViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  SingleChoiceActionableCampaignViewModelBuilder id(CharSequence key, CharSequence... values);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  SingleChoiceActionableCampaignViewModelBuilder id(Number... ids);

  /**
   * Set the data object to be used by the EpoxyModel and binded to the view.
   * <p>
   * See {@link GetMoreCoinsCampaign}
   */
  SingleChoiceActionableCampaignViewModelBuilder data(GetMoreCoinsCampaign data);

  /**
   * Gives the model the ImageLoadingUtil it keeps for images. Set it together with data before the
   * model is added to a controller, because models cannot be changed after that.
   */
  SingleChoiceActionableCampaignViewModelBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

  /**
   * Sets the layout resource used by this model.
   */
  SingleChoiceActionableCampaignViewModelBuilder layout(int layoutRes);

  /**
   * Runs after the model is bound to its Holder, with the model and holder typed to this class.
   */
  SingleChoiceActionableCampaignViewModelBuilder onBind(OnModelBoundListener<SingleChoiceActionableCampaignViewModel_, SingleChoiceActionableCampaignViewModel.Holder> onModelBoundListener);

  /**
   * Runs when the Holder is unbound, such as when its view is recycled. Undo here anything set up
   * in onBind.
   */
  SingleChoiceActionableCampaignViewModelBuilder onUnbind(OnModelUnboundListener<SingleChoiceActionableCampaignViewModel_, SingleChoiceActionableCampaignViewModel.Holder> onModelUnboundListener);

  /**
   * Overrides the span this campaign item takes in a grid. Without it, the model's own span size
   * applies.
   */
  SingleChoiceActionableCampaignViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Sets the model's SingleChoiceActionableCampaignViewModel.InteractionInterface. Because the
   * type is nested in the model class, renaming or moving it changes this signature too.
   */
  SingleChoiceActionableCampaignViewModelBuilder interactionInterface(
      SingleChoiceActionableCampaignViewModel.InteractionInterface interactionLstr
  );
}
