package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.ReceiptTexts;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.ReceiptViewModel;

/**
 * Builder for the {@link ReceiptWidget} model.
 */
public interface ReceiptWidgetBuilder {

  /**
   * Sets the id of the model.
   */
  ReceiptWidgetBuilder id(long id);

  /**
   * Sets the id of the model from two numbers.
   */
  ReceiptWidgetBuilder id(long id, long idSuffix);

  /**
   * Sets the id of the model from a char sequence and a number.
   */
  ReceiptWidgetBuilder id(CharSequence id, long idSuffix);

  /**
   * Sets the id of the model from several char sequences.
   */
  ReceiptWidgetBuilder id(CharSequence id, CharSequence... idSuffixes);

  /**
   * Sets the id of the model from a char sequence.
   */
  ReceiptWidgetBuilder id(CharSequence id);

  /**
   * Sets the id of the model from several numbers.
   */
  ReceiptWidgetBuilder id(Number... ids);

  /**
   * Sets the layout used by this model instead of the default one.
   */
  ReceiptWidgetBuilder layout(int layoutRes);

  /**
   * Sets a listener called when this model is bound to a view.
   */
  ReceiptWidgetBuilder onBind(
      OnModelBoundListener<ReceiptWidget_, ReceiptWidget.ReceiptWidgetHolder> listener);

  /**
   * Sets a listener called when this model is unbound from a view.
   */
  ReceiptWidgetBuilder onUnbind(
      OnModelUnboundListener<ReceiptWidget_, ReceiptWidget.ReceiptWidgetHolder> listener);

  /**
   * Sets the [ReceiptTexts] shown by the widget.
   */
  ReceiptWidgetBuilder texts(ReceiptTexts texts);

  /**
   * Sets the [ReceiptViewModel] shown by the widget.
   */
  ReceiptWidgetBuilder receiptViewModel(ReceiptViewModel receiptViewModel);

  /**
   * Sets the animation delay.
   */
  ReceiptWidgetBuilder animationDelay(Long animationDelay);

  /**
   * Sets a callback that decides how many grid spans the receipt takes instead of the default span
   * size. Epoxy passes the total span count, the item's position and the item count, so returning
   * the total span count stretches the receipt across the whole row. It returns the builder, so it
   * chains with texts, receiptViewModel and animationDelay.
   */
  ReceiptWidgetBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
