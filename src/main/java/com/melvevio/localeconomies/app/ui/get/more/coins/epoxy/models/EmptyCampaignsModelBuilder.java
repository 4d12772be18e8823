package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to generate {@link com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models.EmptyCampaignsModel} instances.
 */
public interface EmptyCampaignsModelBuilder {
  /**
   * Sets the id of the model.
   */
  EmptyCampaignsModelBuilder id(long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  EmptyCampaignsModelBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  EmptyCampaignsModelBuilder id(CharSequence id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  EmptyCampaignsModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  EmptyCampaignsModelBuilder id(CharSequence key, CharSequence... values);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  EmptyCampaignsModelBuilder id(Number... ids);

  /**
   * Sets the title text shown by the model.
   */
  EmptyCampaignsModelBuilder transactionsTextTitle(String emptyTransactionsTitle);

  /**
   * Sets the layout resource used by this model.
   */
  EmptyCampaignsModelBuilder layout(int layoutRes);

  /**
   * Runs after Epoxy binds this model to its Holder and receives both, typed to this model. Like
   * every setter here, call it before the model is added to a controller.
   */
  EmptyCampaignsModelBuilder onBind(OnModelBoundListener<EmptyCampaignsModel_, EmptyCampaignsModel.Holder> onModelBoundListener);

  /**
   * Runs when the Holder is unbound, such as when its view is recycled. Undo here anything
   * attached in onBind.
   */
  EmptyCampaignsModelBuilder onUnbind(OnModelUnboundListener<EmptyCampaignsModel_, EmptyCampaignsModel.Holder> onModelUnboundListener);

  /**
   * Lets a grid layout give this item a span other than the model's own span size.
   */
  EmptyCampaignsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
