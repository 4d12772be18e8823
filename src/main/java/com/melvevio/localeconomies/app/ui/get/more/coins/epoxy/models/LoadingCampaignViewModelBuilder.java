package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to generate {@link LoadingCampaignViewModel} instances.
 */
public interface LoadingCampaignViewModelBuilder {
  /**
   * Sets the id of the model.
   */
  LoadingCampaignViewModelBuilder id(long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  LoadingCampaignViewModelBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  LoadingCampaignViewModelBuilder id(CharSequence id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  LoadingCampaignViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  LoadingCampaignViewModelBuilder id(CharSequence key, CharSequence... values);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  LoadingCampaignViewModelBuilder id(Number... ids);

  /**
   * Sets the layout resource used by this model.
   */
  LoadingCampaignViewModelBuilder layout(int layoutRes);

  /**
   * Runs after the loading item is bound to its Holder. Set it before the model is added to a
   * controller.
   */
  LoadingCampaignViewModelBuilder onBind(OnModelBoundListener<LoadingCampaignViewModel_, LoadingCampaignViewModel.Holder> onModelBoundListener);

  /**
   * Runs when the loading item's Holder is unbound, such as when its view is recycled.
   */
  LoadingCampaignViewModelBuilder onUnbind(OnModelUnboundListener<LoadingCampaignViewModel_, LoadingCampaignViewModel.Holder> onModelUnboundListener);

  /**
   * Lets a grid give the loading item a different span. For example, it can fill the full width
   * while campaigns share rows.
   */
  LoadingCampaignViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
