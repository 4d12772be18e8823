/*
 * Dagger module for the v2 amount screen. It reads the transaction data from the fragment
 * arguments, binds the interactor interface to its implementation, and pulls in PayFlowModule's
 * bindings.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount

import com.melvevio.localeconomies.app.injection.scopes.PayAmountFragmentScope
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule
import dagger.Module
import dagger.Provides

@Module(
	includes = [
		PayFlowModule::class
	]
)
internal class PayAmountFragmentModule {

	@Provides
	internal fun provideMoneyTransfer(fragment: PayAmountFragment): PaymentTransactionData {
		// The force-unwrap crashes injection with NullPointerException if the fragment was created
		// without this argument.
		return fragment.arguments?.getParcelable<PaymentTransactionData>("payment_transaction_data_argument_key")!!
	}

	/**
	 * Scoped, so each PayAmountFragmentScope component reuses one interactor.
	 */
	@PayAmountFragmentScope
	@Provides
	internal fun interactor(interactor: PayAmountInteractorImpl): PayAmountInteractor = interactor
}
