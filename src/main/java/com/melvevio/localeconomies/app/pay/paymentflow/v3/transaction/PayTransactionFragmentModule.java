/*
 * Supplies the transaction screen's graph with the UI-state class token and with the payment data
 * and card, which are read from the fragment's arguments bundle under fixed keys. The fragment
 * must be given that bundle before injection runs.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionUiState;

import dagger.Module;
import dagger.Provides;

/**
 * A {@link Module} which provides dependencies needed inside of the {@link PayTransactionFragment} view level.
 */
@Module
public class PayTransactionFragmentModule {

    @Provides
    Class<PayTransactionUiState> providePayAmountUiStateClass() { return PayTransactionUiState.class; }

    @Provides
    PaymentTransactionData providePaymentTransactionData(final PayTransactionFragment fragment) {
        // This key must match the one used when the arguments bundle was filled. A missing key
        // makes getParcelable return null.
        return fragment.getArguments().getParcelable("payment_transaction_data_argument_key");
    }

    @Provides
    CreditCard provideCreditCard(final PayTransactionFragment fragment) {
        return fragment.getArguments().getParcelable("payment_credit_card_argument_key");
    }
}
