/*
 * Lists the screen states of the merchant search view and defines the State objects that report
 * them. ParamlessUiState wraps one enum constant returned by getType(). ShowBusinesses adds a
 * business list and the query behind it, and ShowPayAmountScreen adds a money transfer receiver.
 * Both subclasses take their type as a constructor argument, so the caller chooses which constant
 * each payload object reports.
 */
package com.melvevio.localeconomies.app.pay.search.merchant;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
import com.melvevio.localeconomies.app.common.presenter.v2.State;

import java.util.List;

public enum SearchBusinessUiState {
    UI_STATE_INIT,
    UI_STATE_SHOW_BUSINESSES,
    UI_STATE_SHOW_NO_RESULTS,
    UI_STATE_SHOW_LOCATION_ERROR,
    UI_STATE_SHOW_PAY_AMOUNT_SCREEN;

    public static class ParamlessUiState implements State<SearchBusinessUiState> {
        SearchBusinessUiState mType;

        public ParamlessUiState(SearchBusinessUiState type) {
            mType = type;
        }

        @Override
        public SearchBusinessUiState getType() {
            return mType;
        }
    }

    public static class ShowBusinesses extends ParamlessUiState {
        /**
         * The list reference is stored as passed, so later changes to that list show through
         * getBusinesses().
         */
        private List<Business> mBusinesses;
        private String mQuery;

        public ShowBusinesses(SearchBusinessUiState type, List<Business> businesses, String query) {
            super(type);
            mBusinesses = businesses;
            mQuery = query;
        }

        public List<Business> getBusinesses() {
            return mBusinesses;
        }

        public String getQuery() {
            return mQuery;
        }
    }

    public static class ShowPayAmountScreen extends ParamlessUiState {
        private MoneyTransferReceiver mReceiver;
        public ShowPayAmountScreen(SearchBusinessUiState type, MoneyTransferReceiver receiver) {
            super(type);
            mReceiver = receiver;
        }

        public MoneyTransferReceiver getReceiver() {
            return mReceiver;
        }
    }
}
