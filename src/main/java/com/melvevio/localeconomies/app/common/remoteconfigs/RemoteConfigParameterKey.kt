/*
 * Lists the Remote Config parameters the app reads, each paired with its Firebase key string in
 * value. FirebaseRemoteConfigProvider passes that string to the Firebase getters. Enum names and
 * values differ, e.g. SHOULD_SHOW_TOPUP maps to "show_topup", so Firebase lookups go through value
 * and not name.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs

enum class RemoteConfigParameterKey(val value: String) {
    USE_NEW_PAYMENT_FLOW_CRYPTO_TAG("new_payment_flow_crypto_new_tag"),
    DISPLAY_SEAMLESS_PAY_SETTINGS_TOGGLE("display_seamless_pay_settings"),
    REFERRAL_SCREEN("referral_screen"),
    SECURITY_PIN_CODE("security_pin_code"),
    NEW_ANDROID_LOCATION_HELPER("new_android_location_helper"),
    NEW_BOTTOM_TAB_BAR("new_bottom_tab_bar"),
    CRYPTO_VISIBLE("crypto_visible"),
    CRYPTO_ACCOUNT_HISTORY_VISIBLE("crypto_account_history_visible"),
    DISPLAY_FIAT_EXCHANGE_RATE("display_fiat_exchange_rate"),
    LONG_NETWORK_RESPONSE_DURATION("long_network_response_duration"),
    BOOTSTRAP_ERROR_TEXT("bootstrap_error_text"),
    MIN_CRYPTO_BALANCE_FOR_PAYMENT("min_crypto_balance_for_payment_in_hr_format"),
    PAY_WITH_CRYPTO_ENABLED("pay_with_crypto_enabled"),
    POC_CRYPTO_AMOUNT_FOR_PAYMENT_IN_HR_FORMAT("poc_crypto_amount_for_payment_in_hr_format"),
    AB_TEST_CURRENCY_CHOOSER_DIALOG_SHOW_V1("ab_test_currency_chooser_dialog_show_v1"),
    REFERRAL_DIALOG_POC_COMMUNITIES_DATA("referral_dialog_poc_communities_data"),
    KYC_ENABLED("kyc_enabled"),
    CHECK_PAYMENT_STATUS_REQUEST_TIMEOUT("check_payment_status_request_timeout"),
    AMOUNT_SCREEN_TIMEOUT_TIME_IN_SECONDS("amount_screen_timeout_time_in_seconds"),
    CRYPTO_TAB_CTA_BUTTON_TEXT("crypto_tab_cta_button_text"),
    JOIN_CITY_REWARDS_TUTORIAL_TEXTS("join_city_rewards_tutorial_texts"),
    SHOW_TOP_UP_BUTTON_IN_HOME_MINIMUM_BALANCE("show_top_up_button_in_home_minimum_balance"),
    SHOULD_SHOW_TOPUP("show_topup");

    /**
     * Built from the enum constant name rather than value, e.g. KYC_ENABLED gives
     * "remote_config_KYC_ENABLED".
     */
    fun eventTrackingKeyName() = "remote_config_$name"

    companion object {
        /**
         * Returns a new array holding 20 of the 23 constants, in its own order.
         * USE_NEW_PAYMENT_FLOW_CRYPTO_TAG, DISPLAY_SEAMLESS_PAY_SETTINGS_TOGGLE and
         * AMOUNT_SCREEN_TIMEOUT_TIME_IN_SECONDS are not in it, so allKeyValues() never reports
         * them.
         */
        fun allKeys() =
            arrayOf(
                REFERRAL_SCREEN,
                SECURITY_PIN_CODE,
                NEW_ANDROID_LOCATION_HELPER,
                NEW_BOTTOM_TAB_BAR,
                CRYPTO_VISIBLE,
                DISPLAY_FIAT_EXCHANGE_RATE,
                LONG_NETWORK_RESPONSE_DURATION,
                BOOTSTRAP_ERROR_TEXT,
                MIN_CRYPTO_BALANCE_FOR_PAYMENT,
                PAY_WITH_CRYPTO_ENABLED,
                POC_CRYPTO_AMOUNT_FOR_PAYMENT_IN_HR_FORMAT,
                AB_TEST_CURRENCY_CHOOSER_DIALOG_SHOW_V1,
                CHECK_PAYMENT_STATUS_REQUEST_TIMEOUT,
                KYC_ENABLED,
                REFERRAL_DIALOG_POC_COMMUNITIES_DATA,
                CRYPTO_ACCOUNT_HISTORY_VISIBLE,
                CRYPTO_TAB_CTA_BUTTON_TEXT,
                JOIN_CITY_REWARDS_TUTORIAL_TEXTS,
                SHOW_TOP_UP_BUTTON_IN_HOME_MINIMUM_BALANCE,
                SHOULD_SHOW_TOPUP
            )
    }
}
