/*
 * Declares chainable setters for the Epoxy model of a transactions group title. It has the common
 * Epoxy calls plus one text setter, and each returns the builder so a title row can be configured
 * in one chain.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for {@link TransactionsGroupTitleModel_}.
 */
public interface TransactionsGroupTitleModelBuilder {

  /**
   * The id overloads give the model the identity Epoxy uses to match it across list rebuilds.
   */
  TransactionsGroupTitleModelBuilder id(long id);

  TransactionsGroupTitleModelBuilder id(long id1, long id2);

  TransactionsGroupTitleModelBuilder id(CharSequence key);

  TransactionsGroupTitleModelBuilder id(CharSequence key, long id);

  TransactionsGroupTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TransactionsGroupTitleModelBuilder id(Number ...ids);

  TransactionsGroupTitleModelBuilder layout(int layoutRes);

  TransactionsGroupTitleModelBuilder onBind(
      OnModelBoundListener<TransactionsGroupTitleModel_, TransactionsGroupTitleModel.Holder> listener);

  TransactionsGroupTitleModelBuilder onUnbind(
      OnModelUnboundListener<TransactionsGroupTitleModel_, TransactionsGroupTitleModel.Holder> listener);

  TransactionsGroupTitleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the group title string held by the model. It is the only setter specific to this model.
   */
  TransactionsGroupTitleModelBuilder groupTitleText(String groupTitleText);
}
