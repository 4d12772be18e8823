/*
 * Supplies the payment animation screen's dependencies from the fragment's argument bundle: the
 * transfer data, the card and the seamless flag. It also provides the UI state class and
 * transaction data built from the transfer.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.injection.qualifiers.IsPerformSeamlessPay;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.Provides;

@dagger.Module
public class PayAnimationFragmentModule {

    @Provides
    Class<PayAnimationUiState> providePayAmountUiStateClass() {
        return PayAnimationUiState.class;
    }

    @Provides
    MoneyTransferData provideMoneyTransferData(PayAnimationFragment fragment) {
        return fragment.getArguments().getParcelable(PayAnimationFragment.ARGS_KEY_SCREEN_DATA);
    }

    @Provides
    CreditCard provideCreditCard(PayAnimationFragment fragment) {
        // Uses the literal key text, because the fragment's constant for it is private. The two
        // must match.
        return fragment.getArguments().getParcelable("ARGS_KEY_CREDIT_CARD");
    }

    @IsPerformSeamlessPay
    @Provides
    boolean isPerformSeamlessPay(PayAnimationFragment fragment) {
        return fragment.getArguments().getBoolean(PayAnimationFragment.ARGS_KEY_PERFORM_SEAMLESS_PAY);
    }

    @Provides
    PaymentTransactionData paymentTransactionData(MoneyTransferData moneyTransferData) {
        // Built from the same bundled transfer that provideMoneyTransferData returns.
        return PaymentTransactionData.from(moneyTransferData);
    }
}
