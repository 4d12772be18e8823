package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.ActionButtonType;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.CryptoBalanceViewData;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.ExchangeRateViewState;

/**
 * A builder interface to generate {@link com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel.CryptoBalanceModel_} object.
 */
public interface CryptoBalanceModelBuilder {

  /**
   * Set the model id.
   */
  CryptoBalanceModelBuilder id(long id);

  /**
   * Set the model id.
   */
  CryptoBalanceModelBuilder id(long id1, long id2);

  /**
   * Set the model id.
   */
  CryptoBalanceModelBuilder id(CharSequence key);

  /**
   * Set the model id.
   */
  CryptoBalanceModelBuilder id(CharSequence key1, long id1);

  /**
   * Set the model id.
   */
  CryptoBalanceModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the model id.
   */
  CryptoBalanceModelBuilder id(Number... ids);

  /**
   * Set the layout resource.
   */
  CryptoBalanceModelBuilder layout(int layoutRes);

  /**
   * Set the views data.
   */
  CryptoBalanceModelBuilder viewsData(CryptoBalanceViewData viewsData);

  /**
   * Set the exchange rate view state.
   */
  CryptoBalanceModelBuilder exchangeRateViewState(ExchangeRateViewState exchangeRateViewState);

  /**
   * Set the action button type.
   */
  CryptoBalanceModelBuilder actionButtonType(ActionButtonType actionButtonType);

  /**
   * Set the interaction interface.
   */
  CryptoBalanceModelBuilder interactionInterface(
      CryptoBalanceViewModelInteractionInterface interactionInterface);

  /**
   * Set whether the fiat value is shown.
   */
  CryptoBalanceModelBuilder shouldShowFiatValue(boolean shouldShowFiatValue);

  /**
   * Set the context.
   */
  CryptoBalanceModelBuilder context(Context context);

  /**
   * Set a listener that will be called when the model is bound to an EpoxyViewHolder.
   */
  CryptoBalanceModelBuilder onBind(
      OnModelBoundListener<CryptoBalanceModel_, Holder> listener);

  /**
   * Set a listener that will be called when the model is unbound from an EpoxyViewHolder.
   */
  CryptoBalanceModelBuilder onUnbind(
      OnModelUnboundListener<CryptoBalanceModel_, Holder> listener);

  /**
   * Add a callback to override the span size for this model.
   */
  CryptoBalanceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
