/*
 * Carries an Action value to the presenter layer through PresenterAction, along with two optional
 * extras that are set after construction. Until a setter is called, fetchBalanceFromError is false
 * and error is null.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

import com.melvevio.localeconomies.app.common.presenter.v1.PresenterAction;

public class PayTransactionAction extends PresenterAction<PayTransactionAction.Action> {

    /**
     * Holds a flag for whether the balance is fetched because of an error, read back through
     * isFetchBalanceFromError.
     */
    private boolean fetchBalanceFromError;

    private String error;

    public PayTransactionAction(Action action) {
        super(action);
    }

    public boolean isFetchBalanceFromError() {
        return fetchBalanceFromError;
    }

    public void setFetchBalanceFromError(boolean fetchBalanceFromError) {
        this.fetchBalanceFromError = fetchBalanceFromError;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Events that come from the user or the flow and drive the pay transaction screen.
     */
    public enum Action {
        USER_DISMISSED_TRANSACTION_ERROR_DIALOG, USER_DISMISSED_SEAMLESS_ERROR_DIALOG, PERFORM_TRANSACTION, TRANSACTION_SUCCESS, TRANSACTION_SUCCESS_ANIMATION_FINISHED,
        USER_CLICKED_TO_CLOSE_FLOW, ACTION_REFRESH_BALANCE_FINISHED
    }
}
