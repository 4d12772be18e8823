/*
 * Lists the states the pay destination screen can be told to show, together with the State classes
 * that carry them. ParamlessAction wraps a state type on its own. ShowPayScreen adds the
 * MoneyTransferData to hand on to the pay screen, and SearchEnabled adds a flag telling whether
 * search is on.
 */
package com.melvevio.localeconomies.app.pay.search;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.presenter.v2.State;

public enum PayDestinationUiState {
    UI_STATE_INIT,
    UI_STATE_SEARCH_ENABLED,
    /**
     * The presenter picks V1, V2 or V3 from the payment flow version.
     */
    UI_STATE_SHOW_PAY_SCREEN_V1,
    UI_STATE_SHOW_PAY_SCREEN_V2,
    UI_STATE_SHOW_PAY_SCREEN_V3;


    public static class ParamlessAction implements State<PayDestinationUiState>{
        PayDestinationUiState mType;

        public ParamlessAction(PayDestinationUiState type){
            this.mType = type;
        }

        @Override
        public PayDestinationUiState getType() {
            return mType;
        }
    }

    public static class ShowPayScreen extends ParamlessAction{
        private MoneyTransferData mMerchantTransferData;

        /**
         * The constructor is package-private, so only code in this package, such as the presenter,
         * can build this state.
         */
        ShowPayScreen(PayDestinationUiState type, MoneyTransferData merchantData) {
            super(type);
            mMerchantTransferData = merchantData;
        }

        public MoneyTransferData getMerchantTransferData(){
            return mMerchantTransferData;
        }
    }

    public static class SearchEnabled extends ParamlessAction{
        boolean mSearchEnabled;

        /**
         * A false flag marks search as turned off, as the presenter sends for the KYC-required
         * view.
         */
        SearchEnabled(PayDestinationUiState type, boolean searchEnabled) {
            super(type);
            mSearchEnabled = searchEnabled;
        }

        public boolean isSearchEnabled(){
            return mSearchEnabled;
        }
    }

}
