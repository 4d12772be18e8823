/*
 * Supplies the fragment's UI-state class and reads the payment data and credit card from the
 * fragment's arguments, using the same keys generateBundle writes, so both can be injected.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.Module;
import dagger.Provides;

@Module
public class PayTransactionFragmentModule {

    @Provides
    Class<PayTransactionUiState> providePayAmountUiStateClass() {
        return PayTransactionUiState.class;
    }

    @Provides
    PaymentTransactionData providePaymentTransactionData(PayTransactionFragment fragment) {
        return fragment.getArguments().getParcelable("payment_transaction_data_argument_key");
    }

    @Provides
    CreditCard provideCreditCard(PayTransactionFragment fragment) {
        return fragment.getArguments().getParcelable("payment_credit_card_argument_key");
    }
}
