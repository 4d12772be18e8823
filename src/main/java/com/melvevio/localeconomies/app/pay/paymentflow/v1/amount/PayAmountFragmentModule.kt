/*
 * A Dagger module for the PayAmountFragment scope that supplies the transfer data from the
 * fragment's arguments and binds PayAmountInteractorImpl as the PayAmountInteractor.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.injection.scopes.PayAmountFragmentScope

import dagger.Module
import dagger.Provides

@Module
class PayAmountFragmentModule {

    @PayAmountFragmentScope
    @Provides
    internal fun moneyTransferData(fragment: PayAmountFragment): MoneyTransferData {
        // This throws if the fragment has no arguments or no parcel under this key, so the
        // fragment must be created with it.
        return fragment.arguments?.getParcelable<MoneyTransferData>("ARGS_KEY_TRANSFER_DATA")!!
    }

    @PayAmountFragmentScope
    @Provides
    internal fun interactor(interactor: PayAmountInteractorImpl): PayAmountInteractor {
        return interactor
    }
}
