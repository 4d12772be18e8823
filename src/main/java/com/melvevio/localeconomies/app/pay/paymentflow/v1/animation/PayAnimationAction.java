/*
 * Carries one event from the payment animation screen to its presenter. The enum value given to
 * the constructor names the event, and an optional error text and balance flag can be attached
 * through setters.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import com.melvevio.localeconomies.app.common.presenter.v1.PresenterAction;

public class PayAnimationAction extends PresenterAction<PayAnimationAction.Action> {

    private boolean fetchBalanceFromError;
    private String error;

    public PayAnimationAction(Action type) {
        super(type);
    }

    /**
     * The fragment in this package sends PERFORM_TRANSACTION,
     * TRANSACTION_SUCCESS_ANIMATION_FINISHED, USER_CLICKED_TO_CLOSE_FLOW and
     * USER_DISMISSED_SEAMLESS_ERROR_DIALOG.
     */
    public enum Action {
        USER_DISMISSED_TRANSACTION_ERROR_DIALOG,
        USER_DISMISSED_SEAMLESS_ERROR_DIALOG,
        PERFORM_TRANSACTION,
        TRANSACTION_SUCCESS, TRANSACTION_SUCCESS_ANIMATION_FINISHED,
        USER_CLICKED_TO_CLOSE_FLOW,
        ACTION_REFRESH_BALANCE_FINISHED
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
}
