/*
 * Supplies the screen's MoneyTransferData by reading the parcelable that generateBundle stored in
 * the fragment's arguments.
 */
package com.melvevio.localeconomies.app.pay.search;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;

import dagger.Module;
import dagger.Provides;

@Module public class PayDestinationFragmentModule {

	@Provides MoneyTransferData provideMoneyTransferData(PayDestinationFragment payDestinationFragment) {
		return payDestinationFragment.getArguments().getParcelable(PayDestinationFragment.ARGS_MONEY_TRANSFER_DATA);
	}
}
