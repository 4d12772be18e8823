/*
 * Defines the requests the payment-settings screen sends to its presenter. Each action reports a
 * Type from getType, and subclasses add the data that type needs: a CreditCard for selection or
 * for the removal dialog, and a token string for removal. Types that need no payload are sent as
 * plain TypedPaymentSettingsAction objects.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

public abstract class CreditCardSettingsAction {

    /**
     * The activity sends ACTION_GET_PAYMENT_METHODS and ACTION_ADD_PAYMENT_METHOD without a
     * payload, as bare TypedPaymentSettingsAction instances.
     */
    public enum Type {
        ACTION_GET_PAYMENT_METHODS,
        ACTION_REMOVE_PAYMENT_METHOD,
        ACTION_SHOW_REMOVE_PAYMENT_METHOD_DIALOG,
        ACTION_ADD_PAYMENT_METHOD,
        ACTION_SELECT_PAYMENT_METHOD
    }

    public abstract Type getType();

    public static class TypedPaymentSettingsAction extends CreditCardSettingsAction {

        final Type mType;

        public TypedPaymentSettingsAction(Type type) {
            mType = type;
        }

        @Override
        public Type getType() {
            return mType;
        }
    }

    /**
     * The Type is supplied by the caller rather than fixed by the subclass; the activity passes
     * ACTION_SELECT_PAYMENT_METHOD here.
     */
    public static class SelectPaymentMethod extends TypedPaymentSettingsAction {

        private CreditCard mCreditCard;

        public SelectPaymentMethod(Type type, CreditCard creditCard) {
            super(type);
            mCreditCard = creditCard;
        }

        public CreditCard getCreditCard() {
            return mCreditCard;
        }
    }

    public static class ShowRemovePaymentMethodDialog extends TypedPaymentSettingsAction {

        private CreditCard mCreditCard;

        public ShowRemovePaymentMethodDialog(Type type, CreditCard creditCard) {
            super(type);
            mCreditCard = creditCard;
        }

        public CreditCard getCreditCard() {
            return mCreditCard;
        }
    }

    /**
     * Carries only the card token string, which is what the delete dialogs hand back as their
     * extra, not the whole CreditCard.
     */
    public static class RemovePaymentMethod extends TypedPaymentSettingsAction {

        private String paymentMethodToken;

        public RemovePaymentMethod(Type type, String paymentMethodToken) {
            super(type);
            this.paymentMethodToken = paymentMethodToken;
        }

        public String getPaymentMethodToken() {
            return paymentMethodToken;
        }
    }

}
