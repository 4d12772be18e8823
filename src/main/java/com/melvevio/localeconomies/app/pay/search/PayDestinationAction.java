/*
 * Names the two actions the pay-destination screen sends to its presenter. ParamlessAction carries
 * only its type, and ReceiverSelected adds the chosen MoneyTransferReceiver to it.
 */
package com.melvevio.localeconomies.app.pay.search;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;

public enum PayDestinationAction {
	ACTION_DESTINATION_SELECTED,
	ACTION_KYC_REQUIRED_VIEW_SELECTED;

	public static class ParamlessAction implements Action<PayDestinationAction> {
		PayDestinationAction mType;

		public ParamlessAction(PayDestinationAction type) {
			mType = type;
		}

		@Override public PayDestinationAction getType() {
			return mType;
		}
	}

	/**
	 * The type is passed in rather than fixed, so the caller decides which action a receiver
	 * selection reports.
	 */
	public static class ReceiverSelected extends ParamlessAction {

		private MoneyTransferReceiver mReceiver;

		public ReceiverSelected(PayDestinationAction type, MoneyTransferReceiver receiver) {
			super(type);
			mReceiver = receiver;
		}

		public MoneyTransferReceiver getReceiver() {
			return mReceiver;
		}
	}

}
