/*
 * Declares chainable setters for configuring the Epoxy model of the empty-transactions row. Each
 * method returns the builder, so the model's identity, layout, bind and unbind callbacks, span
 * size and title text can all be set in one call chain.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for {@link EmptyTransactionsModel_}.
 */
public interface EmptyTransactionsModelBuilder {

  /**
   * The id overloads give the model its identity. Epoxy uses that identity to match this model
   * across rebuilds of the list.
   */
  EmptyTransactionsModelBuilder id(long id);

  EmptyTransactionsModelBuilder id(long id1, long id2);

  EmptyTransactionsModelBuilder id(CharSequence key);

  EmptyTransactionsModelBuilder id(CharSequence key, long id);

  EmptyTransactionsModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyTransactionsModelBuilder id(Number ...ids);

  EmptyTransactionsModelBuilder layout(int layoutRes);

  EmptyTransactionsModelBuilder onBind(
      OnModelBoundListener<EmptyTransactionsModel_, EmptyTransactionsModel.Holder> listener);

  EmptyTransactionsModelBuilder onUnbind(
      OnModelUnboundListener<EmptyTransactionsModel_, EmptyTransactionsModel.Holder> listener);

  EmptyTransactionsModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the title string held by the model. It is the only setter here beyond the common
   * Epoxy set.
   */
  EmptyTransactionsModelBuilder transactionsTextTitle(String transactionsTextTitle);
}
