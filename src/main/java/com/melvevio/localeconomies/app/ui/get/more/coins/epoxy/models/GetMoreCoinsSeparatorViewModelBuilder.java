package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to generate {@link GetMoreCoinsSeparatorViewModel} instances.
 */
public interface GetMoreCoinsSeparatorViewModelBuilder {
  /**
   * Sets the id of the model.
   */
  GetMoreCoinsSeparatorViewModelBuilder id(long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  GetMoreCoinsSeparatorViewModelBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  GetMoreCoinsSeparatorViewModelBuilder id(CharSequence id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  GetMoreCoinsSeparatorViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  GetMoreCoinsSeparatorViewModelBuilder id(CharSequence key, CharSequence... values);

  /**
   * Sets the id of the model.
   * See {@link #id(long)} for more details.
   */
  GetMoreCoinsSeparatorViewModelBuilder id(Number... ids);

  /**
   * Sets the layout resource used by this model.
   */
  GetMoreCoinsSeparatorViewModelBuilder layout(int layoutRes);

  /**
   * Runs after the separator is bound to its Holder. Set it before the model is added to a
   * controller.
   */
  GetMoreCoinsSeparatorViewModelBuilder onBind(OnModelBoundListener<GetMoreCoinsSeparatorViewModel_, GetMoreCoinsSeparatorViewModel.Holder> onModelBoundListener);

  /**
   * Runs when the separator's Holder is unbound, such as when its view is recycled.
   */
  GetMoreCoinsSeparatorViewModelBuilder onUnbind(OnModelUnboundListener<GetMoreCoinsSeparatorViewModel_, GetMoreCoinsSeparatorViewModel.Holder> onModelUnboundListener);

  /**
   * Lets a grid give the separator a different span. For example, a separator can fill the whole
   * row while campaign items share it.
   */
  GetMoreCoinsSeparatorViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
