/*
 * Provides the selection screen's transaction data and optional card from its arguments bundle,
 * adding to the pay flow bindings from PayFlowModule.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule

import dagger.Module
import dagger.Provides

@Module(includes = [PayFlowModule::class])
class PaySelectionFragmentModule {

    @Provides
    internal fun provideCreditCard(fragment: PaySelectionFragment): CreditCard? {
        // Null when no card was passed or the fragment has no arguments.
        return fragment.arguments?.getParcelable(PaySelectionFragment.PAYMENT_CREDIT_CARD_ARGUMENT_KEY)
    }

    @Provides
    internal fun providePaymentTransactionData(fragment: PaySelectionFragment): PaymentTransactionData {
        // The !! throws NullPointerException if the arguments or the data are missing, a case that
        // newInstance rejects up front.
        return fragment.arguments?.getParcelable<PaymentTransactionData>(PaySelectionFragment.PAYMENT_TRANSACTION_DATA_ARGUMENT_KEY)!!
    }
}
