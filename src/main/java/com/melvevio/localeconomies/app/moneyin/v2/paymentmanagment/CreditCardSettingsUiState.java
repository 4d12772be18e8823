/*
 * Read-only state of the card settings screen: card list, selected token and two loading flags,
 * built through ImmutableCreditCardSettingsUiState.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import java.util.List;

public abstract class CreditCardSettingsUiState {
    abstract List<CreditCard> creditCards();

    abstract String selectedCreditCardToken();

    abstract boolean showScreenLoading();
    abstract boolean showListLoading();
}
