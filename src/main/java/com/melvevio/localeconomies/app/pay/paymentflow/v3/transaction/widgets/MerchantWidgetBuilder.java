package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.BusinessViewModel;

/**
 * Builder for the {@link MerchantWidget} model.
 */
public interface MerchantWidgetBuilder {

  /**
   * Sets the id of the model.
   */
  MerchantWidgetBuilder id(long id);

  /**
   * Sets the id of the model from two numbers.
   */
  MerchantWidgetBuilder id(long id, long idSuffix);

  /**
   * Sets the id of the model from a char sequence and a number.
   */
  MerchantWidgetBuilder id(CharSequence id, long idSuffix);

  /**
   * Sets the id of the model from several char sequences.
   */
  MerchantWidgetBuilder id(CharSequence id, CharSequence... idSuffixes);

  /**
   * Sets the id of the model from a char sequence.
   */
  MerchantWidgetBuilder id(CharSequence id);

  /**
   * Sets the id of the model from several numbers.
   */
  MerchantWidgetBuilder id(Number... ids);

  /**
   * Sets the layout used by this model instead of the default one.
   */
  MerchantWidgetBuilder layout(int layoutRes);

  /**
   * Sets a listener called when this model is bound to a view.
   */
  MerchantWidgetBuilder onBind(
      OnModelBoundListener<MerchantWidget_, MerchantWidget.MerchantWidgetViewHolder> listener);

  /**
   * Sets a listener called when this model is unbound from a view.
   */
  MerchantWidgetBuilder onUnbind(
      OnModelUnboundListener<MerchantWidget_, MerchantWidget.MerchantWidgetViewHolder> listener);

  /**
   * Sets the [BusinessViewModel] shown by the widget.
   */
  MerchantWidgetBuilder businessViewModel(BusinessViewModel businessViewModel);

  /**
   * Sets the [ImageLoadingUtil] to be used when binding the image of the view
   */
  MerchantWidgetBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

  /**
   * Sets a callback that decides how many grid spans this model takes instead of the default.
   * Epoxy passes the total span count, the item's position and the item count, so returning the
   * total span count makes the merchant row full width. It returns the builder, so it can be
   * chained after businessViewModel and imageLoadingUtil.
   */
  MerchantWidgetBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
