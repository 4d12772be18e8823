/*
 * Dagger module for the pay-amount fragment that includes PayFlowModule, binds the interactor
 * interface and supplies transaction data taken from the fragment's arguments.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount

import com.melvevio.localeconomies.app.injection.scopes.PayAmountFragmentScope
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.melvevio.localeconomies.app.pay.paymentmethods.PayFlowModule
import dagger.Module
import dagger.Provides

@Module(includes = [PayFlowModule::class])
class PayAmountFragmentModule {

    /**
     * Scoped, so all injections within one PayAmountFragmentScope share a single interactor
     * instance.
     */
    @PayAmountFragmentScope
    @Provides
    internal fun interactor(interactor: PayAmountInteractorImpl): PayAmountInteractor {
        return interactor
    }

    @Provides
    internal fun provideMoneyTransfer(fragment: PayAmountFragment): PaymentTransactionData {
        val data = fragment.arguments?.getParcelable<PaymentTransactionData>("payment_transaction_data_argument_key")

        // Throws NullPointerException if the fragment was created without this parcelable
        // argument.
        return data!!
    }
}
