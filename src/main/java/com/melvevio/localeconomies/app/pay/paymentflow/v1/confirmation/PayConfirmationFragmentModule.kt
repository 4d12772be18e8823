/*
 * Dagger module that builds the confirmation screen's inputs from its fragment arguments: the
 * transfer data, an optional credit card and the seamless-pay flag.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.injection.qualifiers.IsSeamlessPaymentEnabled
import dagger.Module
import dagger.Provides

@Module
internal class PayConfirmationFragmentModule {

	/**
	 * Throws NullPointerException when the arguments are missing or lack this entry, so the
	 * fragment must be opened with transfer data.
	 */
	@Provides
	internal fun provideMoneyTransferData(fragment: PayConfirmationFragment): MoneyTransferData =
		fragment.arguments?.getParcelable<MoneyTransferData>("ARGS_KEY_TRANSFER_DATA")!!

	@Provides
	internal fun provideCreditCard(fragment: PayConfirmationFragment): CreditCard? =
		fragment.arguments?.getParcelable("ARGS_KEY_CREDIT_CARD")

	/**
	 * Gives false when the arguments are null; Bundle.getBoolean also returns false for a missing
	 * key.
	 */
	@IsSeamlessPaymentEnabled
	@Provides
	internal fun provideIsSeamlessPayEnabled(fragment: PayConfirmationFragment): Boolean =
		fragment.arguments?.getBoolean("ARGS_KEY_IS_SEAMLESS_PAY_ENABLED") ?: false
}
