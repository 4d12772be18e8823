/*
 * Holds what the pay-transaction screen shows: the current step as a UiState value passed to the
 * parent UiState class, an optional error message, and optional amounts to display.
 * TransactionDisplayData comes in two shapes, built by forCryptoPayment or forFiatPayment, and the
 * fields a shape does not use stay null.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

public class PayTransactionUiState
        extends com.melvevio.localeconomies.app.common.presenter.v1.UiState<PayTransactionUiState.UiState> {
    /**
     * Neither constructor sets this; it stays null until setError is called.
     */
    String error;
    /**
     * Null when the state was built with the UiState-only constructor, so readers must check it
     * before use.
     */
    TransactionDisplayData displayData;

    static class TransactionDisplayData {
        private String fiatDisplayAmount;
        private String fiatCurrencyName;
        private String fiatCurrencySymbol;
        private String cryptoDisplayAmount;
        private String cryptoCurrencyName;

        private TransactionDisplayData(String fiatDisplayAmount, String fiatCurrencySymbol, String cryptoDisplayAmount, String cryptoCurrencyName) {
            this.fiatDisplayAmount = fiatDisplayAmount;
            this.fiatCurrencySymbol = fiatCurrencySymbol;
            this.cryptoDisplayAmount = cryptoDisplayAmount;
            this.cryptoCurrencyName = cryptoCurrencyName;
        }

        private TransactionDisplayData(String fiatDisplayAmount, String fiatCurrencyName) {
            this.fiatDisplayAmount = fiatDisplayAmount;
            this.fiatCurrencyName = fiatCurrencyName;
        }

        /**
         * Leaves fiatCurrencyName null: this shape carries the fiat symbol, read through
         * getFiatCurrencySymbol, not the name.
         */
        static TransactionDisplayData forCryptoPayment(String fiatDisplayAmount, String fiatCurrencySymbol, String cryptoDisplayAmount, String cryptoCurrencyName) {
            return new TransactionDisplayData(fiatDisplayAmount, fiatCurrencySymbol, cryptoDisplayAmount, cryptoCurrencyName);
        }

        /**
         * Leaves the symbol and both crypto fields null, so getFiatCurrencySymbol,
         * getCryptoDisplayAmount and getCryptoCurrencyName return null for this shape.
         */
        static TransactionDisplayData forFiatPayment(String fiatDisplayAmount, String fiatCurrencyName) {
            return new TransactionDisplayData(fiatDisplayAmount, fiatCurrencyName);
        }

        String getFiatDisplayAmount() {
            return fiatDisplayAmount;
        }

        String getFiatCurrencySymbol() {
            return fiatCurrencySymbol;
        }

        String getCryptoDisplayAmount() {
            return cryptoDisplayAmount;
        }

        String getCryptoCurrencyName() {
            return cryptoCurrencyName;
        }

        String getFiatCurrencyName() {
            return fiatCurrencyName;
        }
    }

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

    PayTransactionUiState(UiState uiState) {
        super(uiState);
    }

    /**
     * The display data may itself be null; this constructor stores whatever it is given.
     */
    PayTransactionUiState(TransactionDisplayData transactionDisplayData, UiState uiState) {
        super(uiState);
        this.displayData = transactionDisplayData;
    }


    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }


}
