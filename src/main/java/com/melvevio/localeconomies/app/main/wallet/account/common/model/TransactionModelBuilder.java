/*
 * Declares chainable setters for the Epoxy model of a single transaction row. Besides the common
 * Epoxy calls, it takes the transaction data and an image loading helper, and each method returns
 * the builder.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

/**
 * A builder interface for {@link TransactionModel_}.
 */
public interface TransactionModelBuilder {

  TransactionModelBuilder id(long id);

  TransactionModelBuilder id(long id1, long id2);

  TransactionModelBuilder id(CharSequence key);

  TransactionModelBuilder id(CharSequence key, long id);

  TransactionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TransactionModelBuilder id(Number ...ids);

  TransactionModelBuilder layout(int layoutRes);

  TransactionModelBuilder onBind(
      OnModelBoundListener<TransactionModel_, TransactionModel.Holder> listener);

  TransactionModelBuilder onUnbind(
      OnModelUnboundListener<TransactionModel_, TransactionModel.Holder> listener);

  TransactionModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the TransactionViewItem the model holds for display.
   */
  TransactionModelBuilder transaction(TransactionViewItem transaction);

  /**
   * Hands the model an ImageLoadingUtil instance through the builder alongside the transaction
   * data, since the model is not injected.
   */
  TransactionModelBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);
}
