/*
 * Declares the chainable setters used to configure one FiatBalanceModel_ before it is added to an
 * Epoxy controller: its id, layout, bind, unbind and click callbacks, the balance data to render
 * and whether the top-up action is shown. Each setter returns the builder, so calls chain.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.viewmodel;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.model.BalanceViewData;

/**
 * A builder interface to generate {@link FiatBalanceModel_} models.
 */
public interface FiatBalanceModelBuilder {

  /**
   * The id overloads fold their keys or numbers into a single model id; Epoxy diffing treats
   * models with equal ids as the same row.
   */
  FiatBalanceModelBuilder id(long id);

  FiatBalanceModelBuilder id(long id1, long id2);

  FiatBalanceModelBuilder id(CharSequence key);

  FiatBalanceModelBuilder id(CharSequence key, long id2);

  FiatBalanceModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FiatBalanceModelBuilder id(Number... ids);

  FiatBalanceModelBuilder layout(int layoutRes);

  FiatBalanceModelBuilder onBind(
      OnModelBoundListener<FiatBalanceModel_, Holder> listener);

  FiatBalanceModelBuilder onUnbind(
      OnModelUnboundListener<FiatBalanceModel_, Holder> listener);

  FiatBalanceModelBuilder balanceViewData(BalanceViewData balanceViewData);

  FiatBalanceModelBuilder shouldShowTopup(boolean shouldShowTopup);

  FiatBalanceModelBuilder onClickListener(
      OnModelClickListener<FiatBalanceModel_, Holder> listener);

  FiatBalanceModelBuilder onClickListener(View.OnClickListener listener);

  FiatBalanceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
      spanSizeCallback);
}
