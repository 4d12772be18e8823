/*
 * Models the events a money-in receipt flow handles as actions that report their kind via getType;
 * a private base stores the type, and public subclasses add error text or nothing.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

abstract public class MoneyInReceiptAction {
    public enum Type {
        ACTION_INITIALIZE,
        ACTION_PAYMENT_SUCCESS,
        ACTION_PAYMENT_ERROR,
        ACTION_POSITIVE_BUTTON_CLICKED_IN_ERROR,
        ACTION_ANIMATION_FINISHED,
        ACTION_BACK_BUTTON_PRESSED,
    }

    public abstract Type getType();

    /**
     * Private, so outside code builds actions only through the two public subclasses below.
     */
    private static class TypedMoneyInReceiptAction extends MoneyInReceiptAction {

        final Type mType;

        private TypedMoneyInReceiptAction(Type type) {
            mType = type;
        }

        @Override
        public Type getType() {
            return mType;
        }

    }

    public static class PaymentErrorMoneyInReceiptAction extends TypedMoneyInReceiptAction {
        private final String mErrorTitle;
        private final String mErrorBody;

        public PaymentErrorMoneyInReceiptAction(String errorTitle, String errorBody) {
            // Fixes the type to ACTION_PAYMENT_ERROR so the title and body always travel with that
            // type.
            super(Type.ACTION_PAYMENT_ERROR);
            mErrorTitle = errorTitle;
            mErrorBody = errorBody;
        }

        public String getErrorTitle() {
            return mErrorTitle;
        }

        public String getErrorBody() {
            return mErrorBody;
        }

    }

    public static class ParamLessReceiptAction extends TypedMoneyInReceiptAction {
        /**
         * Accepts any Type, including ACTION_PAYMENT_ERROR, which then carries no error text.
         */
        public ParamLessReceiptAction(Type type) {
            super(type);
        }

    }
}
