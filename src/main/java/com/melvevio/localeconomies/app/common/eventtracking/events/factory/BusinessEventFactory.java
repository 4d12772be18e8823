/*
 * Builds BusinessEvent objects for payment and money-in outcomes, each pairing a BusinessEventName
 * with a new map from EventAdditionalParameter to String. Successful and failed payments share the
 * SEND_MONEY name and differ only in SEND_MONEY_SUCCESS being "true" or "false" and in their extra
 * keys. Booleans become those strings through String.valueOf. createBusinessEvent and
 * addCreditCardEvent pass null instead of a map.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.factory;

import com.melvevio.localeconomies.app.common.eventtracking.events.BusinessEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.BusinessEventName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;

import java.util.HashMap;
import java.util.Map;

public class BusinessEventFactory {
    /**
     * Generic entry point for events with no extra data. The map argument is null, not empty.
     */
    public static BusinessEvent createBusinessEvent(BusinessEventName businessEventName) {
        return new BusinessEvent(businessEventName, null);
    }

    /**
     * Writes SEND_MONEY_SUCCESS as "true" without a condition and adds SEAMLESS and TIPPING, keys
     * the failure path does not set. amount is stored exactly as given, with no parsing or
     * formatting.
     */
    public static BusinessEvent createSuccessfulPaymentEvent(String amount,
                                                             String currencyId,
                                                             String currencyName,
                                                             String recipientName,
                                                             String recipientType,
                                                             String recipientAccountId,
                                                             boolean seamless,
                                                             boolean tipping) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.AMOUNT, amount);
        eventAdditionalParameters.put(EventAdditionalParameter.CURRENCY_NAME, currencyName);
        // currencyId comes before currencyName in the signature but is put after it here. The
        // order of puts has no effect on a HashMap; what matters is that each value reaches its
        // own key.
        eventAdditionalParameters.put(EventAdditionalParameter.CURRENCY_ID, currencyId);
        eventAdditionalParameters.put(EventAdditionalParameter.SEND_MONEY_RECIPIENT_NAME, recipientName);
        eventAdditionalParameters.put(EventAdditionalParameter.SEND_MONEY_RECIPIENT_ACCOUNT_ID, recipientAccountId);
        eventAdditionalParameters.put(EventAdditionalParameter.SEND_MONEY_RECIPIENT_TYPE, recipientType);
        eventAdditionalParameters.put(EventAdditionalParameter.SEND_MONEY_SUCCESS, String.valueOf(true));
        eventAdditionalParameters.put(EventAdditionalParameter.SEAMLESS, String.valueOf(seamless));
        eventAdditionalParameters.put(EventAdditionalParameter.TIPPING, String.valueOf(tipping));
        return new BusinessEvent(BusinessEventName.SEND_MONEY, eventAdditionalParameters);
    }

    /**
     * Failure counterpart with the same recipient and currency fields. It sets SEND_MONEY_SUCCESS
     * to "false", puts the error text under SEND_MONEY_ERROR, and adds no SEAMLESS or TIPPING
     * entries. A null error is stored as a null value.
     */
    public static BusinessEvent createFailedPaymentEvent(String amount,
                                                         String currencyId,
                                                         String currencyName,
                                                         String recipientName,
                                                         String recipientType,
                                                         String recipientAccountId,
                                                         String error) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.AMOUNT, amount);
        eventAdditionalParameters.put(EventAdditionalParameter.CURRENCY_NAME, currencyName);
        eventAdditionalParameters.put(EventAdditionalParameter.CURRENCY_ID, currencyId);
        eventAdditionalParameters.put(EventAdditionalParameter.SEND_MONEY_RECIPIENT_NAME, recipientName);
        eventAdditionalParameters.put(EventAdditionalParameter.SEND_MONEY_RECIPIENT_ACCOUNT_ID, recipientAccountId);
        eventAdditionalParameters.put(EventAdditionalParameter.SEND_MONEY_RECIPIENT_TYPE, recipientType);
        eventAdditionalParameters.put(EventAdditionalParameter.SEND_MONEY_SUCCESS, String.valueOf(false));
        eventAdditionalParameters.put(EventAdditionalParameter.SEND_MONEY_ERROR, error);
        return new BusinessEvent(BusinessEventName.SEND_MONEY, eventAdditionalParameters);
    }

    /**
     * Records a MONEY_IN event. seamless becomes "true" or "false" under SEAMLESS, while amount
     * and the two names pass through as given.
     */
    public static BusinessEvent createMoneyInEvent(String communityName, String backedByCurrencyName, boolean seamless, String amount) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.COMMUNITY_NAME, communityName);
        eventAdditionalParameters.put(EventAdditionalParameter.BACKED_BY_CURRENCY_NAME, backedByCurrencyName);
        eventAdditionalParameters.put(EventAdditionalParameter.SEAMLESS, String.valueOf(seamless));
        eventAdditionalParameters.put(EventAdditionalParameter.AMOUNT, amount);
        return new BusinessEvent(BusinessEventName.MONEY_IN, eventAdditionalParameters);
    }

    /**
     * Fixed ADDED_CC_DETAILS event with no map, built the same way as
     * createBusinessEvent(BusinessEventName.ADDED_CC_DETAILS).
     */
    public static BusinessEvent addCreditCardEvent() {
       return new BusinessEvent(BusinessEventName.ADDED_CC_DETAILS, null);
    }
}
