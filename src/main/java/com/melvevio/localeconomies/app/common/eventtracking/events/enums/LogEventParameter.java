/*
 * Binds each log-event parameter to the string key it is reported under, read back through
 * getName(), and keeps the event name "log" in the static EVENT_NAME. Constants are grouped by the
 * area they describe, and several groups reuse the same key string, so a key alone does not
 * identify a single constant.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.enums;

public enum LogEventParameter {
    BOOTSTRAP_EMITTER("emitter"), 
    BOOTSTRAP_INTERNAL_ERROR("internal_error"), 
    /**
     * "error_code" is also the key of ZOOZ_ERROR_CODE, so these two constants cannot be told apart
     * by key.
     */
    BOOTSTRAP_ERROR_CODE("error_code"),
    ACTION("action"),
    ITEM_NAME("item_name"),
    ITEM_TYPE("item_type"),
    LOG_EVENT_LEVEL("level"),
    LOG_EVENT_TYPE("type"),
    NETWORK("network"), 
    // Response event parameters
    NETWORK_RESPONSE("response"),
    NETWORK_TRANSACTION("transaction"), 
    NETWORK_SOCKET_NOTIFICATION("notification"), 
    /**
     * "error" is shared with NETWORK_EVENT_ERROR and PUSH_ERROR, so code that turns a key back
     * into a constant has three candidates here.
     */
    NETWORK_ERROR("error"), 
    NETWORK_EVENT_CODE("http_code"), 
    NETWORK_EVENT_METHOD("http_method"), 
    NETWORK_EVENT_CONTENT_LENGTH("http_content_length"),
    NETWORK_EVENT_MESSAGE("http_message"),
    NETWORK_EVENT_PATH("http_path"),
    NETWORK_EVENT_QUERY("http_query"),
    NETWORK_EVENT_HOST("http_host"),
    NETWORK_EVENT_ERROR("error"),
    ERROR_EVENT_PAYLOAD("payload"),
    NETWORK_EVENT_SEND_TIME("request_send_time_millis"),
    NETWORK_EVENT_ELLIPSE_TIME("ellipse_time_seconds"),
    // Push event parameters
    PUSH_VENDOR("push_vendor"),
    PUSH_ERROR("error"), 
    TRANSACTION_ID("transaction_id"), 
    TRANSACTION_SOURCE("transaction_source"),
    NOTIFICATION_ID("notification_id"),
    NOTIFICATION_TYPE("notification_type"),
    MESSAGE_ID("message_id"),
    // Log event additional parameter
    COMMUNITY_BEFORE_FORCE_JOIN_TEXT("before_force_join"),
    COMMUNITY_AFTER_FORCE_JOIN_NEW_USER_TEXT("after_force_join_new_user"),
    COMMUNITY_AFTER_FORCE_JOIN_EXISTING_USER_TEXT("after_force_join_existing_user"),
    COMMUNITY_MAIL_APPROVAL_REQUIRED("mail_approval_required"),
    COMMUNITY_ID("community_id"),
    USER_IS_ALLOW_CITY_REWARDS("is_allow_city_rewards"),
    USER_CITY_REWARDS_OPT_IN_TYPE("city_rewards_opt_in_type"),
    CAMPAIGN_ID("campaign_id"),
    CAMPAIGN_PROGRESS_STATE("campaign_progress_state"),
    USER_ACCOUNT_ID("account_id"),
    ZOOZ_ERROR_CODE("error_code"), 
    ZOOZ_ERROR_MESSAGE("error_message"), 
    /**
     * "error_description" backs four constants: this one, FACEBOOK_ERROR_DESCRIPTION,
     * AUTO_JOIN_ERROR_DESCRIPTION and FIREBASE_ERROR_DESCRIPTION.
     */
    ZOOZ_ERROR_DESCRIPTION("error_description"),
    /**
     * "method" is reused by AUTO_JOIN_METHOD.
     */
    ZOOZ_METHOD("method"),
    // Facebook
    FACEBOOK_SUCCESS("success"),
    FACEBOOK_LOGIN_ERROR("login_error"),
    FACEBOOK_LOGIN_CANCEL("login_cancel"),
    FACEBOOK_GRAPH_ERROR("graph_error"),
    FACEBOOK_ERROR_DESCRIPTION("error_description"),
    FACEBOOK_ACCESS_TOKEN("access_token"),
    FACEBOOK_USER_ID("user_id"),
    FACEBOOK_EMAIL("email"),
    FACEBOOK_FIRST_NAME("first_name"),
    FACEBOOK_LAST_NAME("last_name"),
    //Auto join
    AUTO_JOIN_METHOD("method"),
    AUTO_JOIN_CITY_NAME("city_name"),
    AUTO_JOIN_COORDINATES("coordinates"),
    AUTO_JOIN_ERROR_DESCRIPTION("error_description"),
    //Firebase
    FIREBASE_ERROR_DESCRIPTION("error_description"),
    STATE_CLASS_NAME("class_name"),
    STATE_UI_STATE("ui_state"),
    STATE_JSON("json");

    /**
     * A static field, not a constant of the enum, so it does not appear in values().
     */
    public static final String EVENT_NAME = "log";

    private final String mName;
    LogEventParameter(String key) {
        mName = key;
    }

    /**
     * Returns the key given to the constructor, which differs from name(). For example,
     * USER_ACCOUNT_ID.getName() gives "account_id", while USER_ACCOUNT_ID.name() gives
     * "USER_ACCOUNT_ID".
     */
    public String getName() {
        return mName;
    }
}
