/*
 * Defines the keys for extra event values, which AnalyticsEvent and BusinessEvent copy into their
 * string maps under each constant's string. None of these strings equals an
 * AnalyticsEventFieldName key, so merged extras never replace the action, item or parent fields.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.enums;

public enum EventAdditionalParameter {
    MAX_INDEX("max_index"),
    INDEX("index"),
    GENERIC_HEADER_TITLE("title"),

    ACCOUNT_ID("account_id"),

    //Send Money
    SEND_MONEY_TRANSACTION_TYPE("transaction_type"),
    SEND_MONEY_RECIPIENT_NAME("recipient_name"),
    SEND_MONEY_RECIPIENT_ACCOUNT_ID("recipient_account_id"),
    SEND_MONEY_RECIPIENT_TYPE("recipient_type"),
    SEND_MONEY_SUCCESS("send_money_success"),
    SEND_MONEY_ERROR("send_money_error"),

    //Search
    SEARCH_QUERY("query"),
    SEARCH_CATEGORY("category"),
    SEARCH_SORT("sort"),

    //Community
    BACKED_BY_CURRENCY_NAME("backed_by_currency_name"),
    /**
     * The key is "community", shorter than the constant name, so read the string here rather than
     * guessing it from the constant.
     */
    COMMUNITY_NAME("community"),
    COMMUNITY_ID("community_id"),
    LOCAL_NAME("local_name"),
    LOCAL_ID("local_id"),
    BALANCE("balance"),
    BALANCE_CRYPTO("balance_crypto"),

    //Signup
    REFERRER("referrer"),
    BUSINESS_ID("business_id"),

    //Payment settings
    ACTIVE_PAYMENT_METHOD("active_payment_method"),

    //Pay Flow
    BUSINESS_NAME("business_name"),
    CURRENCY_ID("currency_id"),
    CURRENCY_NAME("currency_name"),
    AMOUNT("amount"),

    //Permission
    LOCATION_PERMISSION("permission_location"),
    NOTIFICATION_PERMISSION("permission_notification"),
    DEVICE_YEAR_CLASS("device_fb_year_class"),

    TIPPING("tipping"),
    SEAMLESS("seamless"),
    TIMESTAMP("colu_timestamp"),
    SECURITY_PIN("security_pin"),

    //Campaign
    CAMPAIGN_GOAL_PROGRESS("campaign_goal_progress"),
    CAMPAIGNS_ID("campaigns_id"),
    CAMPAIGN_NAME("campaign_name"),
    CAMPAIGN_ACTION("campaign_action"),
    CAMPAIGN_CLICK_LINK("link_from_campaign");

    private final String name;

    EventAdditionalParameter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Appends a fixed suffix to the key, so AMOUNT gives "amount is undefined".
     */
    public String getUndefinedDescription() {
        return getName().concat(" is undefined");
    }
}
