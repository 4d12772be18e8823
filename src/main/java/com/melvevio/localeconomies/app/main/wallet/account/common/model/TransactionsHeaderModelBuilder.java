/*
 * Declares chainable setters for the Epoxy model of the transactions header. It has the common
 * Epoxy identity, layout, callback and span-size calls plus a title setter, all returning the
 * builder.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for {@link TransactionsHeaderModel_}.
 */
public interface TransactionsHeaderModelBuilder {

  TransactionsHeaderModelBuilder id(long id);

  TransactionsHeaderModelBuilder id(long id1, long id2);

  TransactionsHeaderModelBuilder id(CharSequence key);

  TransactionsHeaderModelBuilder id(CharSequence key, long id);

  TransactionsHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TransactionsHeaderModelBuilder id(Number ...ids);

  TransactionsHeaderModelBuilder layout(int layoutRes);

  TransactionsHeaderModelBuilder onBind(
      OnModelBoundListener<TransactionsHeaderModel_, TransactionsHeaderModel.Holder> listener);

  TransactionsHeaderModelBuilder onUnbind(
      OnModelUnboundListener<TransactionsHeaderModel_, TransactionsHeaderModel.Holder> listener);

  TransactionsHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the header title string held by the model. It is the only setter here beyond the common
   * Epoxy set.
   */
  TransactionsHeaderModelBuilder transactionsTextTitle(String transactionsTextTitle);
}
