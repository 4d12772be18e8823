/*
 * Declares chainable setters for the Epoxy model of the separator between transaction header and
 * items. Each method returns the builder so calls can be chained.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for {@link TransactionHeaderItemSeparatorModel_}.
 */
public interface TransactionHeaderItemSeparatorModelBuilder {

  /**
   * The id overloads give the model the identity Epoxy uses to match models between list rebuilds.
   * The model has no data setter, so identity, layout, callbacks and span size are all a caller
   * can set here.
   */
  TransactionHeaderItemSeparatorModelBuilder id(long id);

  TransactionHeaderItemSeparatorModelBuilder id(long id1, long id2);

  TransactionHeaderItemSeparatorModelBuilder id(CharSequence key);

  TransactionHeaderItemSeparatorModelBuilder id(CharSequence key, long id);

  TransactionHeaderItemSeparatorModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TransactionHeaderItemSeparatorModelBuilder id(Number ...ids);

  TransactionHeaderItemSeparatorModelBuilder layout(int layoutRes);

  /**
   * The listener receives both the concrete model and its Holder once the model's view is bound.
   */
  TransactionHeaderItemSeparatorModelBuilder onBind(
      OnModelBoundListener<TransactionHeaderItemSeparatorModel_, TransactionHeaderItemSeparatorModel.Holder> listener);

  TransactionHeaderItemSeparatorModelBuilder onUnbind(
      OnModelUnboundListener<TransactionHeaderItemSeparatorModel_, TransactionHeaderItemSeparatorModel.Holder> listener);

  TransactionHeaderItemSeparatorModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
