/*
 * Turns the app's tracking calls into Facebook standard app events: a completed registration, an
 * unlocked achievement for a successful referral, spent credits for a send-money and a purchase
 * for money-in. Each method is static and takes the logger from the caller, so the class holds no
 * state beyond its constants. The amounts and item counts sent are fixed constants, not
 * transaction values, so every such event reports the same value. The send-money and money-in
 * methods log nothing when a required value is null or empty.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

/**
 * This is event adapter class to implement particular platform business logic.
 */
public class FacebookEventAdapter {

  /**
   * Fixed values reported with every money-in purchase and send-money event: one item, an amount
   * of 1 and a spent value of 1.0.
   */
  public static final int FACEBOOK_FIXED_NUM_ITEMS = 1;
  public static final BigDecimal FACEBOOK_FIXED_MONEY_IN_AMOUNT = BigDecimal.valueOf(1);
  public static final String FACEBOOK_SEND_MONEY_CONTENT_TYPE = "money_in";
  public static final String FACEBOOK_REGISTRATION_METHOD = "colu_digital_wallet";
  public static final double FACEBOOK_FIXED_SPENT_VALUE = 1.0;

  /**
   * Content types for send-money events, chosen from the recipient type in logSendMoneyEvent.
   */
  public static final String TRANSACTION_TYPE_P2P = "p2p";
  public static final String TRANSACTION_TYPE_P2B = "p2b";

  public static void logRegistrationEvent(AppEventsLogger appEventsLogger) {
    Bundle parameters = new Bundle();
    parameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, FACEBOOK_REGISTRATION_METHOD);
    appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters);
  }

  public static void logSuccessfulReferralEvent(AppEventsLogger appEventsLogger) {
    appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_UNLOCKED_ACHIEVEMENT);
  }

  /* Payments to a merchant are logged as p2b, all others as p2p. */
  public static void logSendMoneyEvent(AppEventsLogger appEventsLogger,
                                Event event) {

    Map<String, String> parameters = event.getParameters();
    String communityId = parameters.get(EventAdditionalParameter.COMMUNITY_ID.getName());
    String recipientType = parameters.get(EventAdditionalParameter.SEND_MONEY_RECIPIENT_TYPE.getName());

    // Both the community id and the recipient type must be present, or no event is sent.
    if (!TextUtils.isEmpty(communityId) && !TextUtils.isEmpty(recipientType)) {
      String contentType = recipientType.equals("merchant") ? TRANSACTION_TYPE_P2B : TRANSACTION_TYPE_P2P;
      Bundle facebookParams = new Bundle();
      facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, communityId);
      facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
      appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, FACEBOOK_FIXED_SPENT_VALUE, facebookParams);
    }
  }

  public static void logMoneyInEvent(AppEventsLogger appEventsLogger, String currencySymbol, String communityId) {
    if (!TextUtils.isEmpty(currencySymbol) && !TextUtils.isEmpty(communityId)) {

      // Currency.getInstance throws IllegalArgumentException when the string is not an ISO 4217
      // code, so the value must be a code such as USD for the purchase to be logged.
      Currency currency = Currency.getInstance(currencySymbol);
      Bundle facebookParams = new Bundle();
      facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, communityId);
      facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, FACEBOOK_SEND_MONEY_CONTENT_TYPE);
      facebookParams.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, FACEBOOK_FIXED_NUM_ITEMS);
      facebookParams.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencySymbol);
      // Logged as a purchase of the fixed amount 1 in that currency; the currency code is also
      // copied into the parameters.
      appEventsLogger.logPurchase(FACEBOOK_FIXED_MONEY_IN_AMOUNT, currency, facebookParams);
    }
  }
}
