package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link ErrorGetCoinCampaignsViewModel} instances.
 */
public interface ErrorGetCoinCampaignsViewModelBuilder {
  /**
   * Sets the id of the model.
   */
  ErrorGetCoinCampaignsViewModelBuilder id(long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  ErrorGetCoinCampaignsViewModelBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  ErrorGetCoinCampaignsViewModelBuilder id(CharSequence id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  ErrorGetCoinCampaignsViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  ErrorGetCoinCampaignsViewModelBuilder id(CharSequence key, CharSequence... values);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  ErrorGetCoinCampaignsViewModelBuilder id(Number... ids);

  /**
   * Sets the layout resource used by this model.
   */
  ErrorGetCoinCampaignsViewModelBuilder layout(int layoutRes);

  /**
   * Runs after this model is bound to its Holder. Set it before the model is added to an Epoxy
   * controller, since models cannot be changed after that.
   */
  ErrorGetCoinCampaignsViewModelBuilder onBind(OnModelBoundListener<ErrorGetCoinCampaignsViewModel_, ErrorGetCoinCampaignsViewModel.Holder> onModelBoundListener);

  /**
   * Runs when the Holder is unbound. Pair it with onBind to undo whatever that listener set up.
   */
  ErrorGetCoinCampaignsViewModelBuilder onUnbind(OnModelUnboundListener<ErrorGetCoinCampaignsViewModel_, ErrorGetCoinCampaignsViewModel.Holder> onModelUnboundListener);

  /**
   * Overrides the span this item takes in a grid. Without it, the model's own span size applies.
   */
  ErrorGetCoinCampaignsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Kotlin callback with no arguments for the retry action. From Java, pass a lambda that returns
   * Unit.INSTANCE, because Function0<Unit> must return a value.
   */
  ErrorGetCoinCampaignsViewModelBuilder onBtnRetryClickListener(
      Function0<Unit> onBtnRetryClickLstb
  );
}
