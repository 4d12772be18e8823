/*
 * Lists the states the locals search screen can be in and defines the state objects the presenter
 * emits. ParamlessUiState carries only the type. ShowLocals adds a member list and query, and
 * ShowPayAmountScreen adds the payment receiver. ShowLocals serves both the loading state, with
 * blank members and a null query, and the results state.
 */
package com.melvevio.localeconomies.app.pay.search.locals;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
import com.melvevio.localeconomies.app.common.network.models.Member;
import com.melvevio.localeconomies.app.common.presenter.v2.State;

import java.util.List;

public enum SearchLocalsUiState {
    UI_STATE_INIT, UI_STATE_SHOW_LOADING, UI_STATE_SHOW_LOCALS, UI_STATE_SHOW_NO_RESULTS,
    UI_STATE_SHOW_ERROR, UI_STATE_SHOW_EMPTY_STATE, UI_STATE_SHOW_PAY_AMOUNT_SCREEN;

    /**
     * The list is stored as passed, without copying; the query is null for the loading state.
     */
    public static class ShowLocals extends ParamlessUiState {

        private List<Member> mMembers;
        private String mQuery;

        public ShowLocals(SearchLocalsUiState type, List<Member> members, String query) {
            super(type);
            mMembers = members;
            mQuery = query;
        }

        public List<Member> getLocals() {
            return mMembers;
        }

        public String getQuery() {
            return mQuery;
        }
    }

    public static class ShowPayAmountScreen extends ParamlessUiState {
        private MoneyTransferReceiver mReceiver;

        public ShowPayAmountScreen(SearchLocalsUiState state, MoneyTransferReceiver receiver) {
            super(state);
            mReceiver = receiver;
        }

        public MoneyTransferReceiver getReceiver() {
            return mReceiver;
        }
    }

    public static class ParamlessUiState implements State<SearchLocalsUiState> {

        /**
         * Package-visible and not final, so code in this package can change the type after
         * construction.
         */
        SearchLocalsUiState mType;

        public ParamlessUiState(SearchLocalsUiState type) {
            mType = type;
        }

        public SearchLocalsUiState getType() {
            return mType;
        }
    }
}
