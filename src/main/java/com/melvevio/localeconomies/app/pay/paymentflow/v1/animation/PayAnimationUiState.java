package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

/**
 * Screen state for the v1 transfer-animation step. The enum value drives the screen; error is an
 * optional extra that stays null unless set.
 */
public class PayAnimationUiState
        extends com.melvevio.localeconomies.app.common.presenter.v1.UiState<PayAnimationUiState.UiState> {
    private String error;

    public enum UiState {
        INIT_TRANSACTION,
        TRANSACTION_IN_PROGRESS,
        TRANSACTION_SUCCESS,
        TRANSACTION_SUCCESS_ANIMATION_INITIATED,
        TRANSACTION_SUCCESS_ANIMATION_FINISHED,
        NAVIGATE_BACK,
        CLOSE_PAY_FLOW,
        UI_STATE_ERROR,
        UI_STATE_TIMEOUT_ERROR,
        UI_STATE_NAVIGATE_TO_WALLET,
        REFRESH_BALANCE_FINISHED
    }

    public PayAnimationUiState(UiState uiState) {
        super(uiState);
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
