/*
 * Dagger module that reads the transaction data and an optional credit card from the fragment's
 * arguments, and brings in PayFlowModule's bindings.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule

import dagger.Module
import dagger.Provides

@Module(includes = [PayFlowModule::class])
class PaySelectionFragmentModule {

  /**
   * The !! throws when the arguments or this key are missing, so the fragment must be created with
   * them.
   */
  @Provides
  internal fun providePaymentTransactionData(fragment: PaySelectionFragment): PaymentTransactionData =
    fragment.arguments?.getParcelable<PaymentTransactionData>("payment_transaction_data_argument_key")!!

  /**
   * An absent card yields null instead of throwing.
   */
  @Provides
  internal fun provideCreditCard(fragment: PaySelectionFragment): CreditCard? =
    fragment.arguments?.getParcelable("payment_credit_card_argument_key")
}
